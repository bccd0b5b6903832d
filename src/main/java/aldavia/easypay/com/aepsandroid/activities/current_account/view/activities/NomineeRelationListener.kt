/*
 * Keeps a PreviewDetailsActivity in step with a nominee relation spinner. When the user picks an
 * item, the listener writes that relationship into the activity.
 */
package aldavia.easypay.com.aepsandroid.activities.current_account.view.activities

import aldavia.easypay.com.aepsandroid.activities.current_account.model.MasterDataResponse

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

class NomineeRelationListener(
    private val spRelation: Spinner,
    val activity: PreviewDetailsActivity
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // This assumes the spinner's adapter holds only relationship entries; any other item type
        // makes the cast throw.
        val data =
            spRelation.selectedItem as MasterDataResponse.DATA.CUSTOMERNOMINEERELATIONASHIP
        // The unique code is stored for the API. The display name goes to both the text field and
        // the summary data, so the two stay the same.
        activity.NomineeApiCode = data.uNIQUECODE
        activity.binding!!.txtNomineeRelation.setText(data.dISPLAYNAME)
        activity.summaryDetailsResponse.dATA.NOMINEERELATION = data.dISPLAYNAME
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
