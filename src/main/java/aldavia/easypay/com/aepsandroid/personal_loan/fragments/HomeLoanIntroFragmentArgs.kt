/*
 * Wraps one required string, keyed "yourArgumentKey", so it can travel in a Bundle or a
 * SavedStateHandle. The instance methods write that key, and the companion's factories read it
 * back, throwing IllegalArgumentException when the key is absent or maps to null. Because it is a
 * data class, two instances holding the same string are equal.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeLoanIntroFragmentArgs(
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
    fun fromBundle(bundle: Bundle): HomeLoanIntroFragmentArgs {
      // Sets the class loader before reading, so values are restored with this class's loader.
      bundle.setClassLoader(HomeLoanIntroFragmentArgs::class.java.classLoader)
      val __yourArgumentKey : String?
      if (bundle.containsKey("yourArgumentKey")) {
        __yourArgumentKey = bundle.getString("yourArgumentKey")
        // A stored null fails here in the same way as an absent key in the else branch, which
        // keeps the property non-null.
        if (__yourArgumentKey == null) {
          throw IllegalArgumentException("Argument \"yourArgumentKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists for the key, so its absence ends construction with this exception.
        throw IllegalArgumentException("Required argument \"yourArgumentKey\" is missing and does not have an android:defaultValue")
      }
      return HomeLoanIntroFragmentArgs(__yourArgumentKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeLoanIntroFragmentArgs {
      val __yourArgumentKey : String?
      if (savedStateHandle.contains("yourArgumentKey")) {
        __yourArgumentKey = savedStateHandle["yourArgumentKey"]
        if (__yourArgumentKey == null) {
          // The SavedStateHandle path uses the same presence check and null rule as fromBundle,
          // without setting a class loader first.
          throw IllegalArgumentException("Argument \"yourArgumentKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"yourArgumentKey\" is missing and does not have an android:defaultValue")
      }
      return HomeLoanIntroFragmentArgs(__yourArgumentKey)
    }
  }
}
