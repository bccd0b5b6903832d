/*
 * Binds the views of an EMI tenure field to an EmiTenureViewModel and passes clicks and focus
 * changes back to it. The caller assigns the view fields and viewModel, then calls bindViewModel.
 * From then on, LiveData observers push text, enabled state, progress, error and info visibility
 * into the views, and updateAppearance applies the disabled or normal look. A click sets
 * layoutToOpen and notifies the view model. A focus change writes tenureFieldFocused, and the
 * focus observer turns that into stroke and text colours. Every view field is nullable and reached
 * through safe calls, so a view that was never assigned is skipped.
 */
package com.payu.ui.view.fragments.handlers

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.viewmodel.EmiTenureViewModel

class EmiTenureFieldHandler(@JvmField val activity: FragmentActivity) : View.OnClickListener,
    View.OnFocusChangeListener {

    /**
     * onClick and onFocusChange read this field rather than the bindViewModel argument, so they do
     * nothing until it is assigned.
     */
    @JvmField
    var viewModel: EmiTenureViewModel? = null
    @JvmField
    var tenureText: TextView? = null
    @JvmField
    var titleText: TextView? = null
    @JvmField
    var progressView: TextView? = null
    @JvmField
    var errorText: TextView? = null
    @JvmField
    var infoText: TextView? = null
    @JvmField
    var containerLayout: ConstraintLayout? = null
    @JvmField
    var fieldLayout: ConstraintLayout? = null
    @JvmField
    var labelView: TextView? = null


    /**
     * Focus is requested on fieldLayout, then layoutToOpen is set to the tenure layout id before
     * onEmiTenureClicked runs, so the view model already holds that id when it handles the click.
     */
    override fun onClick(v: View?) {
        fieldLayout?.requestFocus()
        viewModel?.layoutToOpen?.value = R.layout.layout_emi_tenure
        viewModel?.onEmiTenureClicked()
    }

    /**
     * Copies the focus flag into tenureFieldFocused, and the focus observer in bindViewModel
     * reacts to it.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        viewModel?.tenureFieldFocused?.value = hasFocus

    }

    /**
     * The context is cast to LifecycleOwner, so passing a context that is not one throws
     * ClassCastException. Observers follow that owner's lifecycle, and each call registers a
     * further set of observers.
     */
    fun bindViewModel(viewModel: EmiTenureViewModel, context: Context) {
        // The flag toggles enabled on three views, then updateAppearance sets the matching alpha
        // and background.
        viewModel.isTenureDisabled?.observe(context as LifecycleOwner) { isDisabled ->
            if (isDisabled) {
                tenureText?.isEnabled = false
                titleText?.isEnabled = false
                fieldLayout?.isEnabled = false

            } else {

                tenureText?.isEnabled = true
                titleText?.isEnabled = true
                fieldLayout?.isEnabled = true
            }
            updateAppearance(isDisabled)
        }

        // When focused, the stroke uses the configured primaryColor or falls back to the default
        // primary colour resource. When unfocused, the stroke is reset, but the text colours set
        // here are left as they are.
        viewModel.tenureFieldFocused?.observe(context as LifecycleOwner) {
            if (it) {
                ViewUtils.updateStrokeColor(
                    context, fieldLayout,
                    SdkUiInitializer.getApiLayer()?.config?.primaryColor,
                    R.color.one_payu_colorPrimary
                )
                tenureText?.setTextColor(ContextCompat.getColor(context, R.color.payu_color_0d1b2e))
                titleText?.setTextColor(ContextCompat.getColor(context, R.color.payu_color_0d1b2e))
                containerLayout?.requestFocus()
            } else {
                ViewUtils.updateStrokeColor(context, fieldLayout)
            }

        }

        viewModel.tenureInfoText?.observe(context as LifecycleOwner) {
            infoText?.text = it
        }
        viewModel.tenureText?.observe(context as LifecycleOwner) { text ->
            tenureText?.text = text
        }
        // The value is observed but not used by this handler.
        viewModel.tenureSummary?.observe(context as LifecycleOwner) {
            // observed, but this handler does not display the value
        }
        // Any new tenure list restores the enabled appearance without reading isTenureDisabled.
        viewModel.tenureList?.observe(context as LifecycleOwner) {
            updateAppearance(false)
        }
        viewModel.showTenureInfo?.observe(context as LifecycleOwner) { showInfo ->
            infoText?.visibility = if (showInfo) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        viewModel.tenureText?.observe(context as LifecycleOwner) { text ->
            tenureText?.text = text
        }
        viewModel.tenureInfoText?.observe(context as LifecycleOwner) {
            infoText?.text = it
        }
        viewModel.isTenureDisabled?.observe(context as LifecycleOwner) { isDisabled ->
            if (isDisabled) {
                tenureText?.isEnabled = false
                titleText?.isEnabled = false
                fieldLayout?.isEnabled = false

            } else {

                tenureText?.isEnabled = true
                titleText?.isEnabled = true
                fieldLayout?.isEnabled = true
            }
            updateAppearance(isDisabled)
        }
        // The progress background takes the same configured colour, with the same fallback as the
        // focus stroke.
        viewModel.showTenureProgress?.observe(context as LifecycleOwner) { value ->
            if (value) {
                progressView?.visibility = View.VISIBLE
                ViewUtils.updateBackgroundColor(
                    context, progressView,
                    SdkUiInitializer.getApiLayer()?.config?.primaryColor,
                    R.color.one_payu_colorPrimary
                )
            } else {
                progressView?.visibility = View.GONE
            }
        }

        // A null error text hides the error view; any non-null text, even an empty one, is shown.
        viewModel.tenureErrorText?.observe(context as LifecycleOwner) { text: String? ->
            if (text != null) {
                errorText?.text = text
                errorText?.visibility = View.VISIBLE
            } else {
                errorText?.visibility = View.GONE
            }
        }


    }


    /**
     * Disabled sets alpha 0.5, applies the rounded background and hides infoText. Normal sets
     * alpha back to 1 but does not restore the background or infoText visibility. It recolours
     * tenureText only while that text still contains the select-installment string, and it skips
     * those lookups once the activity is finishing or destroyed.
     */
    fun updateAppearance(isDisabled: Boolean) {
        if (isDisabled) {
            // Disable appearance
            labelView?.alpha = 0.5f
            fieldLayout?.alpha = 0.5f
            tenureText?.alpha = 0.5f

            fieldLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
            infoText?.visibility = View.GONE
        } else {
            // Normal appearance
            labelView?.alpha = 1f
            fieldLayout?.alpha = 1f
            tenureText?.alpha = 1f



            if (!activity.isFinishing() && !activity.isDestroyed) {
                if (tenureText?.text?.contains(activity.getString(R.string.payu_select_installment)) == true) {
                    tenureText?.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.payu_color_8f9dbd
                        )
                    )
                }
            }
        }
    }
}
