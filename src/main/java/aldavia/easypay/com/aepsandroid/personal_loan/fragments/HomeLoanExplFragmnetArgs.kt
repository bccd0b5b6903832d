/*
 * Carries one required string between navigation destinations under the key "yourArgumentKey".
 * toBundle and toSavedStateHandle write the value out, and fromBundle and fromSavedStateHandle
 * read it back into a new instance. Each writer pairs with the matching reader through that same
 * key, so renaming the key in one place breaks the other.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeLoanExplFragmnetArgs(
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
    fun fromBundle(bundle: Bundle): HomeLoanExplFragmnetArgs {
      // Sets the bundle's class loader before anything is read from it, so values are restored
      // with this class's loader.
      bundle.setClassLoader(HomeLoanExplFragmnetArgs::class.java.classLoader)
      val __yourArgumentKey : String?
      if (bundle.containsKey("yourArgumentKey")) {
        __yourArgumentKey = bundle.getString("yourArgumentKey")
        // A key that is present but holds null is rejected here, just as a missing key is rejected
        // below, so the constructor never receives null.
        if (__yourArgumentKey == null) {
          throw IllegalArgumentException("Argument \"yourArgumentKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"yourArgumentKey\" is missing and does not have an android:defaultValue")
      }
      // By now the null check has narrowed the String? local to String, which lets it pass to the
      // non-null property.
      return HomeLoanExplFragmnetArgs(__yourArgumentKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeLoanExplFragmnetArgs {
      val __yourArgumentKey : String?
      if (savedStateHandle.contains("yourArgumentKey")) {
        __yourArgumentKey = savedStateHandle["yourArgumentKey"]
        // Same null rule as fromBundle, but no class loader step comes first; only the message
        // differs, lacking the final period.
        if (__yourArgumentKey == null) {
          throw IllegalArgumentException("Argument \"yourArgumentKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"yourArgumentKey\" is missing and does not have an android:defaultValue")
      }
      return HomeLoanExplFragmnetArgs(__yourArgumentKey)
    }
  }
}
