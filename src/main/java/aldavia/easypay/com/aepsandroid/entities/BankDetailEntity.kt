/*
 * Loads a bank image URL into an ImageView with Glide, showing the account-balance drawable while
 * loading and on failure.
 */
package aldavia.easypay.com.aepsandroid.entities

import aldavia.easypay.com.aepsandroid.R
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun loadImage(view: ImageView, imageUrl: String?) {
	// A null or empty URL returns without touching the view, so it keeps its current image.
	if (imageUrl != null&&imageUrl.isNotEmpty()) {
		Glide.with(view.context)
			.load(imageUrl)
			.apply(
				RequestOptions()
					.dontAnimate()
					.placeholder(R.drawable.ic_account_balance_black_24dp)
					.error(R.drawable.ic_account_balance_black_24dp)
			)
			.into(view)
	}
}
