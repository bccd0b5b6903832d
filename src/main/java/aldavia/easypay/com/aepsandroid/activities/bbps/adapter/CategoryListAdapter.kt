/*
 * Shows a row of bill categories, each with its name and an image loaded by Glide, and opens
 * StateBillerActivity for the category the user taps. A tap stores the item's code, name and
 * coverage in adapter fields. If AEPSApplication.userLatLng is already set, the activity starts at
 * once. Otherwise GooglFuesLocationService is asked for the location, with this adapter as its
 * listener, and onUserLocationSuccess builds the same intent from those stored fields. The fields
 * must therefore be set before the location request begins, and they always hold the most recently
 * tapped category.
 */
package aldavia.easypay.com.aepsandroid.activities.bbps.adapter

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.activities.bbps.model.ServiceTypeResponse
import aldavia.easypay.com.aepsandroid.activities.bbps.view.StateBillerActivity
import aldavia.easypay.com.aepsandroid.common.AEPSApplication
import aldavia.easypay.com.aepsandroid.common.AppConstants
import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.interfaces.OnUserLocationListener
import aldavia.easypay.com.aepsandroid.service.GooglFuesLocationService

import android.content.Context
import android.content.Intent
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CategoryListAdapter(private val context: Context,private val mList: List<ServiceTypeResponse.ObjectData.DataList.CategoryList>,var itemclick:(ServiceTypeResponse.ObjectData.DataList.CategoryList)->Unit):RecyclerView.Adapter<CategoryListAdapter.ViewHolder>(),OnUserLocationListener {


    /**
     * Replaced with a new service object on every tap, with this adapter passed as the listener
     * that receives the location result.
     */
    private var googleLocationReq: GooglFuesLocationService? = null

    /**
     * These three are written only in the click handler and read when the activity is started.
     * Reading them before any tap throws UninitializedPropertyAccessException.
     */
    lateinit var categoryCode:String
    lateinit var stateViseCoverage:String
    lateinit var categoryName:String
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
         val textView = itemView.findViewById<TextView>(R.id.categoryTitle)
          val img_category = itemView.findViewById<ImageView>(R.id.img_category)
         val linearMenu = itemView.findViewById<LinearLayout>(R.id.linearMenu)

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       val item=mList[position]
        holder.textView.text=item.categoryName
        // DiskCacheStrategy.AUTOMATIC leaves it to Glide to decide what to cache on disk for each
        // image URL.
        Glide.with(context).load(item.imageURL).diskCacheStrategy(
            DiskCacheStrategy.AUTOMATIC).into(holder.img_category)
        holder.linearMenu.setOnClickListener {

            categoryCode = item.categoryCode
            categoryName = item.categoryName
            stateViseCoverage = item.stateViseCoverage

            googleLocationReq = GooglFuesLocationService(context, this, true)
            // When a location is already known, no lookup is made. The tap is logged as an
            // analytics click, with a timestamp and the category name appended to the click name,
            // and then the activity opens.
            if (AEPSApplication.userLatLng == null) {
                googleLocationReq?.accessUserLocation()
            } else {
                Utils.trackFirebaseAnalyticsEvent(
                    context,
                    "BBPS",AppConstants.FIREBASE_EVENT.CLICK_EVENT, AppConstants.FIREBASE_EVENT_SCREEN.BBPS_SCREEN,
                    AppConstants.FIREBASE_EVENT.CLICK_EVENT, Utils.getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                    AppConstants.FIREBASE_CLICK_NAME.BBPS_CATEGORY_CLICKED + categoryName
                )
                context.startActivity(
                    Intent(context, StateBillerActivity::class.java)
                        .putExtra(AppConstants.UI.CATEGORY_ID, categoryCode)
                        .putExtra(AppConstants.UI.CATEGORY_NAME, categoryName)
                        .putExtra(AppConstants.UI.STATE_CODE, stateViseCoverage)
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.raw_service_category_list, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The location argument is not read; only the stored category fields go into the intent.
     * Unlike the direct path, this path logs no analytics event.
     */
    override fun onUserLocationSuccess(location: Location) {
        context.startActivity(
            Intent(context, StateBillerActivity::class.java)
                .putExtra(AppConstants.UI.CATEGORY_ID, categoryCode)
                .putExtra(AppConstants.UI.CATEGORY_NAME, categoryName)
                .putExtra(AppConstants.UI.STATE_CODE, stateViseCoverage)
        )

    }

    /**
     * When the lookup fails, no activity is started, so the tap shows no result.
     */
    override fun onUserLocationFail(failMessage: String) {


    }

    override fun onUserLocationRequestAccept() {

    }

}
