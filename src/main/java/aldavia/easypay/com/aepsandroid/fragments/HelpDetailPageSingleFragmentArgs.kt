/*
 * Holds the optional help category for the single help detail page and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "category". The to-methods write the value and the
 * from-methods rebuild an equal-shaped instance, so both sides must keep the same key string. The
 * Parcelable-or-Serializable choice depends only on the class HelpCategoryObjectData, so it is
 * fixed for the whole run; an absent key yields a null category.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.entities.HelpCategoryObjectData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class HelpDetailPageSingleFragmentArgs(
    val category: HelpCategoryObjectData? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A type implementing both interfaces goes in as Parcelable; a type implementing neither
        // leaves the result without a "category" entry.
        if (Parcelable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java)) {
            result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java)) {
            result.putSerializable("category", this.category as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java)) {
            result.set("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java)) {
            result.set("category", this.category as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpDetailPageSingleFragmentArgs {
            // Without this loader the Bundle could fail to find the app's Parcelable class while
            // unparcelling the stored category.
            bundle.classLoader = HelpDetailPageSingleFragmentArgs::class.java.classLoader
            val __category : HelpCategoryObjectData?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java) ||
                    Serializable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java)) {
                    // Both a stored null and an absent key end as a null category; a value that is
                    // not a HelpCategoryObjectData makes this cast throw.
                    __category = bundle.get("category") as HelpCategoryObjectData?
                } else {
                    // Reached only when the declared type implements neither interface, and only
                    // if the key is present.
                    throw UnsupportedOperationException(HelpCategoryObjectData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __category = null
            }
            return HelpDetailPageSingleFragmentArgs(__category)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HelpDetailPageSingleFragmentArgs {
            val __category : HelpCategoryObjectData?
            if (savedStateHandle.contains("category")) {
                if (Parcelable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java) ||
                    Serializable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java)) {
                    // The read uses the generic getter, typed by the declared variable.
                    __category = savedStateHandle["category"]
                } else {
                    throw UnsupportedOperationException(HelpCategoryObjectData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __category = null
            }
            return HelpDetailPageSingleFragmentArgs(__category)
        }
    }
}
