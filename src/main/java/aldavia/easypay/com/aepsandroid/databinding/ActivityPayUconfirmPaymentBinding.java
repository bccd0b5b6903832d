/*
 * Gives typed, non-null references to the views of the activity_pay_uconfirm_payment layout.
 * inflate inflates that layout and calls bind, which looks up each required child by id in a fixed
 * order. bind then builds the object through the private constructor, or throws naming the first
 * id it could not find. The toolbar is wrapped in a nested ToolbarPayUBinding, and the root
 * LinearLayout is stored twice, as rootView and as main.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the activity_pay_uconfirm_payment layout.
 */
public final class ActivityPayUconfirmPaymentBinding {
    /**
     * The same LinearLayout instance that bind stores in main. It is reachable only through
     * getRoot and getRootLayout.
     */
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView accountNumber;
    @NonNull public final TextView beneName;
    @NonNull public final AppCompatButton btnProceed;
    @NonNull public final ImageView editProfileIcon;
    @NonNull public final LinearLayout layAmount;
    @NonNull public final LinearLayout layProfile;
    @NonNull public final LinearLayout main;
    /**
     * A descendant of the root found by id, not the root itself, so getRoot never returns this
     * refresh layout.
     */
    @NonNull public final SwipeRefreshLayout swipToRefresh;
    @NonNull public final ToolbarPayUBinding toolbar;
    @NonNull public final EditText tvAdditionalDetail;
    @NonNull public final TextView tvInitials;
    @NonNull public final EditText txtAmount;
    @NonNull public final TextView txtNote;
    @NonNull public final TextView txtSendAmount;

    /**
     * Called only from bind once all lookups have succeeded, which is what lets every parameter be
     * non-null.
     */
    private ActivityPayUconfirmPaymentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView accountNumber, @NonNull TextView beneName,
            @NonNull AppCompatButton btnProceed, @NonNull ImageView editProfileIcon,
            @NonNull LinearLayout layAmount, @NonNull LinearLayout layProfile,
            @NonNull LinearLayout main, @NonNull SwipeRefreshLayout swipToRefresh,
            @NonNull ToolbarPayUBinding toolbar, @NonNull EditText tvAdditionalDetail,
            @NonNull TextView tvInitials, @NonNull EditText txtAmount, @NonNull TextView txtNote,
            @NonNull TextView txtSendAmount) {
        this.rootView = rootView;
        this.accountNumber = accountNumber;
        this.beneName = beneName;
        this.btnProceed = btnProceed;
        this.editProfileIcon = editProfileIcon;
        this.layAmount = layAmount;
        this.layProfile = layProfile;
        this.main = main;
        this.swipToRefresh = swipToRefresh;
        this.toolbar = toolbar;
        this.tvAdditionalDetail = tvAdditionalDetail;
        this.tvInitials = tvInitials;
        this.txtAmount = txtAmount;
        this.txtNote = txtNote;
        this.txtSendAmount = txtSendAmount;
    }

    /**
     * Same object as getRootLayout, widened to View.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Uses no parent, so the root is neither attached nor given layout params from a container.
     */
    @NonNull
    public static ActivityPayUconfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayUconfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, is returned and handed to
        // bind. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_pay_uconfirm_payment, parent, false);
        // Attaching happens manually here, so passing true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayUconfirmPaymentBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the failing one can be reported after the block.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the id just
        // tried. Control then skips the return and reaches the error report; for example, a
        // missing txtNote leaves id equal to R.id.txtNote.
        missingId:
        {
            id = R.id.accountNumber;
            TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }

            id = R.id.beneName;
            TextView beneName = ViewBindings.findChildViewById(rootView, id);
            if (beneName == null) {
                break missingId;
            }

            id = R.id.btn_proceed;
            AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.edit_profile_icon;
            ImageView editProfileIcon = ViewBindings.findChildViewById(rootView, id);
            if (editProfileIcon == null) {
                break missingId;
            }

            id = R.id.layAmount;
            LinearLayout layAmount = ViewBindings.findChildViewById(rootView, id);
            if (layAmount == null) {
                break missingId;
            }

            id = R.id.layProfile;
            LinearLayout layProfile = ViewBindings.findChildViewById(rootView, id);
            if (layProfile == null) {
                break missingId;
            }

            // The root is cast without any lookup, so a root that is not a LinearLayout throws
            // ClassCastException here. The id-based report after the block is not reached in that
            // case.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.swipToRefresh;
            SwipeRefreshLayout swipToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipToRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Checks on the toolbar's own children are left to ToolbarPayUBinding.bind and are not
            // covered by this method's missing-id report.
            ToolbarPayUBinding binding_toolbar = ToolbarPayUBinding.bind(toolbar);

            id = R.id.tvAdditionalDetail;
            EditText tvAdditionalDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAdditionalDetail == null) {
                break missingId;
            }

            id = R.id.tvInitials;
            TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
            if (tvInitials == null) {
                break missingId;
            }

            id = R.id.txtAmount;
            EditText txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txtNote;
            TextView txtNote = ViewBindings.findChildViewById(rootView, id);
            if (txtNote == null) {
                break missingId;
            }

            id = R.id.txtSendAmount;
            TextView txtSendAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtSendAmount == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block. rootView is cast again and also
            // passed through main, so both fields hold the same view.
            return new ActivityPayUconfirmPaymentBinding((LinearLayout) rootView, accountNumber,
                    beneName, btnProceed, editProfileIcon, layAmount, layProfile, main,
                    swipToRefresh, binding_toolbar, tvAdditionalDetail, tvInitials, txtAmount,
                    txtNote, txtSendAmount);
        }
        // Converts the failing numeric id into its resource name for the exception message. This
        // lookup itself throws if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
