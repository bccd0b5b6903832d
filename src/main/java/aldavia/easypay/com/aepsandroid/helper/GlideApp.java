package aldavia.easypay.com.aepsandroid.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * The app's typed entry to Glide, as Glide's annotation processor generates it for the app's
 * module ({@link GlideCerificateModule}). {@code GeneratedAppGlideModuleImpl} makes Glide build
 * {@link GlideRequests}, which these methods hand out.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
