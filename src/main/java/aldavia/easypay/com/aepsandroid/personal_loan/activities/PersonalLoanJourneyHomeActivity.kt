/*
 * Runs a two-step personal loan journey inside one activity, swapping fragments into
 * fragmentRootView and animating a three-thumb progress tracker to match. The field
 * currentFragment is the shared step counter: nextFragment increments it, then updates the title,
 * the fragment and the forward tracker, while onBackPressed decrements it and runs the backward
 * tracker. Presenter callbacks (enquiry created, lead created, other details updated) move the
 * journey on by calling nextFragment. The userId comes either from the launch Arguments or from
 * the enquiry response, and is later sent to createLeadConfirm.
 */
package aldavia.easypay.com.aepsandroid.personal_loan.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.PreLeadSummaryDataResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.CreateUserEnquiryResponse
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityPersonalLoanJourneyHomeBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setResourceColor
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setResourceImg
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show
import aldavia.easypay.com.aepsandroid.personal_loan.contract.PersonalLoanJourneyContract
import aldavia.easypay.com.aepsandroid.personal_loan.fragments.GeneratingOfferStatusFragment
import aldavia.easypay.com.aepsandroid.personal_loan.fragments.PersonalLoanPreviewDetailsFragment
import aldavia.easypay.com.aepsandroid.personal_loan.model.HomeLoanGetCoreControllerDtl
import aldavia.easypay.com.aepsandroid.personal_loan.presenter.PersonalLoanPresenter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Parcelable
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.progressindicator.LinearProgressIndicator

import kotlinx.parcelize.Parcelize

