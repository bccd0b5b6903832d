/*
 * Shows a lender's prerequisite checklist and, once the user goes on, opens the loan journey
 * screen. onCreate asks the presenter for lender details. onSpecificLenderDetails then loads the
 * lender logo (or hides its container when the lender code is OPEN), builds one checkbox row per
 * prerequisite and fades the root view in. Each checkbox click sets the Next button's enabled
 * state from whether every row is ticked. Next logs a click event and asks the presenter to create
 * a user enquiry; onCreateUserEnquiry then opens ArthmateJourneyActivity with that user id and
 * closes this screen. onStart and onStop log screen enter and exit, with the time spent worked out
 * from the start time.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.activities.msl.views.MSLActivity
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.CreateUserEnquiryResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.GetLenderServiceableResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.GetSpecificLenderDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.presenter.ArthmatePreSelectionPresenter
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityPreSelectionDocumentRequiredBinding
import aldavia.easypay.com.aepsandroid.databinding.LayoutCheckBoxBinding
import aldavia.easypay.com.aepsandroid.dialogs.CommonInfoDialog
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setSafeOnClickListener
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setVisibilityAnimation
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.get

import com.bumptech.glide.Glide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArthmatePreSelectionDocumentRequiredActivity : BaseActivity(),
    ArthmateJourneyContractInterface.PreSelectionContractView {
    lateinit var binding: ActivityPreSelectionDocumentRequiredBinding
    private lateinit var presenter: ArthmateJourneyContractInterface.PreSelectionPresenter
    /**
     * Holds the enquiry user id as text once onCreateUserEnquiry has run.
     */
    private var userIdFinal = ""

    /**
     * Set in onStart so onStop can report the time spent between the two.
     */
    private var startScreenTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreSelectionDocumentRequiredBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = ArthmatePreSelectionPresenter(this)

        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.apply_business_loan)
        binding.btnNext.setSafeOnClickListener {
            val clickTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            Utils.trackFirebaseAnalyticsEvent(
                this,
                "Lending MSL",
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                AppConstants.FIREBASE_EVENT_SCREEN.DOCUMENT_REQUIRED_SCREEN,
                AppConstants.FIREBASE_EVENT.CLICK_EVENT,
                clickTime,
                AppConstants.FIREBASE_CLICK_NAME.CLICKED_ON_NEXT,
            )
            // The result comes back through onCreateUserEnquiry, which moves on to the journey
            // screen.
            presenter.createUserEnquiry()
        }
        binding.includeToolbar.ivBack.setOnClickListener { finish() }
        // Called here with no value and again with 1f once lender details arrive, so the content
        // is revealed only after the checklist is built.
        binding.rootView.setVisibilityAnimation()
        // The checklist and logo are built only when this request answers through
        // onSpecificLenderDetails.
        presenter.getSpecificLenderDetails()
    }

    /**
     * Inflates one checkbox row per prerequisite and appends it to llCheckboxContainer. The
     * container is not cleared first, so a second lender-details response would add a second set
     * of rows.
     */
    private fun prepareCheckbox(response: GetSpecificLenderDetailsResponse) {
        for (prerequisite in response.dATA.prerequisites) {
            // This local binding shadows the activity's field, which is why the container and Next
            // button below are reached through this.binding and the qualified this@ reference.
            val binding = LayoutCheckBoxBinding.inflate(LayoutInflater.from(this))
            // When a link word is given, only that word in the header becomes tappable, and a tap
            // fetches the serviceable list from the item's URL. Otherwise the header is set as
            // plain text.
            if (prerequisite.hyperTextWord.isNotEmpty()) {
                Utils.setCheckBoxSpannableClickLink(
                    binding.checkbox,
                    prerequisite.header,
                    prerequisite.hyperTextWord
                ) {
                    presenter.getLenderServiceableList(
                        prerequisite.hyperTextURL,
                        prerequisite.hyperTextWord
                    )
                }
            } else {
                binding.checkbox.text = prerequisite.header
            }
            // The info icon appears only for prerequisites that carry info text. Its tap shows
            // that text in a dialog.
            if (prerequisite.infoText.isEmpty()) {
                binding.ivInfoIcon.hide()
            } else {
                binding.ivInfoIcon.show()
                binding.ivInfoIcon.setOnClickListener {
                    CommonInfoDialog.showCommonInfoDialog(
                        this,
                        getString(R.string.info),
                        prerequisite.infoText
                    )
                }
            }
            // Every tap re-checks all rows, so unticking any box disables Next again.
            binding.checkbox.setOnClickListener {
                this@ArthmatePreSelectionDocumentRequiredActivity.binding.btnNext.isEnabled =
                    isAllCheckboxChecked()
            }
            this.binding.llCheckboxContainer.addView(binding.root)
        }
    }

    /**
     * Finds the checkbox by id in each child row of the container. With no rows the range is empty
     * and all() returns true.
     */
    private fun isAllCheckboxChecked(): Boolean =
        (0 until this.binding.llCheckboxContainer.childCount).all {
            this.binding.llCheckboxContainer[it].findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked
        }


    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(this, message)
    }

    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(this, message) {
            finish()
        }
    }

    override fun showNoInternet() {
        toast(getString(R.string.internet_not_available))
    }

    override fun getViewActivity(): AppCompatActivity = this

    override fun onSpecificLenderDetails(response: GetSpecificLenderDetailsResponse) {
        // With the OPEN lender code the logo container is made INVISIBLE rather than GONE, so it
        // still takes up layout space.
        val openMsl = MSLActivity.LENDER_CODE.equals("OPEN")
        if (openMsl) {
            this.binding.llLendingPartnerLogoContainer.visibility = View.INVISIBLE
        } else {
            Glide.with(this).load(response.dATA.logoUrl).into(binding.ivLendingPartnerLogo)
        }
        prepareCheckbox(response)
        binding.rootView.setVisibilityAnimation(1f)
    }

    /**
     * The user id is passed as text inside Arguments, along with -1, under the ARGUMENTS key.
     * finish() removes this screen from the back stack.
     */
    override fun onCreateUserEnquiry(response: CreateUserEnquiryResponse, userId: Int) {
        userIdFinal = userId.toString()
        val intent = Intent(this, ArthmateJourneyActivity::class.java)
        intent.putExtra(
            "ARGUMENTS",
            ArthmateJourneyActivity.Arguments(userId.toString(), -1)
        )
        startActivity(intent)
        finish()
    }

    override fun onLenderServiceableList(response: GetLenderServiceableResponse, lenderName: String) {
        // Posting to the main looper shows the dialog on the UI thread, whatever thread this
        // callback arrives on.
        Handler(Looper.getMainLooper()).post {
            CommonInfoDialog.showLenderServiceableDialog(this, lenderName, response.dATA.toMutableList())
        }
    }

    override fun onStart() {
        super.onStart()
        startScreenTime = Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            AppConstants.FIREBASE_EVENT_SCREEN.DOCUMENT_REQUIRED_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_ENTER,
            startScreenTime
        )
    }

    /**
     * Reports exit with the same start time that onStart logged, plus the elapsed time worked out
     * from it.
     */
    override fun onStop() {
        super.onStop()
        Utils.trackFirebaseAnalyticsEvent(
            this,
            "Lending MSL",
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            AppConstants.FIREBASE_EVENT_SCREEN.DOCUMENT_REQUIRED_SCREEN,
            AppConstants.FIREBASE_EVENT.SCREEN_EXIT,
            startScreenTime,
            avgTime = Utils.calculateTimeBetween(startScreenTime)
        )
    }

}
