/*
 * Builds the navigation request for the action R.id.getHomeLoandtl, pairing that action id with a
 * bundle that holds the single string under "yourArgumentKey".
 */
package aldavia.easypay.com.aepsandroid.personal_loan.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import aldavia.easypay.com.aepsandroid.R

/**
 * The private constructor leaves the companion factory as the way to obtain the request.
 */
class HomeLoanExplFragmnetDirections private constructor() {
  data class GetHomeLoandtl(
    val yourArgumentKey: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.getHomeLoandtl

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("yourArgumentKey", this.yourArgumentKey)
      return result
    }
  }

  companion object {
    fun getHomeLoandtl(yourArgumentKey: String): NavDirections = GetHomeLoandtl(yourArgumentKey)
  }
}
