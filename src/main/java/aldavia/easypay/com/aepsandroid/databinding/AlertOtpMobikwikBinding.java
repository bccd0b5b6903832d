/*
 * Binds the alert_otp_mobikwik layout, a CardView root holding two Buttons, an ImageView, a
 * TextInputEditText and a TextView, into typed final fields. inflate builds the tree and calls
 * bind. bind finds the five children by ID in declaration order and creates the instance through
 * the private constructor, or throws with the name of the first child it could not find.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

public final class AlertOtpMobikwikBinding implements ViewBinding {
    /**
     * Obtained by casting the view given to bind, so bind requires a CardView root.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnResend;

    @NonNull
    public final Button btnVerify;

    @NonNull
    public final ImageView btncancel;

    @NonNull
    public final TextInputEditText edt1;

    @NonNull
    public final TextView txttitle;

    private AlertOtpMobikwikBinding(@NonNull CardView rootView, @NonNull Button btnResend,
                                    @NonNull Button btnVerify, @NonNull ImageView btncancel,
                                    @NonNull TextInputEditText edt1, @NonNull TextView txttitle) {
        this.rootView = rootView;
        this.btnResend = btnResend;
        this.btnVerify = btnVerify;
        this.btncancel = btncancel;
        this.edt1 = edt1;
        this.txttitle = txttitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertOtpMobikwikBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertOtpMobikwikBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the card itself and not the parent; when
        // a parent is given, it only supplies layout params here.
        View root = inflater.inflate(R.layout.alert_otp_mobikwik, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertOtpMobikwikBinding bind(@NonNull View rootView) {
        int id;
        // A null result at any level skips the remaining lookups and leaves id on the view that
        // was missing. For example, if btncancel is absent, only the first two lookups have
        // succeeded and id stays R.id.btncancel.
        missingId:
        {
            id = R.id.btnResend;
            Button btnResend = ViewBindings.findChildViewById(rootView, id);
            if (btnResend != null) {
                id = R.id.btnVerify;
                Button btnVerify = ViewBindings.findChildViewById(rootView, id);
                if (btnVerify != null) {
                    id = R.id.btncancel;
                    ImageView btncancel = ViewBindings.findChildViewById(rootView, id);
                    if (btncancel != null) {
                        id = R.id.edt1;
                        TextInputEditText edt1 = ViewBindings.findChildViewById(rootView, id);
                        if (edt1 != null) {
                            id = R.id.txttitle;
                            TextView txttitle = ViewBindings.findChildViewById(rootView, id);
                            if (txttitle != null) {
                                // The five children were all found; the cast is the last
                                // requirement and fails with ClassCastException if the root is not
                                // a CardView.
                                return new AlertOtpMobikwikBinding((CardView) rootView, btnResend, btnVerify,
                                        btncancel, edt1, txttitle);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the leftover ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
