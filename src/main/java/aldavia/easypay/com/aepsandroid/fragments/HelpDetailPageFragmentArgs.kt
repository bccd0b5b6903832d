/*
 * Carries the optional help category for the help detail page and converts it to and from a Bundle
 * and a SavedStateHandle. Callers build an instance directly or through fromBundle or
 * fromSavedStateHandle, and toBundle or toSavedStateHandle write it back under the single key
 * "category". Every path picks Parcelable or Serializable storage by checking the declared type
 * HelpCategoryObjectData, not the runtime value, so the same branch is taken on every call. A
 * missing key decodes to a null category.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.entities.HelpCategoryObjectData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class HelpDetailPageFragmentArgs(
    val category: HelpCategoryObjectData? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; if it implements neither, the bundle comes back without the key.
        if (Parcelable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java)) {
            result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java)) {
            result.putSerializable("category", this.category as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same rule as toBundle applies here: the Parcelable branch wins over the Serializable
        // one.
        if (Parcelable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java)) {
            result.set("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java)) {
            result.set("category", this.category as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpDetailPageFragmentArgs {
            // Set before reading so the Bundle can create the app's own Parcelable classes when it
            // unparcels the value.
            bundle.classLoader = HelpDetailPageFragmentArgs::class.java.classLoader
            val __category : HelpCategoryObjectData?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java) ||
                    Serializable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java)) {
                    // A stored null passes this nullable cast and gives a null category, the same
                    // as a missing key; a value of another type throws ClassCastException here.
                    __category = bundle.get("category") as HelpCategoryObjectData?
                } else {
                    throw UnsupportedOperationException(HelpCategoryObjectData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __category = null
            }
            return HelpDetailPageFragmentArgs(__category)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HelpDetailPageFragmentArgs {
            val __category : HelpCategoryObjectData?
            if (savedStateHandle.contains("category")) {
                if (Parcelable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java) ||
                    Serializable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java)) {
                    __category = savedStateHandle["category"]
                } else {
                    throw UnsupportedOperationException(HelpCategoryObjectData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __category = null
            }
            return HelpDetailPageFragmentArgs(__category)
        }
    }
}
