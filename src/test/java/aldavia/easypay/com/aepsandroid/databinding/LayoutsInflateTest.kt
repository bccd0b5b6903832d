/*
 * Finds every generated binding class in three package directories on the test classpath and calls
 * its static inflate in a new themed activity. It then inflates every layout file under
 * src/main/res/layout through DataBindingUtil. Each attempt that throws becomes one line naming
 * the class or layout and the cause. The test passes only when that list is empty and the scan
 * found more than 600 classes.
 */
package aldavia.easypay.com.aepsandroid.databinding

import aldavia.easypay.com.aepsandroid.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/** Every layout inflates through its binding class: a view the binding requires is there, with the type it casts to. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LayoutsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val loader = javaClass.classLoader!!
        // Only file: URLs are listed, so classes packed in jars are skipped; classes are loaded
        // without running their static initialisers.
        val classes = listOf("aldavia/easypay/com/aepsandroid/databinding", "com/dalveVan/databinding", "mpin/binding").flatMap { dir ->
            loader.getResources(dir).toList().filter { it.protocol == "file" }.flatMap { url ->
                File(url.toURI()).list()!!.filter { it.endsWith("Binding.class") }.map { dir.replace('/', '.') + "." + it.removeSuffix(".class") }
            }
        }.distinct().map { Class.forName(it, false, loader) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) || it.superclass?.simpleName == "ViewDataBinding" }
        val failures = classes.mapNotNull { cls ->
            val inflate = cls.methods.filter { it.name == "inflate" && Modifier.isStatic(it.modifiers) }.associateBy { it.parameterTypes.size }
            inScreen(cls.simpleName) { inflater, parent ->
                when {
                    inflate[3] != null -> inflate[3]!!.invoke(null, inflater, parent, false)
                    inflate[2] != null -> inflate[2]!!.invoke(null, inflater, parent) // a <merge> layout
                }
            }
        } + R.layout::class.java.fields.filter { File("src/main/res/layout/${it.name}.xml").exists() }.mapNotNull { f ->
            // every layout of the app, through the data-binding mapper where it has one
            inScreen(f.name) { inflater, parent ->
                try {
                    DataBindingUtil.inflate<ViewDataBinding>(inflater, f.getInt(null), parent, false)
                } catch (e: android.view.InflateException) {
                    // A merge layout cannot be inflated without attaching to a parent, so only
                    // that InflateException is forgiven; any other one is rethrown and recorded.
                    if (e.message?.contains("<merge />") != true) throw e
                }
            }
        }
        // This stops a scan that finds almost nothing from passing with an empty failure list.
        assert(classes.size > 600) { "binding classes found: ${classes.size}" }
        assertEquals("", failures.joinToString("\n"))
    }

    /** Inflates in a screen of its own (a fragment host: a layout's FragmentContainerView adds its fragment to it). */
    private fun inScreen(name: String, inflate: (LayoutInflater, ViewGroup) -> Unit): String? {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java)
        screen.get().setTheme(R.style.AppTheme)
        // Reflection wraps what inflate throws, so the catch reports the target of an
        // InvocationTargetException.
        return try {
            inflate(LayoutInflater.from(screen.create().get()), FrameLayout(screen.get()))
            null
        } catch (e: Exception) {
            "$name: ${(e as? InvocationTargetException)?.targetException ?: e}"
        } finally {
            // The screen is destroyed even after a failure, so each one serves a single inflation.
            screen.destroy()
        }
    }
}
