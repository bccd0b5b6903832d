/*
 * Handles a tap on a promotion banner in HomeFragment's slider. A clickable banner with a document
 * link is downloaded through the fragment once write-storage permission is held; otherwise
 * permission is requested, with an explanatory alert first when Android advises a rationale. A
 * clickable banner without a link is dispatched on its type and action pair. A banner that is not
 * clickable restarts the slider's auto-cycle. It reads the fragment's mActivity and binding, so it
 * must only run after HomeFragment.onViewCreated has set them, as showBanners ensures by creating
 * it there.
 */
package aldavia.easypay.com.aepsandroid.fragments

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.UpgradePackageActivity
import aldavia.easypay.com.aepsandroid.activities.WebviewActivity
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.entities.BannerDataList.Banner

import android.Manifest
import android.content.Intent
import android.view.View

import androidx.core.app.ActivityCompat

/**
 * Implements Function1 so HomeFragment can hand it to BannerImageAdapter as the per-banner click
 * callback.
 */
class BannerClickHandler(val fragment : HomeFragment) : Function1<Banner, Unit> {
    override operator fun invoke(banner : Banner) {
        if (banner.onclick) {
            // A non-empty docUrl takes priority: type and action are not consulted at all when a
            // document link is present.
            if (banner.docUrl.length > 0) {
                // Handle doc url functionality
                val hasWritePermission = fragment.hasReadWritePermission()
                // Without permission nothing is downloaded on this tap; the answer comes back
                // under MY_PERMISSIONS_REQUEST_STORAGE, and this handler does not retry the
                // download itself.
                if (!hasWritePermission) {
                    val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(fragment.mActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    // When Android advises a rationale, the permission is requested only after the
                    // agent accepts the alert; the alert's other button does nothing.
                    if (showRationale) {
                        Utils.showAlert(fragment.mActivity, fragment.mActivity.getString(R.string.provide_permission_storage), "Storage Permission",
                            View.OnClickListener {
                                ActivityCompat.requestPermissions(
                                    fragment.mActivity,
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    fragment.MY_PERMISSIONS_REQUEST_STORAGE
                                )
                            }, View.OnClickListener { })
                    } else {
                        ActivityCompat.requestPermissions(fragment.mActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), fragment.MY_PERMISSIONS_REQUEST_STORAGE)
                    }
                } else {
                    fragment.getDownloadFile(banner.docUrl)
                }

            } else {
                // Type and action must match as an exact, case-sensitive pair; any other
                // combination leaves the tap without effect.
                if (banner.type.equals("app") && banner.action.equals("purchaseDevice"))
                {
                    // Handle purchase device
                    if(!Preference.getBooleanPreference(fragment.mActivity, "SUBCRIPTION_STATUS") || Preference.getStringPreference(fragment.mActivity, "PREF_AGENT_CODE_TO_SHOW").equals("MODEL_ONE_AGENT")) {
                        // Reached only when the subscription flag is false or the agent code to
                        // show is MODEL_ONE_AGENT; for every other agent this tap does nothing.
                        val intent = Intent(fragment.mActivity, UpgradePackageActivity::class.java)
                        fragment.mActivity.startActivity(intent)
                    }

                } else if (banner.type.equals("web") && banner.action.equals("openLink")) {
                    // Handle open web url functionality
                    val intentWebView = Intent(fragment.mActivity, WebviewActivity::class.java)
                    // The link is passed under the extra key loadWebUrl.
                    intentWebView.putExtra("loadWebUrl", banner.webUrl)
                    fragment.mActivity.startActivity(intentWebView)

                } else if (banner.type.equals("video") && banner.action.equals("play")) {
                    // Handle video functionality
                    fragment.binding.sliderViewBanners.isAutoCycle = false
                }
            }
        } else {
            // A tap on a non-clickable banner resumes auto-cycling, undoing the stop that a video
            // banner makes.
            fragment.binding.sliderViewBanners.isAutoCycle = true
            fragment.binding.sliderViewBanners.startAutoCycle()
        }
    }
}
