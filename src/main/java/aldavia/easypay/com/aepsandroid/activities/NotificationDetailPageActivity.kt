/*
 * Shows one notification's title, message, date and optional image, all read from string extras on
 * the launching intent. onCreate inflates the view binding first, since every later step writes
 * into its views. The title and message are decoded from Base64 as UTF-8 when Utils.isBase64
 * accepts them, and shown as given otherwise. A non-empty image string goes to Glide, with a
 * progress bar that stays visible until the load ends either way. Without one, the image view and
 * the progress bar are hidden.
 */
package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.common.Utils
import aldavia.easypay.com.aepsandroid.databinding.ActivityNotificationDetailPageBinding
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class NotificationDetailPageActivity : BaseActivity() {
    private lateinit var binding: ActivityNotificationDetailPageBinding
    private var title: String? = null
    private var message: String? = null
    private var image: String? = null
    private var date: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationDetailPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Any extra may be absent and read as null; a null title or message is checked as an empty
        // string at the isBase64 calls below.
        title = intent.getStringExtra("title")
        message = intent.getStringExtra("message")
        image = intent.getStringExtra("image")
        date = intent.getStringExtra("date")

        val notificationDetailToolbars = binding.notificationDetailToolbar
        notificationDetailToolbars.tvTitle.text = "Details"
        notificationDetailToolbars.ivCloseDialog.setOnClickListener { finish() }

        // Title and message may arrive Base64-encoded
        if (Utils.isBase64(title ?: "")) {
            // The decoded bytes are turned into text as UTF-8 before display.
            val data = Base64.decode(title, Base64.DEFAULT)
            val text = String(data, Charsets.UTF_8)
            binding.tvTitle.setText(text)
        } else {
            binding.tvTitle.setText(title)
        }

        if (Utils.isBase64(message ?: "")) {
            val data = Base64.decode(message, Base64.DEFAULT)
            val text = String(data, Charsets.UTF_8)
            binding.tvDesc.setText(text)
        } else {
            binding.tvDesc.setText(message)
        }
        // With no date, tvDate keeps whatever text the layout gives it.
        if (!date.isNullOrEmpty()) {
            binding.tvDate.setText(date)
        }
        if (!image.isNullOrEmpty()) {
            binding.ivNotificationImage.visibility =
                View.VISIBLE
            binding.pb.visibility = View.VISIBLE
            Glide.with(this).load(image)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.pb.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.pb.visibility = View.GONE
                        return false
                    }
                }).into(binding.ivNotificationImage)
        } else {
            binding.ivNotificationImage.visibility =
                View.GONE
            binding.pb.visibility = View.GONE
        }
    }
}
