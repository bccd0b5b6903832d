/*
 * Runs a five-step two-wheeler loan journey inside one activity, swapping fragments into
 * fragmentRootView and animating a three-stage step tracker to match. A single index,
 * currentFragment, drives it all: nextFragment raises it and picks the fragment, setTitle and
 * progressForward read it, and onBackPressed lowers it and calls progressBackward. The presenter
 * is built in onCreate and answers through the HomeView callbacks. Its enquiry, lead and
 * other-details callbacks advance the journey, while its brand and summary callbacks go to
 * whichever matching fragment is attached. A user id and a starting index can arrive in the
 * intent, letting the journey resume past the first step.
 */
package aldavia.easypay.com.aepsandroid.twowheelerloan.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.BaseActivity
import aldavia.easypay.com.aepsandroid.arthmate.models.BackDisableFragment
import aldavia.easypay.com.aepsandroid.arthmate.models.ConsentKeyEnum
import aldavia.easypay.com.aepsandroid.arthmate.models.SelectorData
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.model.PreLeadSummaryDataResponse
import aldavia.easypay.com.aepsandroid.arthmate.newjourney.models.CreateUserEnquiryResponse
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.common.toast
import aldavia.easypay.com.aepsandroid.databinding.ActivityTwoWheelerJourneyHomeBinding
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.hide
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setResourceColor
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.setResourceImg
import aldavia.easypay.com.aepsandroid.mvpdesign.extension.view.show
import aldavia.easypay.com.aepsandroid.twowheelerloan.contract.TwoWheelerJourneyContract
import aldavia.easypay.com.aepsandroid.twowheelerloan.fragments.AnnualIncomeSliderFragment
import aldavia.easypay.com.aepsandroid.twowheelerloan.fragments.GeneratingOfferStatusFragment
import aldavia.easypay.com.aepsandroid.twowheelerloan.fragments.GetPreferredBrandFragment
import aldavia.easypay.com.aepsandroid.twowheelerloan.fragments.PreviewDetailsFragment
import aldavia.easypay.com.aepsandroid.twowheelerloan.fragments.RequiredLoanAmountSliderFragment
import aldavia.easypay.com.aepsandroid.twowheelerloan.models.BrandListViewModel
import aldavia.easypay.com.aepsandroid.twowheelerloan.presenter.TwoWheelerPresenter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * Journey state lives only in currentFragment and userId, and onCreate reads them from the intent
 * extras, not from savedInstanceState, so a recreated activity starts again from what the intent
 * carries.
 */
class TwoWheelerJourneyHomeActivity : BaseActivity(), TwoWheelerJourneyContract.HomeView {

