/*
 * Builds the navigation directions that leave the register form. One action goes to the receipt,
 * carrying the insurance response and the mobile string in a Bundle. The other goes to the terms
 * screen and carries no arguments. The companion factories are the only way to get these objects,
 * because the outer class's constructor is private.
 */
package aldavia.easypay.com.aepsandroid

import aldavia.easypay.com.aepsandroid.entities.HdfcArgoInsuranceResponse
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class HdfcArgoRegisterFormFragmentDirections private constructor() {
  data class ActionHdfcArgoRegisterFormFragmentToHdfcArgoReceiptFragment(
    val insurancedtl: HdfcArgoInsuranceResponse? = null,
    val mobile: String = ""
  ) : NavDirections {
    /**
     * NavController uses this id to resolve the receipt destination in the navigation graph.
     */
    override fun getActionId(): Int = R.id.action_hdfcArgoRegisterFormFragment_to_hdfcArgoReceiptFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle
      {
        val result = Bundle()
        // Uses the same Parcelable-first storage and keys that
        // HdfcArgoReceiptFragmentArgs.fromBundle reads back on the receipt side.
        if (Parcelable::class.java.isAssignableFrom(HdfcArgoInsuranceResponse::class.java)) {
          result.putParcelable("insurancedtl", this.insurancedtl as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HdfcArgoInsuranceResponse::class.java)) {
          result.putSerializable("insurancedtl", this.insurancedtl as Serializable?)
        }
        result.putString("mobile", this.mobile)
        return result
      }
  }

  companion object {
    fun actionHdfcArgoRegisterFormFragmentToHdfcArgoReceiptFragment(
      insurancedtl: HdfcArgoInsuranceResponse? = null,
      mobile: String = ""
    ): NavDirections =
        ActionHdfcArgoRegisterFormFragmentToHdfcArgoReceiptFragment(insurancedtl, mobile)

    /**
     * ActionOnlyNavDirections carries only the action id, so the terms screen gets an empty
     * argument Bundle.
     */
    fun actionHdfcArgoRegisterFormFragmentToTermConditionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hdfcArgoRegisterFormFragment_to_termConditionFragment)
  }
}
