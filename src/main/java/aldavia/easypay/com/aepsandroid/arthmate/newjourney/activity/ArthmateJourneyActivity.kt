/*
 * Runs a numbered loan journey of steps 0 to 15 inside one activity. Each step shows a screen in
 * R.id.fragmentRootView, sets the toolbar title and redraws a three-thumb progress tracker, all
 * driven by the single counter currentFragment. onCreate reads an optional Arguments parcel (user
 * id and last finished step) and then calls nextFragment. nextFragment moves the counter on by
 * one, sets the title and calls the matching show method. That method hands userId to the screen
 * and calls showArthmateTrackStep, which redraws the tracker through progressForward.
 * onBackPressed steps the counter back and redraws through progressBackward, and onActivityResult
 * resumes the journey after the selfie step, which runs as a separate activity.
 */
package aldavia.easypay.com.aepsandroid.arthmate.newjourney.activity

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.ConfirmENACHDetailsResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.contract.ArthmateJourneyContractInterface
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.AadhaarFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.AddBankDetailsFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.AnnualIncomeSliderFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ArthmateEnachAgreementFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ArthmateEnachAgreementOTPVerificationFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ArthmateEnachMandateFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ArthmateEnachMobileFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ArthmateEnachWebViewFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ArthmateLoanDisbursedDetailsFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ArthmateLoanStatusFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.FewLoanStepsAwayFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.GeneratingOfferStatusFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.GetBankDetailsFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.LoanCreationFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.ModifyLoanOfferFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.UploadAadharFrontAndBackFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.UploadBusinessAndResidenceProofFragment
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.fragment.UploadPanFragment
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityArthmateJourneyBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setResourceColor
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setResourceImg
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.progressindicator.LinearProgressIndicator

import kotlinx.parcelize.Parcelize

/**
 * Acts as the journey's view for ArthmateJourneyContractInterface. Every screen change goes
 * through currentFragment, so anything that shows a screen without changing that counter leaves
 * the title and tracker describing the counter's step, not the screen on display.
 */
