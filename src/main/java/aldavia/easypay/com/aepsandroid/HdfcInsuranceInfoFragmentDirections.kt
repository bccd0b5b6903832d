/*
 * Builds typed navigation directions from the insurance info screen to the registration form. The
 * eligibility response and the mobile number are packed into a Bundle under the keys mobiledata
 * and mobile.
 */
package aldavia.easypay.com.aepsandroid

import aldavia.easypay.com.aepsandroid.entities.HdfcEligibilityCheckResponse

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class HdfcInsuranceInfoFragmentDirections private constructor() {
  /**
   * Both arguments have defaults, so the action can be built with no data and an empty mobile
   * string.
   */
  public data class ActionHdfcInsuranceInfoFragmentToHdfcArgoRegisterFormFragment(
    public val mobiledata: HdfcEligibilityCheckResponse? = null,
    public val mobile: String = "",
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_hdfcInsuranceInfoFragment_to_hdfcArgoRegisterFormFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // Chooses Parcelable over Serializable at runtime by checking the response class. If the
        // class implements neither, mobiledata is left out of the bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(HdfcEligibilityCheckResponse::class.java)) {
          result.putParcelable("mobiledata", this.mobiledata as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HdfcEligibilityCheckResponse::class.java))
            {
          result.putSerializable("mobiledata", this.mobiledata as Serializable?)
        }
        // Always put, even when empty.
        result.putString("mobile", this.mobile)
        return result
      }
  }

  public companion object {
    /**
     * Factory returning the action as NavDirections, which the fragment calls when eligibility
     * succeeds.
     */
    public fun actionHdfcInsuranceInfoFragmentToHdfcArgoRegisterFormFragment(
      mobiledata: HdfcEligibilityCheckResponse? = null,
      mobile: String = "",
    ): NavDirections =
        ActionHdfcInsuranceInfoFragmentToHdfcArgoRegisterFormFragment(mobiledata, mobile)
  }
}
