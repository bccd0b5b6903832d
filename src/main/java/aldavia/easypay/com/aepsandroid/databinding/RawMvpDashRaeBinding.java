/*
 * Holds typed references to two images, a RelativeLayout and three text views of the
 * raw_mvp_dash_rae layout, plus its LinearLayout root. inflate creates the tree and passes it to
 * bind, which also accepts a tree inflated elsewhere. bind looks up six views by ID and reuses the
 * root as linearMenu, then calls the private constructor. Any lookup that returns null ends
 * instead in a NullPointerException that names that ID.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout file R.layout.raw_mvp_dash_rae
 */
@SuppressWarnings("unused")
public final class RawMvpDashRaeBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final ImageView imgThumbnail;
    /**
     * Found by ID as a descendant of the root, so it is a different object from rootView.
     */
    @NonNull
    public final RelativeLayout layMain;
    /**
     * Same object as rootView, because bind assigns the root here instead of looking it up.
     */
    @NonNull
    public final LinearLayout linearMenu;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtWatchNow;

    /**
     * Private: instances come only from bind, after every argument has been checked for null.
     */
    private RawMvpDashRaeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlay,
            @NonNull ImageView imgThumbnail, @NonNull RelativeLayout layMain,
            @NonNull LinearLayout linearMenu, @NonNull TextView txtTime,
            @NonNull TextView txtTitle, @NonNull TextView txtWatchNow) {
        this.rootView = rootView;
        this.imgPlay = imgPlay;
        this.imgThumbnail = imgThumbnail;
        this.layMain = layMain;
        this.linearMenu = linearMenu;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
        this.txtWatchNow = txtWatchNow;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RawMvpDashRaeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawMvpDashRaeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies only layout parameters here. Attaching is left to the
        // addView call below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.raw_mvp_dash_rae, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawMvpDashRaeBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            id = R.id.imgPlay;
            ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.imgThumbnail;
            ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbnail == null) {
                break missingId;
            }

            id = R.id.layMain;
            RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
            if (layMain == null) {
                break missingId;
            }

            // Assigned between the layMain and txtTime lookups without changing id. The
            // LinearLayout cast throws ClassCastException for any other root type.
            LinearLayout linearMenu = (LinearLayout) rootView;

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtWatchNow;
            TextView txtWatchNow = ViewBindings.findChildViewById(rootView, id);
            if (txtWatchNow == null) {
                break missingId;
            }

            return new RawMvpDashRaeBinding((LinearLayout) rootView, imgPlay, imgThumbnail, layMain,
                    linearMenu, txtTime, txtTitle, txtWatchNow);
        }
        // Example: if imgPlay, imgThumbnail and layMain resolve but txtTime is absent, id is
        // R.id.txtTime when this line runs, so the message ends with id/txtTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