class ArthmateJourneyActivity :
    BaseActivity(), ArthmateJourneyContractInterface.ArthmateJourneyView {
    /**
     * Stays null until onCreate inflates the layout. Every access uses !!, so calling any method
     * that touches views before onCreate throws a NullPointerException.
     */
    var binding: ActivityArthmateJourneyBinding? = null
    /**
     * Starts at -1 so that the first nextFragment call in onCreate moves it to 0, the first step.
     * The same value picks the screen in nextFragment, the title in setTitle and the tracker
     * layout in progressForward and progressBackward, so all three tables must keep the same
     * numbering.
     */
    private var currentFragment: Int = -1
    /**
     * Stays empty unless the launching intent carries Arguments. Every fragment bundle built below
     * passes it under the key "ARGUMENTS", and the selfie activity receives it as the "userId"
     * extra.
     */
    private var userId: String = ""
    /**
     * The layout must be inflated and set before nextFragment runs, because nextFragment writes
     * the toolbar title and tracker views through binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArthmateJourneyBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // With no extras, or no "ARGUMENTS" parcel, userId stays empty and currentFragment stays
        // -1, so the journey starts from step 0.
        intent.extras?.let {
            // lastFragment is the last step already done, not the step to open. For example,
            // lastFragment 3 makes nextFragment move the counter to 4, which opens the business
            // and residence proof upload with the upload_documents title.
            val data: Arguments? = it.getParcelable("ARGUMENTS")
            if (data != null) {
                userId = data.userID
                currentFragment = data.lastFragment
            }
        }
        // Runs after the extras are read so that a resumed journey opens the step after
        // lastFragment, not step 0.
        nextFragment()
        // The toolbar arrow goes through the same onBackPressed logic as the system back key, so
        // both follow the same counter and exit rules.
        binding!!.includeToolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
    }


    /**
     * Shows a short toast only; the current step and counter are left unchanged.
     */
    override fun showNoInternet() {
        this.toast(getString(R.string.internet_not_available))
    }

    /**
     * Shows the message in an alert from Utils.showAlertAndDismiss; the from argument is not used
     * here.
     */
    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(this, message)
    }

    /**
     * finish() is passed as the alert's callback, so the activity closes only when Utils.showAlert
     * invokes it, not at the moment the error is shown.
     */
    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(this, message) {
            finish()
        }
    }


    /**
     * Step 0: passes userId under "ARGUMENTS" and the container id to Utils.showFragment, then
     * redraws the tracker for the current counter.
     */
    override fun showAnnualIncomeFragment() {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        Utils.showFragment(
            this,
            AnnualIncomeSliderFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        // The tracker is redrawn after the screen is requested, using whatever value
        // currentFragment holds at that moment, which nextFragment has already moved on.
        showArthmateTrackStep()
    }

    /**
     * Step 15, the last entry in nextFragment's table; calling nextFragment again moves the
     * counter to 16, which shows no screen and sets the default title.
     */
    override fun showLoanDisbursedDetailsFragment() {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        Utils.showFragment(
            this,
            ArthmateLoanDisbursedDetailsFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * Redraws the tracker after a back press, once onBackPressed has already lowered the counter.
     * Only index 0 has a layout; for any other index the tracker keeps its current state.
     */
    private fun progressBackward() {
        when (currentFragment) {
            // Reached when going back from step 1 to step 0. Two animations are chained: lPIThird
            // drains to 0 first, and only when it ends does lPISecond move to 50.
            0 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Personal\nDetails"
                )
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "Bank Details\nDocuments",
                    R.color.app_mvp_gray_light
                )
                // startAnimation starts from the bar's current progress, so if lPIThird is already
                // 0 the animation still runs and its end callback still fires the next stage.
                startAnimation(binding!!.layoutArthmateTrackStep.lPIThird, 0)
                    .addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        // Runs the second stage only after the first bar settles, so the two bars
                        // never move at the same time.
                        override fun onAnimationEnd(animator: Animator) {
                            startAnimation(binding!!.layoutArthmateTrackStep.lPISecond, 50)
                                .addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animator: Animator) {

                                    }

                                    // The second thumb's label and icon change only after
                                    // lPISecond reaches 50, so they switch when the bar stops
                                    // rather than when it starts.
                                    override fun onAnimationEnd(animator: Animator) {
                                        setArthmateStepsName(
                                            binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                                            "Business\nDetails",
                                            R.color.app_mvp_gray_light
                                        )
                                        binding!!.layoutArthmateTrackStep.ivSecondThumb
                                            .setResourceImg(R.drawable.icon_not_completed_arthmate_step)
                                    }

                                    override fun onAnimationCancel(animator: Animator) {
                                    }

                                    override fun onAnimationRepeat(animator: Animator) {
                                    }
                                })
                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                    })
            }
            else -> {

            }
        }
    }

    /**
     * Redraws the tracker for the current step. The three thumbs show a sliding window of three
     * step names; labels in the default colour from setArthmateStepsName mark reached steps and
     * labels in app_mvp_gray_light mark later ones. lPIInitial, lPIFirst, lPISecond and lPIThird
     * are the bars around the thumbs, and each case fixes earlier bars at once and animates one
     * bar.
     */
    private fun progressForward() {
        when (currentFragment) {
            // Step 0: window Personal Details, Bank Statement, Preview Details, with only the
            // first label in the default colour; lPIFirst animates from its current value up to
            // 50.
            0 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Personal\nDetails"
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "Bank\nStatement", R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "Preview\nDetails",
                    R.color.app_mvp_gray_light
                )
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                // The listener added here has empty callbacks, so nothing follows the animation
                // for this step.
                startAnimation(binding!!.layoutArthmateTrackStep.lPIFirst, 50)
                    .addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {

                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                    })
            }
            // Step 1: same window as step 0, but Bank Statement now uses the default colour.
            1 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Personal\nDetails"
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "Bank\nStatement"
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "Preview\nDetails",
                    R.color.app_mvp_gray_light
                )
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                // Sets lPIFirst to 50 before animating, so the animation always runs 50 to 100
                // even when the journey resumes directly at step 1 with the bar still at 0.
                binding!!.layoutArthmateTrackStep.lPIFirst.progress = 50
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                // When lPIFirst reaches 100, the listener switches the second thumb from not
                // started to icon_not_completed_arthmate_step.
                startAnimation(binding!!.layoutArthmateTrackStep.lPIFirst, 100)
                    .addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        // binding is read again inside the callback, which runs about 500 ms
                        // later, not captured when the animation starts.
                        override fun onAnimationEnd(animator: Animator) {
                            binding!!.layoutArthmateTrackStep.ivSecondThumb
                                .setResourceImg(R.drawable.icon_not_completed_arthmate_step)
                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                    })
            }
            // Step 2: the window shifts one place to Bank Statement, Preview Details, Loan Offer;
            // lPIInitial is shown full, lPIFirst is set to 100, both the first and second thumbs
            // are completed, and only Loan Offer stays in the light colour.
            2 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Bank\nStatement"
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "Preview\nDetails"
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "Loan\nOffer", R.color.app_mvp_gray_light
                )
                // lPIInitial appears from step 2 onward; steps 0 and 1 never change its visibility
                // in this method.
                binding!!.layoutArthmateTrackStep.lPIInitial.visibility = View.VISIBLE
                binding!!.layoutArthmateTrackStep.lPIInitial.progress = 100
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.lPIFirst.progress = 100
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                // No listener is attached here, so the third thumb keeps its not-started icon when
                // lPISecond stops at 50.
                startAnimation(binding!!.layoutArthmateTrackStep.lPISecond, 50)
            }
            // Step 3 uses the same window and fixed bars as step 2, but runs a two-stage animation
            // instead of stopping at 50.
            3 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Bank\nStatement"
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "Preview\nDetails"
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "Loan\nOffer", R.color.app_mvp_gray_light
                )
                binding!!.layoutArthmateTrackStep.lPIInitial.visibility = View.VISIBLE
                binding!!.layoutArthmateTrackStep.lPIInitial.progress = 100
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.lPIFirst.progress = 100
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                // lPISecond animates to 100; coming from step 2 it runs 50 to 100.
                startAnimation(binding!!.layoutArthmateTrackStep.lPISecond, 100)
                    .addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {

                        }

                        // After lPISecond fills, the third thumb is marked completed and lPIThird
                        // starts its own animation toward 50, so the bars fill left to right.
                        override fun onAnimationEnd(animator: Animator) {

                            binding!!.layoutArthmateTrackStep.ivThirdThumb
                                .setResourceImg(R.drawable.icon_completed_arthmate_step)
                            startAnimation(binding!!.layoutArthmateTrackStep.lPIThird, 50)
                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                    })
            }
            // Step 4: the window shifts to Preview Details, Loan Offer, Business Details, all in
            // the light colour, and lPIThird is reset to 0 without animation.
            4 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Preview\nDetails", R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "Loan\nOffer", R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "Business\nDetails", R.color.app_mvp_gray_light
                )
                // Resetting lPIThird here clears the 50 that step 3's second stage leaves, because
                // the window has moved and that bar now belongs to a new step.
                binding!!.layoutArthmateTrackStep.lPIThird.progress = 0
                binding!!.layoutArthmateTrackStep.lPIInitial.visibility = View.VISIBLE
                binding!!.layoutArthmateTrackStep.lPIInitial.progress = 100
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.lPIFirst.progress = 100
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                // lPISecond animates from its current value; coming from step 3 it starts at 100,
                // so it runs downward from 100 to 50 over the 500 ms.
                startAnimation(binding!!.layoutArthmateTrackStep.lPISecond, 50)
                    .addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        // Once lPISecond stops, the third thumb changes from not started to
                        // icon_not_completed_arthmate_step.
                        override fun onAnimationEnd(animator: Animator) {
                            binding!!.layoutArthmateTrackStep.ivThirdThumb
                                .setResourceImg(R.drawable.icon_not_completed_arthmate_step)

                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                    })
            }
            // Step 5 keeps step 4's window and repeats step 3's pattern: lPISecond fills to 100,
            // then the third thumb is completed and lPIThird animates to 50.
            5 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Preview\nDetails",
                    R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "Loan\nOffer",
                    R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "Business\nDetails", R.color.app_mvp_gray_light
                )
                binding!!.layoutArthmateTrackStep.lPIThird.progress = 0
                binding!!.layoutArthmateTrackStep.lPIInitial.visibility = View.VISIBLE
                binding!!.layoutArthmateTrackStep.lPIInitial.progress = 100
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.lPIFirst.progress = 100
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                // The third thumb is set to not completed before the animation and switched to
                // completed in the end callback, so it changes state when the bar finishes.
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_completed_arthmate_step)
                // Coming from step 4, lPISecond runs 50 to 100.
                startAnimation(binding!!.layoutArthmateTrackStep.lPISecond, 100)
                    .addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        // lPIThird was reset to 0 at the top of this case, so the second stage
                        // runs 0 to 50.
                        override fun onAnimationEnd(animator: Animator) {
                            binding!!.layoutArthmateTrackStep.ivThirdThumb
                                .setResourceImg(R.drawable.icon_completed_arthmate_step)
                            startAnimation(binding!!.layoutArthmateTrackStep.lPIThird, 50)
                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                    })
            }
            // Step 6: the window shifts to Loan Offer, Business Details, KYC Verification, all in
            // the light colour, with lPIThird reset to 0.
            6 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Loan\nOffer",
                    R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "Business\nDetails",
                    R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "KYC\nVerification", R.color.app_mvp_gray_light
                )
                binding!!.layoutArthmateTrackStep.lPIThird.progress = 0
                binding!!.layoutArthmateTrackStep.lPIInitial.visibility = View.VISIBLE
                binding!!.layoutArthmateTrackStep.lPIInitial.progress = 100
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.lPIFirst.progress = 100
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                // Coming from step 5, lPISecond starts at 100 and runs down to 50; the third thumb
                // then shows as not completed.
                startAnimation(binding!!.layoutArthmateTrackStep.lPISecond, 50)
                    .addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            binding!!.layoutArthmateTrackStep.ivThirdThumb
                                .setResourceImg(R.drawable.icon_not_completed_arthmate_step)

                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                    })
            }
            // Step 7 shares step 6's window and fixed bars; only the lPISecond target differs.
            7 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Loan\nOffer",
                    R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "Business\nDetails",
                    R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "KYC\nVerification", R.color.app_mvp_gray_light
                )
                binding!!.layoutArthmateTrackStep.lPIThird.progress = 0
                binding!!.layoutArthmateTrackStep.lPIInitial.visibility = View.VISIBLE
                binding!!.layoutArthmateTrackStep.lPIInitial.progress = 100
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.lPIFirst.progress = 100
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                // The target follows the counter: 7 gives 60, 8 gives 70 and 9 gives 80. In this
                // case the counter is 7, so lPISecond animates to 60.
                startAnimation(
                    binding!!.layoutArthmateTrackStep.lPISecond,
                    if (currentFragment == 7) 60 else if (currentFragment == 8) 70 else if (currentFragment == 9) 80 else 50
                ).addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding!!.layoutArthmateTrackStep.ivThirdThumb
                            .setResourceImg(R.drawable.icon_not_completed_arthmate_step)

                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                })
            }
            // Step 8: same layout as step 7, with lPISecond advanced further.
            8 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Loan\nOffer",
                    R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "Business\nDetails",
                    R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "KYC\nVerification", R.color.app_mvp_gray_light
                )
                binding!!.layoutArthmateTrackStep.lPIThird.progress = 0
                binding!!.layoutArthmateTrackStep.lPIInitial.visibility = View.VISIBLE
                binding!!.layoutArthmateTrackStep.lPIInitial.progress = 100
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.lPIFirst.progress = 100
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                // The counter is 8 in this case, so the chain gives 70; coming from 60 the bar
                // moves 10 points.
                startAnimation(
                    binding!!.layoutArthmateTrackStep.lPISecond,
                    if (currentFragment == 7) 60 else if (currentFragment == 8) 70 else if (currentFragment == 9) 80 else 50
                ).addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding!!.layoutArthmateTrackStep.ivThirdThumb
                            .setResourceImg(R.drawable.icon_not_completed_arthmate_step)

                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                })
            }
            // Step 9: last of the four steps that share the Loan Offer, Business Details, KYC
            // Verification window.
            9 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Loan\nOffer",
                    R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "Business\nDetails",
                    R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "KYC\nVerification", R.color.app_mvp_gray_light
                )
                binding!!.layoutArthmateTrackStep.lPIThird.progress = 0
                binding!!.layoutArthmateTrackStep.lPIInitial.visibility = View.VISIBLE
                binding!!.layoutArthmateTrackStep.lPIInitial.progress = 100
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.lPIFirst.progress = 100
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                // The counter is 9 in this case, so lPISecond animates to 80.
                startAnimation(
                    binding!!.layoutArthmateTrackStep.lPISecond,
                    if (currentFragment == 7) 60 else if (currentFragment == 8) 70 else if (currentFragment == 9) 80 else 50
                ).addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding!!.layoutArthmateTrackStep.ivThirdThumb
                            .setResourceImg(R.drawable.icon_not_completed_arthmate_step)

                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                })
            }
            // Step 10: the window shifts to Business Details, KYC Verification, Bank Details, all
            // in the light colour; lPISecond animates to 50, which from step 9's 80 is a downward
            // run.
            10 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Business\nDetails", R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "KYC\nVerification", R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "Bank\nDetails", R.color.app_mvp_gray_light
                )
                binding!!.layoutArthmateTrackStep.lPIThird.progress = 0
                binding!!.layoutArthmateTrackStep.lPIInitial.visibility = View.VISIBLE
                binding!!.layoutArthmateTrackStep.lPIInitial.progress = 100
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.lPIFirst.progress = 100
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                startAnimation(binding!!.layoutArthmateTrackStep.lPISecond, 50)
                    .addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            binding!!.layoutArthmateTrackStep.ivThirdThumb
                                .setResourceImg(R.drawable.icon_not_completed_arthmate_step)

                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                    })
            }
            // Step 11: window KYC Verification, Bank Details, Loan Creation.
            11 -> {
                // Only this label uses the default colour, so KYC Verification shows as reached
                // while the other two stay light.
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "KYC\nVerification"
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "Bank\nDetails", R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "Loan\nCreation", R.color.app_mvp_gray_light
                )
                binding!!.layoutArthmateTrackStep.lPIThird.progress = 0
                binding!!.layoutArthmateTrackStep.lPIInitial.visibility = View.VISIBLE
                binding!!.layoutArthmateTrackStep.lPIInitial.progress = 100
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.lPIFirst.progress = 100
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                startAnimation(binding!!.layoutArthmateTrackStep.lPISecond, 50)
                    .addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            binding!!.layoutArthmateTrackStep.ivThirdThumb
                                .setResourceImg(R.drawable.icon_not_completed_arthmate_step)

                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                    })
            }
            // Step 12: window Bank Details, Loan Creation, E-Nach Agreement, with Bank Details in
            // the default colour; steps 12 to 14 share this layout.
            12 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Bank\nDetails"
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "Loan\nCreation", R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "E-Nach\nAgreement", R.color.app_mvp_gray_light
                )
                binding!!.layoutArthmateTrackStep.lPIThird.progress = 0
                binding!!.layoutArthmateTrackStep.lPIInitial.visibility = View.VISIBLE
                binding!!.layoutArthmateTrackStep.lPIInitial.progress = 100
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.lPIFirst.progress = 100
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                // The chain maps 12 to 50, 13 to 70 and 14 to 90; in this case the counter is 12,
                // so lPISecond animates to 50.
                startAnimation(
                    binding!!.layoutArthmateTrackStep.lPISecond,
                    if (currentFragment == 12) 50 else if (currentFragment == 13) 70 else if (currentFragment == 14) 90 else 0
                ).addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding!!.layoutArthmateTrackStep.ivThirdThumb
                            .setResourceImg(R.drawable.icon_not_completed_arthmate_step)

                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                })
            }
            // Step 13: same window as step 12.
            13 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Bank\nDetails"
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "Loan\nCreation", R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "E-Nach\nAgreement", R.color.app_mvp_gray_light
                )
                binding!!.layoutArthmateTrackStep.lPIThird.progress = 0
                binding!!.layoutArthmateTrackStep.lPIInitial.visibility = View.VISIBLE
                binding!!.layoutArthmateTrackStep.lPIInitial.progress = 100
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.lPIFirst.progress = 100
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                // With the counter at 13 the chain gives 70, so coming from step 12 lPISecond
                // moves 50 to 70.
                startAnimation(
                    binding!!.layoutArthmateTrackStep.lPISecond,
                    if (currentFragment == 12) 50 else if (currentFragment == 13) 70 else if (currentFragment == 14) 90 else 0
                ).addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding!!.layoutArthmateTrackStep.ivThirdThumb
                            .setResourceImg(R.drawable.icon_not_completed_arthmate_step)

                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                })
            }
            // Step 14: same window as steps 12 and 13.
            14 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Bank\nDetails"
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "Loan\nCreation", R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "E-Nach\nAgreement", R.color.app_mvp_gray_light
                )
                binding!!.layoutArthmateTrackStep.lPIThird.progress = 0
                binding!!.layoutArthmateTrackStep.lPIInitial.visibility = View.VISIBLE
                binding!!.layoutArthmateTrackStep.lPIInitial.progress = 100
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.lPIFirst.progress = 100
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_started_arthmate_step)
                // With the counter at 14 the chain gives 90.
                startAnimation(
                    binding!!.layoutArthmateTrackStep.lPISecond,
                    if (currentFragment == 12) 50 else if (currentFragment == 13) 70 else if (currentFragment == 14) 90 else 0
                ).addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding!!.layoutArthmateTrackStep.ivThirdThumb
                            .setResourceImg(R.drawable.icon_not_completed_arthmate_step)

                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                })
            }
            // Step 15: window Loan Creation, E-Nach Agreement, Get Loan, with only Loan Creation
            // in the default colour; lPIThird is reset to 0 and not animated afterwards.
            15 -> {
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvFirstThumbName,
                    "Loan\nCreation"
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvSecondThumbName,
                    "E-Nach\nAgreement", R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding!!.layoutArthmateTrackStep.tvThirdThumbName,
                    "Get\nLoan", R.color.app_mvp_gray_light
                )
                binding!!.layoutArthmateTrackStep.lPIThird.progress = 0
                binding!!.layoutArthmateTrackStep.lPIInitial.visibility = View.VISIBLE
                binding!!.layoutArthmateTrackStep.lPIInitial.progress = 100
                binding!!.layoutArthmateTrackStep.ivFirstThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding!!.layoutArthmateTrackStep.lPIFirst.progress = 100
                binding!!.layoutArthmateTrackStep.ivSecondThumb
                    .setResourceImg(R.drawable.icon_completed_arthmate_step)
                // The third thumb starts as not completed and is switched to completed only when
                // lPISecond finishes.
                binding!!.layoutArthmateTrackStep.ivThirdThumb
                    .setResourceImg(R.drawable.icon_not_completed_arthmate_step)
                // Coming from step 14, lPISecond runs 90 to 100 before the third thumb is marked.
                startAnimation(binding!!.layoutArthmateTrackStep.lPISecond, 100)
                    .addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            binding!!.layoutArthmateTrackStep.ivThirdThumb
                                .setResourceImg(R.drawable.icon_completed_arthmate_step)

                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                    })
            }
            else -> {

            }
        }
    }

    /**
     * Step 1 screen; the title for this index is the literal "Upload Statement", not a string
     * resource.
     */
    override fun showAddBankDetailsFragment() {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        Utils.showFragment(
            this,
            AddBankDetailsFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * Step 10 screen; its title is the literal "Bank Details".
     */
    override fun showGetBankDetailsFragment() {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        Utils.showFragment(
            this,
            GetBankDetailsFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }


    /**
     * Step 4 screen; a resumed journey with lastFragment 3 lands here.
     */
    override fun showUploadBusinessAndResidenceProofFragment() {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        Utils.showFragment(
            this,
            UploadBusinessAndResidenceProofFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * Step 6 screen, titled aadhaar_verification.
     */
    override fun showUploadAadhaarFragment() {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        Utils.showFragment(
            this,
            AadhaarFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * Step 7 opens a separate activity instead of a fragment and does not call
     * showArthmateTrackStep, so the tracker keeps the state step 6 drew. The journey continues
     * only through onActivityResult.
     */
    override fun showCaptureSelfieFragment() {
        val intent = Intent(this, ArthmatePhotoVerificationActivity::class.java)
        intent.putExtra("userId", userId)
        // The request code AppConstants.UI.SELF_VERIFICATION is the value onActivityResult
        // compares against.
        startActivityForResult(intent, AppConstants.UI.SELF_VERIFICATION)
    }

    /**
     * Step 8 screen, reached from onActivityResult after the selfie activity returns.
     */
    override fun uploadPanFragment() {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        Utils.showFragment(
            this,
            UploadPanFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }


    /**
     * Step 9 screen, titled upload_aadhar.
     */
    override fun uploadAadharFrontAndBackFragment() {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        Utils.showFragment(
            this,
            UploadAadharFrontAndBackFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * Step 11 screen, titled loan_creation.
     */
    override fun showLoanCreationFragment() {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        Utils.showFragment(
            this,
            LoanCreationFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * Step 5 screen; no bundle is passed, so this fragment gets no userId from here.
     */
    override fun showFewLoanStepsAwayFragment() {
        Utils.showFragment(
            this,
            FewLoanStepsAwayFragment.newInstance(),
            null,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * Step 2 screen; steps 2 and 3 share the loan_offer title.
     */
    override fun showGenerateOfferStatusFragment() {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        Utils.showFragment(
            this,
            GeneratingOfferStatusFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * Step 3 screen, the second of the two loan_offer steps.
     */
    override fun modifyGeneratedOfferFragment() {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        Utils.showFragment(
            this,
            ModifyLoanOfferFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * Step 12 screen. onBackPressed checks whether the first fragment is
     * ArthmateEnachMandateFragment and, if so, closes the activity instead of stepping back.
     */
    override fun showENACHMandateFragment() {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        Utils.showFragment(
            this,
            ArthmateEnachMandateFragment.newInstance(),
            bundle, R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * nextFragment's table has no index for this screen, so the counter is not changed here and
     * the tracker is drawn for whatever index is current. No bundle is passed.
     */
    override fun showENACHMobileFragment() {
        Utils.showFragment(
            this,
            ArthmateEnachMobileFragment.newInstance(),
            null,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * Step 13 screen, and the only step that uses nextFragment's data and ingenicoRequest
     * arguments.
     */
    override fun showENACHWebViewFragment(mandateResponse: Any?, ingenicoRequest: String) {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        // ingenicoRequest defaults to an empty string in nextFragment, so a caller that omits it
        // stores an empty value under this key.
        bundle.putString("INGENICO_REQUEST", ingenicoRequest)
        // The cast accepts null, which is stored as a null serializable. Any non-null value that
        // is not a ConfirmENACHDetailsResponse throws ClassCastException before the screen is
        // shown. putSerializable requires the type to implement Serializable.
        bundle.putSerializable(
            "E_NACH_RESPONSE",
            mandateResponse as ConfirmENACHDetailsResponse?
        )

        Utils.showFragment(
            this,
            ArthmateEnachWebViewFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * Step 14 screen, titled agreement.
     */
    override fun showENACHAgreementFragment() {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        Utils.showFragment(
            this,
            ArthmateEnachAgreementFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * Like the mobile screen, this index is not in nextFragment's table, so the tracker and title
     * stay on the current counter; no bundle is passed.
     */
    override fun showENACHAgreementOTPVerificationFragment() {
        Utils.showFragment(
            this,
            ArthmateEnachAgreementOTPVerificationFragment.newInstance(),
            null,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * Shows ArthmateLoanStatusFragment without changing the counter, so the tracker is redrawn for
     * the step already current.
     */
    override fun showAgreementConfirmationStatusFragment() {
        Utils.showFragment(
            this,
            ArthmateLoanStatusFragment.newInstance(),
            null,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }


    /**
     * Advances the journey by one step, and is public so other code can move it forward. The order
     * is fixed: the counter first, then the title, then the screen, because both the title and the
     * screen's tracker redraw read the new value.
     */
    fun nextFragment(data: Any? = null, ingenicoRequest: String = "") {
        // The counter rises even when no branch matches, so calls past 15 keep raising it while
        // showing nothing new.
        currentFragment += 1
        // The title is set before the screen so it matches the new index even for step 7, which
        // leaves this activity's screen in place.
        setTitle()
        // Each index maps to exactly one show method; steps 7 and 13 differ from the rest, because
        // 7 starts an activity and 13 needs the data passed in.
        when (currentFragment) {
            0 -> showAnnualIncomeFragment()
            1 -> showAddBankDetailsFragment()
            2 -> showGenerateOfferStatusFragment()
            3 -> modifyGeneratedOfferFragment()
            4 -> showUploadBusinessAndResidenceProofFragment()
            5 -> showFewLoanStepsAwayFragment()
            6 -> showUploadAadhaarFragment()
            // After this call the counter is 7 while the selfie activity runs; onActivityResult's
            // nextFragment call then takes it to 8.
            7 -> showCaptureSelfieFragment()
            8 -> uploadPanFragment()
            9 -> uploadAadharFrontAndBackFragment()
            10 -> showGetBankDetailsFragment()
            11 -> showLoanCreationFragment()
            12 -> showENACHMandateFragment()
            // data is forwarded as-is and cast in showENACHWebViewFragment, so a caller reaching
            // step 13 must pass a ConfirmENACHDetailsResponse or null.
            13 -> showENACHWebViewFragment(data,ingenicoRequest)
            14 -> showENACHAgreementFragment()
            15 -> showLoanDisbursedDetailsFragment()
            else -> {

            }
        }
    }

    /**
     * Maps the counter to a toolbar title; indices outside 0 to 15, including the starting -1,
     * fall back to business_details, the same title as step 0.
     */
    private fun setTitle() {
        binding!!.includeToolbar.tvToolbarTitle.text = when (currentFragment) {
            0 -> getString(R.string.business_details)
            // Steps 1 and 10 use literal text rather than string resources, so only these two
            // titles are not localised through resources.
            1 -> "Upload Statement"
            2 -> getString(R.string.loan_offer)
            3 -> getString(R.string.loan_offer)
            4 -> getString(R.string.upload_documents)
            5 -> getString(R.string.loan_application)
            6 -> getString(R.string.aadhaar_verification)
            7 -> getString(R.string.capture_selfie)
            8 -> getString(R.string.upload_pan)
            9 -> getString(R.string.upload_aadhar)
            10 -> "Bank Details"
            11 -> getString(R.string.loan_creation)
            12 -> getString(R.string.set_up_e_nach)
            13 -> getString(R.string.e_nach)
            14 -> getString(R.string.agreement)
            15 -> getString(R.string.agreement_confirmation)
            else -> getString(R.string.business_details)
        }
    }

    /**
     * Lowers the counter by one without touching the title, tracker or fragments. The next
     * nextFragment call then repeats the same index; for example, at 13 a decrease to 12 followed
     * by nextFragment shows step 13 again.
     */
    fun decreaseCounter() {
        currentFragment -= 1
    }

    /**
     * isOnBackPressed is true only when called from onBackPressed; every show method uses the
     * default, so it draws the forward layout.
     */
    private fun showArthmateTrackStep(isOnBackPressed: Boolean = false) {
        if (!isOnBackPressed) {
            progressForward()
        } else {
            progressBackward()
        }
    }


    /**
     * Animates the bar's progress property from its current value to value and returns the running
     * animator so callers can attach listeners. For example, a bar at 100 with value 50 runs down
     * to 50 over 500 ms; a bar already at value still runs and still ends.
     */
    private fun startAnimation(pb: LinearProgressIndicator, value: Int): ObjectAnimator {
        // The start value is read when the call is made, so a progress value set just before the
        // call becomes the animation's starting point.
        val progressAnimator =
            ObjectAnimator.ofInt(
                pb,
                "progress",
                pb.progress,
                value
            )
        // The duration is in milliseconds; the linear interpolator makes the bar move at a steady
        // rate.
        progressAnimator.duration = 500
        progressAnimator.interpolator = LinearInterpolator()
        // The animation starts before the caller's listener is attached; callers here act only in
        // onAnimationEnd, which comes later.
        progressAnimator.start()

        return progressAnimator
    }

    /**
     * Sets a thumb label and its colour. i defaults to R.color.app_mvp_gray; progressForward and
     * progressBackward pass R.color.app_mvp_gray_light for steps not yet reached.
     */
    internal fun setArthmateStepsName(tv: TextView, title: String, i: Int = R.color.app_mvp_gray) {
        tv.text = title
        tv.setResourceColor(i)
    }

    /**
     * Handles both the system back key and the toolbar arrow. Stepping back happens only when
     * there is a fragment and the last one is not a BackDisableFragment; otherwise the activity
     * closes, or asks first on the e-mandate web view.
     */
    override fun onBackPressed() {
        // fragments is read in order, so last() is the most recently listed fragment and first()
        // is the earliest.
        if (supportFragmentManager.fragments.isNotEmpty() &&
            supportFragmentManager.fragments.last() !is BackDisableFragment
        ) {
            // When the earliest fragment is the mandate screen, back closes the whole journey
            // instead of stepping back, and the counter is left unchanged.
            if (supportFragmentManager.fragments.first() is ArthmateEnachMandateFragment) {
                finish()
                return
            }
            // The base class handles the back press first; the counter, title and tracker are then
            // moved back by one to match.
            super.onBackPressed()
            // For example, back from step 2 lowers the counter to 1 and sets the "Upload
            // Statement" title. progressBackward has a layout only for 0, so at 1 the tracker
            // keeps step 2's drawing.
            currentFragment -= 1
            setTitle()
            // Passing true sends the redraw through progressBackward instead of progressForward.
            showArthmateTrackStep(true)
        } else {
            // This branch runs only when there are no fragments or the last one is a
            // BackDisableFragment, so this check matches only a web-view fragment that is also a
            // BackDisableFragment.
            if (supportFragmentManager.fragments.lastOrNull() is ArthmateEnachWebViewFragment) {
                Utils.showAlert(
                    this,
                    "By pressing Proceed you will loose all the process. Are you sure to proceed with cancellation?",
                    "",
                    getString(R.string.proceed),
                    getString(R.string.cancel),
                    {
                        finish()
                    },
                    { }
                )
            } else {
                // With no fragments, or a back-disabled fragment other than the web view, back
                // closes the activity without asking.
                finish()
            }
        }
    }


    /**
     * Shows or hides the whole tracker; calling it with no argument shows it, because shouldHide
     * defaults to false.
     */
    fun progressVisibilityCallBackFromFragment(shouldHide: Boolean = false) {
        if (shouldHide) {
            binding!!.layoutArthmateTrackStep.root.hide()
        } else {
            binding!!.layoutArthmateTrackStep.root.show()
        }
    }

    /**
     * Resumes the journey after the selfie activity started at step 7.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch needs myRequestCode_M to equal AppConstants.UI.SELF_VERIFICATION and
        // resultCode to be RESULT_OK; a null data intent does nothing, and the counter stays at 7.
        if (myRequestCode_M == AppConstants.UI.SELF_VERIFICATION && resultCode == RESULT_OK) {
            data?.let {
                // verified is checked first, so a result with both flags set moves on. Only
                // backPressed without verified closes the journey, and a result with neither flag
                // also moves on to step 8.
                if (it.getBooleanExtra("verified", false)) {
                    nextFragment()
                } else if (it.getBooleanExtra("backPressed", false)) {
                    finish()
                } else {
                    nextFragment()
                }
            }
        }
    }


    /**
     * Gives the contract's callers this activity as the host.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this@ArthmateJourneyActivity
    }

    /**
     * The parcel that onCreate reads under "ARGUMENTS". lastFragment is the index already
     * finished, because nextFragment adds one before choosing a screen; 6, for example, opens the
     * selfie step 7.
     */
    @Parcelize
    data class Arguments(val userID: String, val lastFragment: Int) : Parcelable
}
