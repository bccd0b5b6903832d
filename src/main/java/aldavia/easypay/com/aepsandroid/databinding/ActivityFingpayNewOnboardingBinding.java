/*
 * Turns the onboarding screen's layout resource into a set of typed view references that stay
 * fixed once built. Creation always runs the same way: an inflate overload builds the view tree,
 * bind looks up each required child by its R.id constant in a fixed order, and only then does the
 * private constructor store the results in final fields. If any required view is absent, bind
 * throws before an instance exists, so a binding that was handed out has every field filled. After
 * that, callers reach the screen through the public fields and the root accessors.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the layout "activity_fingpay_new_onboarding.xml".
 * Holds references to the UI components of the layout.
 */
public final class ActivityFingpayNewOnboardingBinding {

    /**
     * Kept private and typed as ConstraintLayout. getRoot exposes it as a plain View and
     * getRootLayout exposes it with its layout type, and both return this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final LinearLayout clChooseAadhaarBack;

    @NonNull
    public final LinearLayout clChooseAadhaarFront;

    @NonNull
    public final LinearLayout clChoosePAN;

    @NonNull
    public final LinearLayout clChooseShop;

    @NonNull
    public final ConstraintLayout clPan;

    @NonNull
    public final ConstraintLayout clShopDetails;

    @NonNull
    public final FrameLayout flSpinnerContainer;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBackSide;
    @NonNull
    public final ImageView ivCancelBackImage;
    @NonNull
    public final ImageView ivCancelFrontImage;
    @NonNull
    public final ImageView ivCancelImagePan;
    @NonNull
    public final ImageView ivCancelImageShop;
    @NonNull
    public final ImageView ivFrontSide;
    @NonNull
    public final ImageView ivPan;
    @NonNull
    public final ImageView ivShop;
    @NonNull
    public final LinearLayout llAadhaar;
    @NonNull
    public final LinearLayout llAadhaarBackSelected;
    @NonNull
    public final LinearLayout llAadhaarFrontSelected;
    @NonNull
    public final LinearLayout llPANSelected;
    @NonNull
    public final LinearLayout llShopSelected;
    @NonNull
    public final LinearLayout llTextViewDropDownContainer;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Toolbar toolbarOnboarding;
    @NonNull
    public final MaterialTextView tvAadhaarTitle;
    @NonNull
    public final MaterialTextView tvBackImageAadhaar;
    @NonNull
    public final TextView tvBackSide;
    @NonNull
    public final MaterialTextView tvDocSubDetails;
    @NonNull
    public final MaterialTextView tvError;
    @NonNull
    public final MaterialTextView tvFrontImageAadhaar;
    @NonNull
    public final TextView tvFrontSide;
    @NonNull
    public final MaterialTextView tvImagePAN;
    @NonNull
    public final MaterialTextView tvImageShop;
    @NonNull
    public final MaterialTextView tvPanTitle;
    @NonNull
    public final TextView tvShop;
    @NonNull
    public final MaterialTextView tvShopTitle;
    @NonNull
    public final MaterialTextView tvShopTypeTitle;
    @NonNull
    public final TextView tvSpinnerText;
    @NonNull
    public final TextView tvaPan;

    /**
     * Fills the generic View-returning accessor by delegating to getRootLayout. Both accessors
     * therefore always return the identical root object and cannot drift apart.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private, so bind is the only path that creates an instance. The argument order must match
     * the call in bind exactly: several adjacent parameters share a type, such as the LinearLayout
     * and MaterialTextView runs, so swapping two of them would still compile but wire the wrong
     * views.
     */
    private ActivityFingpayNewOnboardingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnNext,
            @NonNull LinearLayout clChooseAadhaarBack,
            @NonNull LinearLayout clChooseAadhaarFront,
            @NonNull LinearLayout clChoosePAN,
            @NonNull LinearLayout clChooseShop,
            @NonNull ConstraintLayout clPan,
            @NonNull ConstraintLayout clShopDetails,
            @NonNull FrameLayout flSpinnerContainer,
            @NonNull ImageView ivArrow,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivBackSide,
            @NonNull ImageView ivCancelBackImage,
            @NonNull ImageView ivCancelFrontImage,
            @NonNull ImageView ivCancelImagePan,
            @NonNull ImageView ivCancelImageShop,
            @NonNull ImageView ivFrontSide,
            @NonNull ImageView ivPan,
            @NonNull ImageView ivShop,
            @NonNull LinearLayout llAadhaar,
            @NonNull LinearLayout llAadhaarBackSelected,
            @NonNull LinearLayout llAadhaarFrontSelected,
            @NonNull LinearLayout llPANSelected,
            @NonNull LinearLayout llShopSelected,
            @NonNull LinearLayout llTextViewDropDownContainer,
            @NonNull ScrollView scrollView,
            @NonNull Toolbar toolbarOnboarding,
            @NonNull MaterialTextView tvAadhaarTitle,
            @NonNull MaterialTextView tvBackImageAadhaar,
            @NonNull TextView tvBackSide,
            @NonNull MaterialTextView tvDocSubDetails,
            @NonNull MaterialTextView tvError,
            @NonNull MaterialTextView tvFrontImageAadhaar,
            @NonNull TextView tvFrontSide,
            @NonNull MaterialTextView tvImagePAN,
            @NonNull MaterialTextView tvImageShop,
            @NonNull MaterialTextView tvPanTitle,
            @NonNull TextView tvShop,
            @NonNull MaterialTextView tvShopTitle,
            @NonNull MaterialTextView tvShopTypeTitle,
            @NonNull TextView tvSpinnerText,
            @NonNull TextView tvaPan) {
        this.rootView = rootView;  // This is the root view for the binding
        // Each parameter is copied straight into the field of the same name, with no checks here,
        // because bind has already rejected nulls.
        this.btnNext = btnNext;
        this.clChooseAadhaarBack = clChooseAadhaarBack;
        this.clChooseAadhaarFront = clChooseAadhaarFront;
        this.clChoosePAN = clChoosePAN;
        this.clChooseShop = clChooseShop;
        this.clPan = clPan;
        this.clShopDetails = clShopDetails;
        this.flSpinnerContainer = flSpinnerContainer;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivBackSide = ivBackSide;
        this.ivCancelBackImage = ivCancelBackImage;
        this.ivCancelFrontImage = ivCancelFrontImage;
        this.ivCancelImagePan = ivCancelImagePan;
        this.ivCancelImageShop = ivCancelImageShop;
        this.ivFrontSide = ivFrontSide;
        this.ivPan = ivPan;
        this.ivShop = ivShop;
        this.llAadhaar = llAadhaar;
        this.llAadhaarBackSelected = llAadhaarBackSelected;
        this.llAadhaarFrontSelected = llAadhaarFrontSelected;
        this.llPANSelected = llPANSelected;
        this.llShopSelected = llShopSelected;
        this.llTextViewDropDownContainer = llTextViewDropDownContainer;
        this.scrollView = scrollView;
        this.toolbarOnboarding = toolbarOnboarding;
        this.tvAadhaarTitle = tvAadhaarTitle;
        this.tvBackImageAadhaar = tvBackImageAadhaar;
        this.tvBackSide = tvBackSide;
        this.tvDocSubDetails = tvDocSubDetails;
        this.tvError = tvError;
        this.tvFrontImageAadhaar = tvFrontImageAadhaar;
        this.tvFrontSide = tvFrontSide;
        this.tvImagePAN = tvImagePAN;
        this.tvImageShop = tvImageShop;
        this.tvPanTitle = tvPanTitle;
        this.tvShop = tvShop;
        this.tvShopTitle = tvShopTitle;
        this.tvShopTypeTitle = tvShopTypeTitle;
        this.tvSpinnerText = tvSpinnerText;
        this.tvaPan = tvaPan;
    }

    /**
     * Returns the root with its concrete ConstraintLayout type, for callers that need
     * layout-specific methods without casting the result of getRoot.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Convenience form for an activity that owns the whole tree. It passes a null parent and
     * false, so the root is created without layout params from a parent and is not added anywhere,
     * which leaves attaching to the caller.
     */
    @NonNull
    public static ActivityFingpayNewOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls
     * parent.addView on it directly. With a non-null parent and false, the parent is only used to
     * resolve the root's layout params and the view is not added.
     */
    @NonNull
    public static ActivityFingpayNewOnboardingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Always inflates with attach set to false, even when the caller asked for attaching. This
        // way the returned value is the layout's own root rather than the parent, which is what
        // bind and the ConstraintLayout cast need.
        View root = inflater.inflate(R.layout.activity_fingpay_new_onboarding, parent, false);
        // Adds the view manually after inflation so that the later bind still receives the layout
        // root itself.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens only after the view is in its parent, so a missing-view exception is
        // thrown with the view already attached when attachToParent was true.
        return bind(root);
    }

    /**
     * Can also be used on a view tree that was inflated elsewhere, for example by an include, as
     * long as its root is a ConstraintLayout holding every required id. Lookups stop at the first
     * failure, so only that one missing view is reported, even if several are absent.
     */
    @NonNull
    public static ActivityFingpayNewOnboardingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup currently in progress. After a break it still names the view
        // that failed, so the error message can report it without a separate variable per view.
        int id;
        // This labelled block acts as a single exit for all null checks. Any break jumps past the
        // constructor call to the exception code at the end. Returning from inside the block is
        // the only way to succeed.
        missingId: {
            id = R.id.btnNext;
            // The element type is fixed by the declared local. If a view with this id exists but
            // is some other class, such as a plain Button, the assignment fails with
            // ClassCastException rather than the missing-id error below.
            AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view under rootView carries this id. Because the lookups run
            // in order, btnNext is checked first, and it is the one named when the whole layout is
            // wrong.
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.clChooseAadhaarBack;
            LinearLayout clChooseAadhaarBack = ViewBindings.findChildViewById(rootView, id);
            if (clChooseAadhaarBack == null) {
                break missingId;
            }

            id = R.id.clChooseAadhaarFront;
            LinearLayout clChooseAadhaarFront = ViewBindings.findChildViewById(rootView, id);
            if (clChooseAadhaarFront == null) {
                break missingId;
            }

            id = R.id.clChoosePAN;
            LinearLayout clChoosePAN = ViewBindings.findChildViewById(rootView, id);
            if (clChoosePAN == null) {
                break missingId;
            }

            id = R.id.clChooseShop;
            LinearLayout clChooseShop = ViewBindings.findChildViewById(rootView, id);
            if (clChooseShop == null) {
                break missingId;
            }

            id = R.id.clPan;
            ConstraintLayout clPan = ViewBindings.findChildViewById(rootView, id);
            if (clPan == null) {
                break missingId;
            }

            id = R.id.clShopDetails;
            ConstraintLayout clShopDetails = ViewBindings.findChildViewById(rootView, id);
            if (clShopDetails == null) {
                break missingId;
            }

            id = R.id.flSpinnerContainer;
            FrameLayout flSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
            if (flSpinnerContainer == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBackSide;
            ImageView ivBackSide = ViewBindings.findChildViewById(rootView, id);
            if (ivBackSide == null) {
                break missingId;
            }

            id = R.id.ivCancelBackImage;
            ImageView ivCancelBackImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelBackImage == null) {
                break missingId;
            }

            id = R.id.ivCancelFrontImage;
            ImageView ivCancelFrontImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelFrontImage == null) {
                break missingId;
            }

            id = R.id.ivCancelImagePan;
            ImageView ivCancelImagePan = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelImagePan == null) {
                break missingId;
            }

            id = R.id.ivCancelImageShop;
            ImageView ivCancelImageShop = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelImageShop == null) {
                break missingId;
            }

            id = R.id.ivFrontSide;
            ImageView ivFrontSide = ViewBindings.findChildViewById(rootView, id);
            if (ivFrontSide == null) {
                break missingId;
            }

            id = R.id.ivPan;
            ImageView ivPan = ViewBindings.findChildViewById(rootView, id);
            if (ivPan == null) {
                break missingId;
            }

            id = R.id.ivShop;
            ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
            if (ivShop == null) {
                break missingId;
            }

            id = R.id.llAadhaar;
            LinearLayout llAadhaar = ViewBindings.findChildViewById(rootView, id);
            if (llAadhaar == null) {
                break missingId;
            }

            id = R.id.llAadhaarBackSelected;
            LinearLayout llAadhaarBackSelected = ViewBindings.findChildViewById(rootView, id);
            if (llAadhaarBackSelected == null) {
                break missingId;
            }

            id = R.id.llAadhaarFrontSelected;
            LinearLayout llAadhaarFrontSelected = ViewBindings.findChildViewById(rootView, id);
            if (llAadhaarFrontSelected == null) {
                break missingId;
            }

            id = R.id.llPANSelected;
            LinearLayout llPANSelected = ViewBindings.findChildViewById(rootView, id);
            if (llPANSelected == null) {
                break missingId;
            }

            id = R.id.llShopSelected;
            LinearLayout llShopSelected = ViewBindings.findChildViewById(rootView, id);
            if (llShopSelected == null) {
                break missingId;
            }

            id = R.id.llTextViewDropDownContainer;
            LinearLayout llTextViewDropDownContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTextViewDropDownContainer == null) {
                break missingId;
            }

            // The ScrollView is required like every other view. Even a purely decorative container
            // missing from an alternative layout version makes bind fail for the whole screen.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbarOnboarding;
            Toolbar toolbarOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarOnboarding == null) {
                break missingId;
            }

            id = R.id.tvAadhaarTitle;
            MaterialTextView tvAadhaarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAadhaarTitle == null) {
                break missingId;
            }

            id = R.id.tvBackImageAadhaar;
            MaterialTextView tvBackImageAadhaar = ViewBindings.findChildViewById(rootView, id);
            if (tvBackImageAadhaar == null) {
                break missingId;
            }

            id = R.id.tvBackSide;
            TextView tvBackSide = ViewBindings.findChildViewById(rootView, id);
            if (tvBackSide == null) {
                break missingId;
            }

            id = R.id.tvDocSubDetails;
            MaterialTextView tvDocSubDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDocSubDetails == null) {
                break missingId;
            }

            id = R.id.tvError;
            MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvFrontImageAadhaar;
            MaterialTextView tvFrontImageAadhaar = ViewBindings.findChildViewById(rootView, id);
            if (tvFrontImageAadhaar == null) {
                break missingId;
            }

            id = R.id.tvFrontSide;
            TextView tvFrontSide = ViewBindings.findChildViewById(rootView, id);
            if (tvFrontSide == null) {
                break missingId;
            }

            id = R.id.tvImagePAN;
            MaterialTextView tvImagePAN = ViewBindings.findChildViewById(rootView, id);
            if (tvImagePAN == null) {
                break missingId;
            }

            id = R.id.tvImageShop;
            MaterialTextView tvImageShop = ViewBindings.findChildViewById(rootView, id);
            if (tvImageShop == null) {
                break missingId;
            }

            id = R.id.tvPanTitle;
            MaterialTextView tvPanTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPanTitle == null) {
                break missingId;
            }

            id = R.id.tvShop;
            TextView tvShop = ViewBindings.findChildViewById(rootView, id);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.tvShopTitle;
            MaterialTextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShopTitle == null) {
                break missingId;
            }

            id = R.id.tvShopTypeTitle;
            MaterialTextView tvShopTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShopTypeTitle == null) {
                break missingId;
            }

            id = R.id.tvSpinnerText;
            TextView tvSpinnerText = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinnerText == null) {
                break missingId;
            }

            // This is the last required lookup. Passing it means all the locals needed by the
            // constructor below are non-null.
            id = R.id.tvaPan;
            TextView tvaPan = ViewBindings.findChildViewById(rootView, id);
            if (tvaPan == null) {
                break missingId;
            }

            // The cast of rootView is only reached after every child lookup succeeds. A root of
            // another class therefore surfaces as ClassCastException rather than as the missing-id
            // error. The locals must be passed in the constructor's exact parameter order.
            return new ActivityFingpayNewOnboardingBinding((ConstraintLayout) rootView, btnNext,
                    clChooseAadhaarBack, clChooseAadhaarFront, clChoosePAN, clChooseShop, clPan,
                    clShopDetails, flSpinnerContainer, ivArrow, ivBack, ivBackSide, ivCancelBackImage,
                    ivCancelFrontImage, ivCancelImagePan, ivCancelImageShop, ivFrontSide, ivPan,
                    ivShop, llAadhaar, llAadhaarBackSelected, llAadhaarFrontSelected, llPANSelected,
                    llShopSelected, llTextViewDropDownContainer, scrollView, toolbarOnboarding,
                    tvAadhaarTitle, tvBackImageAadhaar, tvBackSide, tvDocSubDetails, tvError,
                    tvFrontImageAadhaar, tvFrontSide, tvImagePAN, tvImageShop, tvPanTitle, tvShop,
                    tvShopTitle, tvShopTypeTitle, tvSpinnerText, tvaPan);
        }
        // Converts the numeric id left in id into its full resource name, in package:type/entry
        // form, so the message identifies which view was missing instead of showing a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is used so a missing view fails at bind time, with a clear name,
        // rather than later as a null field access somewhere in the screen's code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
