/*
 * Moves the receipt screen's two arguments to and from a Bundle or a SavedStateHandle, under the
 * keys insurancedtl and mobile. When writing, it checks at runtime which interface
 * HdfcArgoInsuranceResponse implements and picks Parcelable or Serializable storage to match. When
 * reading, it accepts either kind and rejects a type that implements neither. If a key is absent,
 * the value falls back to its default: null for the response and an empty string for mobile.
 */
package aldavia.easypay.com.aepsandroid

import aldavia.easypay.com.aepsandroid.entities.HdfcArgoInsuranceResponse
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class HdfcArgoReceiptFragmentArgs(
    val insurancedtl: HdfcArgoInsuranceResponse? = null,
    val mobile: String = ""
) : NavArgs {
  /**
   * Each cast below runs only in the branch whose isAssignableFrom check passed for that
   * interface, which is why the cast warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable. A type that implements neither gets no insurancedtl entry at all, and fromBundle
    // then reads it back as null.
    if (Parcelable::class.java.isAssignableFrom(HdfcArgoInsuranceResponse::class.java)) {
      result.putParcelable("insurancedtl", this.insurancedtl as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HdfcArgoInsuranceResponse::class.java)) {
      result.putSerializable("insurancedtl", this.insurancedtl as Serializable?)
    }
    result.putString("mobile", this.mobile)
    return result
  }

  /**
   * Uses the same Parcelable-first choice as toBundle, but writes into a SavedStateHandle under
   * the same two keys.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HdfcArgoInsuranceResponse::class.java)) {
      result.set("insurancedtl", this.insurancedtl as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HdfcArgoInsuranceResponse::class.java)) {
      result.set("insurancedtl", this.insurancedtl as Serializable?)
    }
    result.set("mobile", this.mobile)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HdfcArgoReceiptFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own response class when the
      // value is read.
      bundle.classLoader = HdfcArgoReceiptFragmentArgs::class.java.classLoader
      val __insurancedtl : HdfcArgoInsuranceResponse?
      if (bundle.containsKey("insurancedtl")) {
        // This check runs only when the key exists. A type that is neither Parcelable nor
        // Serializable throws UnsupportedOperationException, while an absent key simply gives
        // null.
        if (Parcelable::class.java.isAssignableFrom(HdfcArgoInsuranceResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(HdfcArgoInsuranceResponse::class.java)) {
          __insurancedtl = bundle.get("insurancedtl") as HdfcArgoInsuranceResponse?
        } else {
          throw UnsupportedOperationException(HdfcArgoInsuranceResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __insurancedtl = null
      }
      val __mobile : String?
      if (bundle.containsKey("mobile")) {
        __mobile = bundle.getString("mobile")
        // mobile is non-null, so a key that is present but holds null is rejected. Only an absent
        // key gets the "" default.
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
        }
      } else {
        __mobile = ""
      }
      return HdfcArgoReceiptFragmentArgs(__insurancedtl, __mobile)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HdfcArgoReceiptFragmentArgs {
      val __insurancedtl : HdfcArgoInsuranceResponse?
      if (savedStateHandle.contains("insurancedtl")) {
        if (Parcelable::class.java.isAssignableFrom(HdfcArgoInsuranceResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(HdfcArgoInsuranceResponse::class.java)) {
          __insurancedtl = savedStateHandle.get<HdfcArgoInsuranceResponse?>("insurancedtl")
        } else {
          throw UnsupportedOperationException(HdfcArgoInsuranceResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __insurancedtl = null
      }
      val __mobile : String?
      if (savedStateHandle.contains("mobile")) {
        __mobile = savedStateHandle["mobile"]
        // As in fromBundle, a mobile key present with a null value throws, while a missing key
        // yields "".
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value")
        }
      } else {
        __mobile = ""
      }
      return HdfcArgoReceiptFragmentArgs(__insurancedtl, __mobile)
    }
  }
}
