/*
 * Moves the register form's arguments, an eligibility response under mobiledata and a mobile
 * string, to and from a Bundle or a SavedStateHandle. The storage call depends on whether
 * HdfcEligibilityCheckResponse implements Parcelable, which is tried first, or Serializable.
 * Reading accepts either kind and throws UnsupportedOperationException for a type with neither,
 * but only when the key exists. A missing key gives null or "", while a mobile key present with a
 * null value throws IllegalArgumentException.
 */
package aldavia.easypay.com.aepsandroid

import aldavia.easypay.com.aepsandroid.entities.HdfcEligibilityCheckResponse
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class HdfcArgoRegisterFormFragmentArgs(
    val mobiledata: HdfcEligibilityCheckResponse? = null,
    val mobile: String = ""
) : NavArgs {
  /**
   * Each cast runs only in the branch whose isAssignableFrom check proved the interface, which is
   * why the cast warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If the type implements neither interface, mobiledata is left out, and fromBundle later reads
    // null instead of failing.
    if (Parcelable::class.java.isAssignableFrom(HdfcEligibilityCheckResponse::class.java)) {
      result.putParcelable("mobiledata", this.mobiledata as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HdfcEligibilityCheckResponse::class.java)) {
      result.putSerializable("mobiledata", this.mobiledata as Serializable?)
    }
    result.putString("mobile", this.mobile)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HdfcEligibilityCheckResponse::class.java)) {
      result.set("mobiledata", this.mobiledata as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HdfcEligibilityCheckResponse::class.java)) {
      result.set("mobiledata", this.mobiledata as Serializable?)
    }
    result.set("mobile", this.mobile)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HdfcArgoRegisterFormFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's response class when it is
      // read.
      bundle.classLoader = HdfcArgoRegisterFormFragmentArgs::class.java.classLoader
      val __mobiledata : HdfcEligibilityCheckResponse?
      if (bundle.containsKey("mobiledata")) {
        if (Parcelable::class.java.isAssignableFrom(HdfcEligibilityCheckResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(HdfcEligibilityCheckResponse::class.java)) {
          // Bundle.get is untyped. The cast relies on the value having been written as this
          // response type, as toBundle does.
          __mobiledata = bundle.get("mobiledata") as HdfcEligibilityCheckResponse?
        } else {
          throw UnsupportedOperationException(HdfcEligibilityCheckResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __mobiledata = null
      }
      val __mobile : String?
      if (bundle.containsKey("mobile")) {
        __mobile = bundle.getString("mobile")
        // mobile is non-null, so a key holding null is rejected. Only an absent key falls back to
        // "".
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
        }
      } else {
        __mobile = ""
      }
      return HdfcArgoRegisterFormFragmentArgs(__mobiledata, __mobile)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HdfcArgoRegisterFormFragmentArgs {
      val __mobiledata : HdfcEligibilityCheckResponse?
      if (savedStateHandle.contains("mobiledata")) {
        if (Parcelable::class.java.isAssignableFrom(HdfcEligibilityCheckResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(HdfcEligibilityCheckResponse::class.java)) {
          __mobiledata = savedStateHandle.get<HdfcEligibilityCheckResponse?>("mobiledata")
        } else {
          throw UnsupportedOperationException(HdfcEligibilityCheckResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __mobiledata = null
      }
      val __mobile : String?
      if (savedStateHandle.contains("mobile")) {
        __mobile = savedStateHandle["mobile"]
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value")
        }
      } else {
        __mobile = ""
      }
      return HdfcArgoRegisterFormFragmentArgs(__mobiledata, __mobile)
    }
  }
}
