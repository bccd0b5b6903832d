/*
 * Holds typed references to an image, a linear container, two text views and a plain view inside
 * the raw_mvp_dash_menu layout. inflate builds the tree and passes it to bind, which can also take
 * a tree inflated elsewhere. bind uses the root as clMenu, looks up the other five views by ID,
 * and only then calls the private constructor. clMenu and rootView refer to the same
 * ConstraintLayout.
 */
package aldavia.easypay.com.aepsandroid.databinding;

import aldavia.easypay.com.aepsandroid.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout file R.layout.raw_mvp_dash_menu
 */
@SuppressWarnings("unused")
public final class RawMvpDashMenuBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView; bind takes it from the root rather than from an ID lookup.
     */
    @NonNull
    public final ConstraintLayout clMenu;
    @NonNull
    public final ImageView imgMenu;
    @NonNull
    public final LinearLayout linearMenu;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtTitle;
    /**
     * Typed only as View, so any view class in the layout can satisfy this ID.
     */
    @NonNull
    public final View view;

    private RawMvpDashMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMenu, @NonNull ImageView imgMenu,
            @NonNull LinearLayout linearMenu, @NonNull TextView txtStatus,
            @NonNull TextView txtTitle, @NonNull View view) {
        this.rootView = rootView;
        this.clMenu = clMenu;
        this.imgMenu = imgMenu;
        this.linearMenu = linearMenu;
        this.txtStatus = txtStatus;
        this.txtTitle = txtTitle;
        this.view = view;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RawMvpDashMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RawMvpDashMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for the root's layout parameters. The root is added to parent below
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.raw_mvp_dash_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RawMvpDashMenuBinding bind(@NonNull View rootView) {
        // Each required child view is looked up in turn; the first missing ID is reported.
        int id;
        missingId: {
            // The root is cast before any ID is checked, so a root that is not a ConstraintLayout
            // throws ClassCastException immediately.
            ConstraintLayout clMenu = (ConstraintLayout) rootView;

            id = R.id.img_menu;
            ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.linearMenu;
            LinearLayout linearMenu = ViewBindings.findChildViewById(rootView, id);
            if (linearMenu == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new RawMvpDashMenuBinding((ConstraintLayout) rootView, clMenu, imgMenu, linearMenu,
                    txtStatus, txtTitle, view);
        }
        // id is always assigned here, because every break follows an assignment and the clMenu
        // step, which sets no id, has no break. Example: if only txtTitle is absent, the message
        // ends with id/txtTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