    /**
     * Null until onCreate builds it, and every call goes through ?. so a call made before then is
     * silently skipped.
     */
    private var presenter: TwoWheelerJourneyContract.TwoWheelerPresenter? = null
    /**
     * Index of the step on screen: -1 before any step, 0 annual income, 1 required loan amount, 2
     * preferred brand, 3 preview details, 4 generating offer status. nextFragment increments
     * before choosing, so -1 leads to 0.
     */
    private var currentFragment: Int = -1
    /**
     * Stays empty until a user is known; onCreate uses the emptiness to decide whether an enquiry
     * must be created first, and every step's bundle carries this value.
     */
    private var userId: String = ""
    /**
     * Assigned first thing in onCreate, before the presenter exists; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTwoWheelerJourneyHomeBinding

    /**
     * Launch extra stored under "ARGUMENTS". lastFragment is taken as the index already passed:
     * onCreate copies it into currentFragment and nextFragment then shows the following step, so
     * lastFragment 2 opens preview details at index 3.
     */
    data class Arguments(val userID: String, val lastFragment: Int) : Parcelable {
        /**
         * Reads must follow the order writeToParcel writes, string then int; readString()!! throws
         * if the parcel holds a null string in that slot.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userID)
            parcel.writeInt(lastFragment)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Must be the companion named CREATOR for the Parcelable contract, so getParcelable can
         * rebuild an Arguments from the parcel.
         */
        companion object CREATOR : Parcelable.Creator<Arguments> {
            override fun createFromParcel(parcel: Parcel): Arguments {
                return Arguments(parcel)
            }

            override fun newArray(size: Int): Array<Arguments?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTwoWheelerJourneyHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = TwoWheelerPresenter(this)

        // Missing extras, or no Arguments under the key, leave userId empty and currentFragment at
        // -1.
        intent.extras?.let {
            it.getParcelable<Arguments>("ARGUMENTS")?.let {
                userId = it.userID
                currentFragment = it.lastFragment
            }
        }

        // With no user id, the presenter creates an enquiry and onCreateUserEnquiry continues the
        // journey; otherwise the step after currentFragment opens at once, with empty income,
        // empty amount and an empty brand list.
        if (userId.isEmpty())
            presenter?.createUserEnquiry()
        else
            nextFragment("", "", ArrayList())

        // The toolbar arrow goes through onBackPressed, so it obeys the same BackDisableFragment
        // rule as the system back key.
        binding.includeToolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun showNoInternet() {
        toast(getString(R.string.internet_not_available))
    }

    /**
     * Stores the numeric id as text, then advances one step from currentFragment, which is -1 on a
     * fresh start, so annual income appears.
     */
    override fun onCreateUserEnquiry(response: CreateUserEnquiryResponse, userId: Int) {
        this.userId = userId.toString()
        nextFragment("", "", ArrayList())
    }

    /**
     * Brand options reach the brand step only if it is attached; otherwise they are dropped. The
     * inner is-check gives Kotlin the smart cast needed to call setBrandData.
     */
    override fun onCoreControlData(userResponse: List<SelectorData>) {
        supportFragmentManager.fragments.firstOrNull { it is GetPreferredBrandFragment }
            ?.let {
                if (it is GetPreferredBrandFragment)
                    it.setBrandData(userResponse)
            }

    }

    /**
     * An empty email advances with the brand list, which showPreviewDetailsFragment stores if the
     * next index is 3. A non-empty email asks the presenter to confirm the lead first, and
     * onLeadCreated does the advancing.
     */
    override fun onUpdateOtherDetails(response: Any, email: String, brandList: List<SelectorData>) {

        if (email.isEmpty()) {
            nextFragment("", "", brandList)
        } else
            presenter?.createLeadConfirm(userId)
    }

    /**
     * Same lookup as onCoreControlData: the summary is handed over only if a preview fragment is
     * attached.
     */
    override fun onPreleadSummary(response: PreLeadSummaryDataResponse.PreLeadSummaryData) {
        supportFragmentManager.fragments.firstOrNull { it is PreviewDetailsFragment }
            ?.let {
                if (it is PreviewDetailsFragment)
                    it.onPreleadSummary(response)
            }
    }

    /**
     * Runs after onBackPressed has already lowered currentFragment, so it sees the index of the
     * step being returned to; any index outside 0 to 3, including -1, changes nothing.
     */
    private fun progressBackward() {
        // Index 0 is the value after backing from step 1. There the third bar is emptied first,
        // and only when that ends does the second bar move to 20 and its thumb reset. Indices
        // 1–3 move the second bar back to that step's value.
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
                    "Loan\nCreation",
                    R.color.app_mvp_gray_light
                )

                // The listener chain keeps the bars from moving together: the second bar starts
                // only once the third has reached 0.
                startAnimation(binding.layoutArthmateTrackStep.lPIThird, 0).addListener(object :Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        startAnimation(binding.layoutArthmateTrackStep.lPISecond, 20).addListener(object :Animator.AnimatorListener{
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                setArthmateStepsName(
                                    binding.layoutArthmateTrackStep.tvSecondThumbName,
                                    "Loan\nDetails",
                                    R.color.app_mvp_gray_light
                                )
                                binding.layoutArthmateTrackStep.ivSecondThumb.setResourceImg(R.drawable.icon_not_completed_arthmate_step)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }

                        })

                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            }
            1, 2, 3 -> {
                binding.layoutArthmateTrackStep.ivSecondThumb.setResourceImg(R.drawable.icon_not_completed_arthmate_step)
                binding.layoutArthmateTrackStep.ivThirdThumb.setResourceImg(R.drawable.icon_not_started_arthmate_step)
                // Backing onto index 2 animates the second bar to 20 + 2 * 20 = 60, the same value
                // progressForward gave that step.
                startAnimation(binding.layoutArthmateTrackStep.lPISecond, 20 + currentFragment * 20)
            }
        }
    }

    // Moves the step tracker to the position of the fragment now shown.
    private fun progressForward() {
        // The second bar's target is 20, 40, 60, 80 and 100 for indices 0 to 4. Branches 1 to 4
        // first snap the first bar to 100 and the second to the previous step's value, so a
        // journey resumed mid-way, with bars at zero, still animates only the last 20.
        when (currentFragment) {
            0 -> {
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvFirstThumbName,
                    "Personal\nDetails"
                )
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvSecondThumbName,
                    "Loan\nDetails",
                    R.color.app_mvp_gray_light
                )
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvThirdThumbName,
                    "Loan\nCreation",
                    R.color.app_mvp_gray_light
                )
                binding.layoutArthmateTrackStep.ivFirstThumb.setResourceImg(R.drawable.icon_completed_arthmate_step)
                binding.layoutArthmateTrackStep.ivSecondThumb.setResourceImg(R.drawable.icon_not_started_arthmate_step)
                binding.layoutArthmateTrackStep.ivThirdThumb.setResourceImg(R.drawable.icon_not_started_arthmate_step)
                // The second thumb and bar wait for the first bar to fill, so the motion reads
                // left to right.
                startAnimation(binding.layoutArthmateTrackStep.lPIFirst, 100).addListener(object :Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.layoutArthmateTrackStep.ivSecondThumb.setResourceImg(R.drawable.icon_not_completed_arthmate_step)
                        startAnimation(binding.layoutArthmateTrackStep.lPISecond, 20)
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })

            }
            1 -> {
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvFirstThumbName,
                    "Personal\nDetails"
                )
                setArthmateStepsName(binding.layoutArthmateTrackStep.tvSecondThumbName, "Loan\nDetails")
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvThirdThumbName,
                    "Loan\nCreation",
                    R.color.app_mvp_gray_light
                )
                binding.layoutArthmateTrackStep.ivFirstThumb.setResourceImg(R.drawable.icon_completed_arthmate_step)

                binding.layoutArthmateTrackStep.lPIFirst.setProgress(100)

                binding.layoutArthmateTrackStep.ivSecondThumb.setResourceImg(R.drawable.icon_not_completed_arthmate_step)
                binding.layoutArthmateTrackStep.lPISecond.setProgress(20)

                binding.layoutArthmateTrackStep.ivThirdThumb.setResourceImg(R.drawable.icon_not_started_arthmate_step)
                startAnimation(binding.layoutArthmateTrackStep.lPISecond, 40)
            }
            2 -> {

                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvFirstThumbName,
                    "Personal\nDetails"
                )
                setArthmateStepsName(binding.layoutArthmateTrackStep.tvSecondThumbName, "Loan\nDetails")
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvThirdThumbName,
                    "Loan\nCreation",
                    R.color.app_mvp_gray_light
                )
                binding.layoutArthmateTrackStep.ivFirstThumb.setResourceImg(R.drawable.icon_completed_arthmate_step)

                binding.layoutArthmateTrackStep.lPIFirst.setProgress(100)

                binding.layoutArthmateTrackStep.ivSecondThumb.setResourceImg(R.drawable.icon_not_completed_arthmate_step)
                binding.layoutArthmateTrackStep.lPISecond.setProgress(40)

                binding.layoutArthmateTrackStep.ivThirdThumb.setResourceImg(R.drawable.icon_not_started_arthmate_step)
                startAnimation(binding.layoutArthmateTrackStep.lPISecond, 60)
            }
            3 -> {
                // This is the only place in this class that makes lPIInitial visible; nothing here
                // hides it again.
                binding.layoutArthmateTrackStep.lPIInitial.visibility = View.VISIBLE
                binding.layoutArthmateTrackStep.ivFirstThumb.setResourceImg(R.drawable.icon_not_started_arthmate_step)
                binding.layoutArthmateTrackStep.ivSecondThumb.setResourceImg(R.drawable.icon_not_started_arthmate_step)
                binding.layoutArthmateTrackStep.ivThirdThumb.setResourceImg(R.drawable.icon_not_started_arthmate_step)

                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvFirstThumbName,
                    "Personal\nDetails"
                )
                setArthmateStepsName(binding.layoutArthmateTrackStep.tvSecondThumbName, "Loan\nDetails")
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvThirdThumbName,
                    "Loan\nCreation",
                    R.color.app_mvp_gray_light
                )
                binding.layoutArthmateTrackStep.ivFirstThumb.setResourceImg(R.drawable.icon_completed_arthmate_step)

                binding.layoutArthmateTrackStep.lPIFirst.setProgress(100)

                binding.layoutArthmateTrackStep.ivSecondThumb.setResourceImg(R.drawable.icon_not_completed_arthmate_step)
                binding.layoutArthmateTrackStep.lPISecond.setProgress(60)

                binding.layoutArthmateTrackStep.ivThirdThumb.setResourceImg(R.drawable.icon_not_started_arthmate_step)
                startAnimation(binding.layoutArthmateTrackStep.lPISecond, 80)
            }
            4 -> {
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvFirstThumbName,
                    "Personal\nDetails"
                )
                setArthmateStepsName(binding.layoutArthmateTrackStep.tvSecondThumbName, "Loan\nDetails")
                setArthmateStepsName(
                    binding.layoutArthmateTrackStep.tvThirdThumbName,
                    "Loan\nCreation",
                    R.color.app_mvp_gray_light
                )
                binding.layoutArthmateTrackStep.ivFirstThumb.setResourceImg(R.drawable.icon_completed_arthmate_step)

                binding.layoutArthmateTrackStep.lPIFirst.setProgress(100)

                binding.layoutArthmateTrackStep.ivSecondThumb.setResourceImg(R.drawable.icon_not_completed_arthmate_step)
                binding.layoutArthmateTrackStep.lPISecond.setProgress(80)

                binding.layoutArthmateTrackStep.ivThirdThumb.setResourceImg(R.drawable.icon_not_started_arthmate_step)
                // At the last step the second bar fills; only when that ends is its thumb marked
                // completed and the third thumb marked as in progress.
                startAnimation(binding.layoutArthmateTrackStep.lPISecond, 100).addListener(object :Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {

                        binding.layoutArthmateTrackStep.ivSecondThumb.setResourceImg(R.drawable.icon_completed_arthmate_step)

                        binding.layoutArthmateTrackStep.ivThirdThumb.setResourceImg(R.drawable.icon_not_completed_arthmate_step)

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })

            }
        }
    }

    /**
     * Reached through createLeadConfirm from onUpdateOtherDetails; like every nextFragment call it
     * advances exactly one step.
     */
    override fun onLeadCreated(message: String) {
        nextFragment("", "", ArrayList())
    }

    override fun showError(message: String, from: String) {
        Utils.showAlertAndDismiss(this, message)
    }

    /**
     * finish is passed as the alert's callback, so the activity closes when Utils.showAlert
     * invokes it, not right away.
     */
    override fun showErrorAndFinish(message: String) {
        Utils.showAlert(this, message) {
            finish()
        }
    }

    /**
     * Each step's bundle puts userId under "ARGUMENTS" as a String, unlike the activity's own
     * extra of that name, which holds an Arguments parcelable.
     */
    private fun showAnnualIncomeFragment() {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        Utils.showFragment(
            this,
            AnnualIncomeSliderFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )

        showArthmateTrackStep()
    }

    /**
     * The income that nextFragment received is forwarded as annualIncome.
     */
    private fun showRequiredLoanAmountFragment(data: String) {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        bundle.putString("annualIncome", data)
        Utils.showFragment(
            this,
            RequiredLoanAmountSliderFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * Both values gathered so far travel onward as annualIncome and requiredAmount.
     */
    private fun showPreferredBrandFragment(income: String, requiredAmount: String) {
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        bundle.putString("annualIncome", income)
        bundle.putString("requiredAmount", requiredAmount)
        Utils.showFragment(
            this,
            GetPreferredBrandFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    private fun showPreviewDetailsFragment(brandList: List<SelectorData>) {
        // The list goes into a BrandListViewModel scoped to this activity rather than into the
        // bundle. A journey resumed with lastFragment 2 stores an empty list, because onCreate
        // passes an empty ArrayList.
        ViewModelProvider(this).get(BrandListViewModel::class.java).brandList = brandList
        val bundle = Bundle()
        bundle.putString("ARGUMENTS", userId)
        Utils.showFragment(
            this,
            PreviewDetailsFragment.newInstance(),
            bundle,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    private fun showGenerateOfferStatusFragment() {
        // This step gets no bundle, so the user id is not passed to it.
        Utils.showFragment(
            this,
            GeneratingOfferStatusFragment.newInstance(),
            null,
            R.id.fragmentRootView
        )
        showArthmateTrackStep()
    }

    /**
     * The single way forward. It increments first, so setTitle, the when below and progressForward
     * all see the new index. Indices past 4 open no fragment but still set the business_details
     * title.
     */
    fun nextFragment(income: String, requiredAmount: String, brandList: List<SelectorData>) {
        currentFragment++
        setTitle()
        when (currentFragment) {
            0 -> {
                showAnnualIncomeFragment()
            }
            1 -> {
                showRequiredLoanAmountFragment(income)
            }
            2 -> {
                showPreferredBrandFragment(income, requiredAmount)
            }
            3 -> {
                showPreviewDetailsFragment(brandList)
            }
            4 -> {
                showGenerateOfferStatusFragment()
            }
        }
    }

    /**
     * Indices 0 to 3 share one title and 4 has its own. Anything else, such as -1 after backing
     * out of the first step, falls to business_details.
     */
    private fun setTitle() {
        binding.includeToolbar.tvToolbarTitle.text = when (currentFragment) {
            0 -> getString(R.string.loan_details)
            1 -> getString(R.string.loan_details)
            2 -> getString(R.string.loan_details)
            3 -> getString(R.string.loan_details)
            4 -> getString(R.string.loan_creation)
            else -> getString(R.string.business_details)
        }
    }

    /**
     * Every show call relies on the default false; only onBackPressed passes true.
     */
    private fun showArthmateTrackStep(isOnBackPressed: Boolean = false) {
        if (!isOnBackPressed) {
            progressForward()
        } else {
            progressBackward()
        }
    }

    /**
     * Animates the "progress" property from the bar's current value, not from zero, so whatever
     * value was snapped or chained earlier sets the start. It runs 500 ms at a linear pace. The
     * animator is returned already started; a listener added right after still gets the end event,
     * which comes on a later frame.
     */
    private fun startAnimation(pb: LinearProgressIndicator, value: Int): ObjectAnimator {
        val animator: ObjectAnimator

        animator = ObjectAnimator.ofInt(pb, "progress", pb.progress, value)
        animator.duration = 500
        animator.interpolator = LinearInterpolator()
        animator.start()
        return animator
    }


    /**
     * The default gray marks steps reached. Callers pass light gray for steps not yet reached.
     */
    fun setArthmateStepsName(
        tv: TextView,
        title: String,
        color: Int = R.color.app_mvp_gray
    ) {
        tv.text = title
        tv.setResourceColor(color)
    }

    /**
     * With no fragments, or a BackDisableFragment on top, the activity closes instead of stepping
     * back. Otherwise the superclass handles back, then the index drops by one before setTitle and
     * the tracker run, so both reflect the step returned to.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.fragments.isNotEmpty() && supportFragmentManager.fragments.last() !is BackDisableFragment) {
            super.onBackPressed()
            currentFragment--
            setTitle()
            showArthmateTrackStep(true)
        } else {
            finish()
        }
    }

    /**
     * Called with no argument it shows the tracker; true hides it.
     */
    fun progressVisibilityCallBackFromFragment(shouldHide: Boolean = false) {
        if (shouldHide) binding.layoutArthmateTrackStep.root.hide()
        else binding.layoutArthmateTrackStep.root.show()
    }

    /**
     * Gives the presenter this activity as its view host.
     */
    override fun getViewActivity(): AppCompatActivity {
        return this
    }

    override fun onConsentResponse(key: ConsentKeyEnum) {
    }
}