class PersonalLoanJourneyHomeActivity : BaseActivity(),
    PersonalLoanJourneyContract.HomeView {

    private lateinit var binding: ActivityPersonalLoanJourneyHomeBinding
    private lateinit var presenter: PersonalLoanJourneyContract.PersonalLoanPresenter
    /**
     * Starts at -1 so the nextFragment call in onCreate lands on step 0, the preview details
     * fragment. When Arguments supply lastFragment, the journey resumes at lastFragment + 1; for
     * example, lastFragment 0 opens the offer status fragment as step 1. Any value that yields a
     * step above 1 shows no fragment and gets the business details title.
     */
    private var currentFragment = -1
    /**
     * Empty until set from the launch Arguments or by onCreateUserEnquiry; createLeadConfirm
     * receives whatever value it holds at that moment.
     */
    private var userId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalLoanJourneyHomeBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        presenter = PersonalLoanPresenter(this)
        // The stored step and user must be read before nextFragment below, because nextFragment
        // counts on from currentFragment.
        intent.extras?.let { bundle ->
            bundle.getParcelable<Arguments>("ARGUMENTS")?.let { userID ->
                this.userId = userID.userID
                this.currentFragment = userID.lastFragment
            }
        }
        nextFragment()
        binding.includeToolbar.ivBack.setOnClickListener { onBackPressed() }

    }

    override fun showNoInternet() {
        toast(this, getString(R.string.internet_not_available))
    }

    override fun onUpdateOtherDetails(
        response: Any,
        email: String, brandList: List<SelectorData>,
    ) {
        // An empty email advances straight away; otherwise the journey waits for the lead
        // confirmation request to finish, and onLeadCreated then advances it.
        if (email.isEmpty()) {
            nextFragment()
        } else {
            presenter.createLeadConfirm(userId)
        }
    }

    /**
     * Only step 0 is handled, which is the state after backing out of step 1. The third bar
     * empties first; the listener then pulls the second bar back to 50, and only when that ends
     * does the second thumb return to its in-progress label colour and icon. For any other step
     * nothing changes.
     */
    private fun progressBackward() {
        when (currentFragment) {
            0 -> {
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvFirstThumbName,
                    "Personal\nDetails"
                )
                binding.layoutArthmateTrackStep.ivFirstThumb.setResourceImg(R.drawable.icon_completed_arthmate_step)

                binding.layoutArthmateTrackStep.ivThirdThumb.setResourceImg(R.drawable.icon_not_started_arthmate_step)
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvThirdThumbName,
                    "Lead\nCreation",
                    R.color.app_mvp_gray_light
                )
                startAnimation(binding.layoutArthmateTrackStep.lPIThird, 0)
                    .addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) = Unit
                        override fun onAnimationEnd(animator: Animator) {
                            // Nested inside onAnimationEnd so the second bar only starts moving
                            // once the third bar has finished.
                            startAnimation(binding.layoutArthmateTrackStep.lPISecond, 50)
                                .addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animator: Animator) = Unit
                                    override fun onAnimationEnd(animator: Animator) {
                                        setArthmateStepsName(
                                            binding.layoutArthmateTrackStep.tvSecondThumbName,
                                            "Lead\nDetails",
                                            R.color.app_mvp_gray_light
                                        )
                                        binding.layoutArthmateTrackStep.ivSecondThumb.setResourceImg(R.drawable.icon_not_completed_arthmate_step)
                                    }

                                    override fun onAnimationCancel(animator: Animator) = Unit
                                    override fun onAnimationRepeat(animator: Animator) = Unit

                                })
                        }

                        override fun onAnimationCancel(animator: Animator) = Unit
                        override fun onAnimationRepeat(animator: Animator) = Unit

                    })
            }
        }
    }

    /**
     * Step 0 fills the first bar to 100 and then, on its end, half-fills the second bar. Step 1
     * sets the earlier bars and thumbs at once and then animates the second bar to full. Other
     * step values leave the tracker untouched.
     */
    private fun progressForward() {
        when (currentFragment) {
            0 -> {
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvFirstThumbName,
                    "Personal\nDetails"
                )
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvSecondThumbName,
                    "Lead\nDetails",
                    R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvThirdThumbName,
                    "Lead\nCreation",
                    R.color.app_mvp_gray_light
                )
                binding.layoutArthmateTrackStep.ivFirstThumb.setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding.layoutArthmateTrackStep.ivSecondThumb.setResourceImg(R.drawable.icon_not_started_arthmate_step)
                binding.layoutArthmateTrackStep.ivThirdThumb.setResourceImg(R.drawable.icon_not_started_arthmate_step)
                startAnimation(binding.layoutArthmateTrackStep.lPIFirst, 100)
                    .addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) = Unit
                        override fun onAnimationEnd(animator: Animator) {
                            binding.layoutArthmateTrackStep.ivSecondThumb.setResourceImg(R.drawable.icon_not_completed_arthmate_step)
                            startAnimation(binding.layoutArthmateTrackStep.lPISecond, 50)
                        }

                        override fun onAnimationCancel(animator: Animator) = Unit
                        override fun onAnimationRepeat(animator: Animator) = Unit

                    })
            }
            1 -> {
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvFirstThumbName,
                    "Personal\nDetails"
                )
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvSecondThumbName,
                    "Lead\nDetails"
                )
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvThirdThumbName,
                    "Lead\nCreation",
                    R.color.app_mvp_gray_light
                )
                binding.layoutArthmateTrackStep.ivFirstThumb.setResourceImg(R.drawable.icon_completed_arthmate_step)
                // Progress values are set directly rather than animated, so the tracker is correct
                // even when the journey resumes at step 1 without having run step 0. The 50 below
                // also becomes the start value that startAnimation reads, so the second bar
                // animates from 50 to 100.
                binding.layoutArthmateTrackStep.lPIFirst.progress = 100
                binding.layoutArthmateTrackStep.ivSecondThumb.setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding.layoutArthmateTrackStep.lPISecond.progress = 50
                binding.layoutArthmateTrackStep.ivThirdThumb.setResourceImg(R.drawable.icon_not_completed_arthmate_step)
                startAnimation(binding.layoutArthmateTrackStep.lPISecond, 100)
                    .addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) = Unit
                        override fun onAnimationEnd(animator: Animator) {
                            // The third thumb turns completed only after the second bar reaches
                            // 100.
                            binding.layoutArthmateTrackStep.ivThirdThumb.setResourceImg(R.drawable.icon_completed_arthmate_step)
                        }


                        override fun onAnimationCancel(animator: Animator) = Unit
                        override fun onAnimationRepeat(animator: Animator) = Unit

                    })
            }
        }
    }


    override fun onLeadCreated(message: String) {
        nextFragment()
    }

    override fun onConsentResponse(key: ConsentKeyEnum)
    {

    }

    override fun coreControlResponse(response: HomeLoanGetCoreControllerDtl) {
        TODO("Not yet implemented")
    }

    override fun onPreleadSummary(response: PreLeadSummaryDataResponse.PreLeadSummaryData) {  }

    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(this, message)
    }

    /**
     * The activity finishes only from the alert's callback, so the message stays visible until the
     * user dismisses it.
     */
    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(
            this,
            message,
        ) {
            finish()
        }
    }

    override fun onCreateUserEnquiry(response : CreateUserEnquiryResponse,userId: Int) {
        // The numeric id from the enquiry response replaces any id passed in the launch Arguments.
        this.userId = userId.toString()
       nextFragment()
    }

    private fun showPreviewDetailsFragment() {
        Utils.showFragment(
            this,
            PersonalLoanPreviewDetailsFragment.newInstance(), null, R.id.fragmentRootView

        )
        showArthmateTrackStep()
    }

    private fun showGenerateOfferStatusFragment() {
        Utils.showFragment(
            this,
            GeneratingOfferStatusFragment.newInstance(), null, R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    fun nextFragment() {

        // The increment comes first so that setTitle and the when below both see the new step.
        // Steps other than 0 and 1 change only the title.
        currentFragment += 1
        setTitle()
        when (currentFragment) {
            0 -> showPreviewDetailsFragment()
            1 -> showGenerateOfferStatusFragment()
        }
    }

    private fun setTitle() {
        // Any step other than 0 or 1 falls to business details, including -1 after backing out of
        // the first fragment.
        binding.includeToolbar.tvToolbarTitle.text =
            when (currentFragment) {
                0 -> getString(R.string.loan_details)
                1 -> getString(R.string.loan_creation)
                else -> getString(R.string.business_details)
            }
    }

    /**
     * The default of false lets the forward path call this without an argument; only onBackPressed
     * passes true.
     */
    private fun showArthmateTrackStep(isOnBackPressed: Boolean = false) {
        if (!isOnBackPressed)
            progressForward()
        else
            progressBackward()
    }

    // Animates the indicator from its current progress to the given value.
    private fun startAnimation(pb: LinearProgressIndicator, value: Int): ObjectAnimator {
        // Animates the indicator's "progress" property from its current value, for example from 50
        // to 100 over 500 ms at a constant rate. The animator is returned already started, and
        // callers attach listeners right after. They still receive onAnimationEnd, since the
        // animation plays over later frames.
        val animation = ObjectAnimator.ofInt(pb, "progress", pb.progress, value)
        animation.duration = 500
        animation.interpolator = LinearInterpolator()
        animation.start()
        return animation
    }

    /**
     * The default gray marks reached steps, while callers pass app_mvp_gray_light for steps not
     * yet reached.
     */
    internal fun setArthmateStepsName(
        tv: TextView,
        title: String,
        color: Int = R.color.app_mvp_gray
    ) {
        tv.text = title
        tv.setResourceColor(color)
    }



    override fun onBackPressed() {
        // If the top fragment is a BackDisableFragment, the whole activity finishes instead of
        // stepping back. Otherwise the default back handling runs, and the step counter, title and
        // tracker are moved one step back. With no fragments shown, the activity just finishes.
        if (supportFragmentManager.fragments.isNotEmpty()) {
            val fragmentBackDisable =
                supportFragmentManager.fragments.last() is BackDisableFragment
            if (!fragmentBackDisable) {
                super.onBackPressed()
                currentFragment -= 1
                setTitle()
                showArthmateTrackStep(true)
            } else
                finish()
        } else
            finish()
    }

    /**
     * Lets a hosted fragment hide or show the progress tracker. Calling it with no argument shows
     * the tracker.
     */
    fun progressVisibilityCallBackFromFragment(shouldHide: Boolean = false) {
        if (shouldHide)
            binding.layoutArthmateTrackStep.root.hide()
        else
            binding.layoutArthmateTrackStep.root.show()
    }

    override fun getViewActivity(): AppCompatActivity = this

    /**
     * Launch payload read from the "ARGUMENTS" extra. lastFragment is the step already finished,
     * not the one to open, because onCreate adds one to it.
     */
    @Parcelize
    data class Arguments(val userID: String, val lastFragment: Int) : Parcelable
}
