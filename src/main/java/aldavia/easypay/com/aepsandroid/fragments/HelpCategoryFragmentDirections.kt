/*
 * Builds the navigation action from the help category list to the help detail page, carrying an
 * optional category in its argument bundle. The private constructor leaves the companion factory
 * as the only way to create an action.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.entities.HelpCategoryObjectData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class HelpCategoryFragmentDirections private constructor() {
  public data class ActionHelpCategoryFragmentToHelpDetailPageFragment(
    public val category: HelpCategoryObjectData? = null
  ) : NavDirections {
    /**
     * The action id is resolved by the navigation controller against the graph's action with this
     * id.
     */
    public override fun getActionId(): Int =
        R.id.action_helpCategoryFragment_to_helpDetailPageFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The casts are guarded by this runtime type check. A category class that is neither
        // Parcelable nor Serializable yields an empty bundle. A null category is stored as a null
        // value under "category".
        if (Parcelable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java)) {
          result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HelpCategoryObjectData::class.java)) {
          result.putSerializable("category", this.category as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Called by the list fragment with the tapped item; the null default gives an action without a
     * category.
     */
    public fun actionHelpCategoryFragmentToHelpDetailPageFragment(category: HelpCategoryObjectData?
        = null): NavDirections =
        ActionHelpCategoryFragmentToHelpDetailPageFragment(category)
  }
}
