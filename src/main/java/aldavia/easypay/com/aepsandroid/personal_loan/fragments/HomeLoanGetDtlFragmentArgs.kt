/*
 * Moves one required string, keyed "yourArgumentKey", into and out of a Bundle or a
 * SavedStateHandle. The to-methods write the property under that key, and the companion's
 * from-methods check that the key exists and is non-null before building a new instance. A value
 * written by toBundle reads back through fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle in the same way.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeLoanGetDtlFragmentArgs(
  val yourArgumentKey: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("yourArgumentKey", this.yourArgumentKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("yourArgumentKey", this.yourArgumentKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeLoanGetDtlFragmentArgs {
      // The class loader is set before the read so that stored values are restored with this
      // class's loader.
      bundle.setClassLoader(HomeLoanGetDtlFragmentArgs::class.java.classLoader)
      val __yourArgumentKey : String?
      if (bundle.containsKey("yourArgumentKey")) {
        __yourArgumentKey = bundle.getString("yourArgumentKey")
        // Presence alone is not enough: a stored null throws IllegalArgumentException here instead
        // of reaching the non-null property.
        if (__yourArgumentKey == null) {
          throw IllegalArgumentException("Argument \"yourArgumentKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        // With no default value, a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"yourArgumentKey\" is missing and does not have an android:defaultValue")
      }
      return HomeLoanGetDtlFragmentArgs(__yourArgumentKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeLoanGetDtlFragmentArgs {
      val __yourArgumentKey : String?
      if (savedStateHandle.contains("yourArgumentKey")) {
        __yourArgumentKey = savedStateHandle["yourArgumentKey"]
        if (__yourArgumentKey == null) {
          // Mirrors the Bundle path: a handle that holds the key mapped to null fails the same way
          // as one that lacks the key.
          throw IllegalArgumentException("Argument \"yourArgumentKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"yourArgumentKey\" is missing and does not have an android:defaultValue")
      }
      return HomeLoanGetDtlFragmentArgs(__yourArgumentKey)
    }
  }
}
