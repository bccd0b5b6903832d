/*
 * Checks that a push broadcast reaches the manifest-registered receiver and starts ReadNotif, and
 * how ReadNotif manages its TextToSpeech engine. push sends the intent to this package and idles
 * the main looper, so delivery finishes before any assertion. Tests then take the started intent
 * from the shadow application and build ReadNotif with it. The engine's start result is played by
 * calling the ShadowTextToSpeech init listener with ERROR or SUCCESS.
 */
package com.example.use_broadcast_receiver

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/** A pushed voice notification reaches NotificationReader through the manifest and starts ReadNotif. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationReaderTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // The receiver asks Firebase for the installation id: give it an app with that component
        // (once per JVM, as FirebaseApp instances are process-wide).
        if (FirebaseApp.getApps(app).isNotEmpty()) return
        // Firebase finds component registrars through meta-data on ComponentDiscoveryService whose
        // keys start with "com.google.firebase.components:"; this entry lists only the
        // installations registrar.
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                putString("com.google.firebase.components:" + FirebaseInstallationsRegistrar::class.java.name,
                    "com.google.firebase.components.ComponentRegistrar")
            }
        })
        // The API key is "AIza" plus 35 x's, 39 characters in all.
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1")
            .setApiKey("AIza" + "x".repeat(35))
            .setProjectId("test")
            .build())
    }

    private fun push(needVoice: String) {
        // Setting the package limits delivery to this app's own receivers; need_voice travels as a
        // string, "true" or "false".
        val intent = Intent(PUSH_ACTION).setPackage(app.packageName)
            .putExtra("voiceSMS", "Rs 500 received")
            .putExtra("need_voice", needVoice)
        app.sendBroadcast(intent)
        // Idling runs the queued broadcast on the main looper before the caller inspects started
        // services.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun voicePushStartsReadNotifWithTheText() {
        push("true")
        // nextStartedService takes the oldest started-service intent not yet taken, or null when
        // there is none.
        val started = shadowOf(app).nextStartedService
        assertNotNull("the push did not start ReadNotif", started)
        assertEquals(ComponentName(app, ReadNotif::class.java), started.component)
        assertEquals("Rs 500 received", started.getStringExtra("voiceSMS"))
    }

    @Test
    fun failedSpeechEngineIsNotBuiltAgain() {
        push("true")
        // Runs ReadNotif's onCreate and then onStartCommand with the intent the push started, with
        // startId 1.
        Robolectric.buildService(ReadNotif::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The phone's speech engine fails to start.
        shadowOf(engine).onInitListener.onInit(TextToSpeech.ERROR)
        assertSame("a failed engine start built another engine", engine, ShadowTextToSpeech.getLastTextToSpeechInstance())
    }

    @Test
    fun nextPushReleasesThePreviousSpeechEngine() {
        push("true")
        // The controller is kept so the second push reaches the same ReadNotif instance rather
        // than a new one.
        val reader = Robolectric.buildService(ReadNotif::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val first = ShadowTextToSpeech.getLastTextToSpeechInstance()
        push("true")
        reader.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        val next = ShadowTextToSpeech.getLastTextToSpeechInstance()
        assertTrue("the previous push's speech engine was not shut down", shadowOf(first).isShutdown)
        // The spoken text is checked only after the new engine reports SUCCESS.
        shadowOf(next).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("Rs 500 received", shadowOf(next).lastSpokenText)
        reader.destroy()
        assertTrue("the speech engine outlived the service", shadowOf(next).isShutdown)
    }

    @Test
    fun pushWithoutNeedVoiceStartsNothing() {
        push("false")
        // With need_voice "false" the receiver starts no service, so the queue of started services
        // stays empty.
        assertNull(shadowOf(app).nextStartedService)
    }

    private companion object {
        /**
         * The action under which Firebase Cloud Messaging delivers pushes to the app's receivers.
         */
        const val PUSH_ACTION = "com.google.android.c2dm.intent.RECEIVE"
    }
}
