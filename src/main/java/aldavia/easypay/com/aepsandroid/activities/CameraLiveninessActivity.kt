package aldavia.easypay.com.aepsandroid.activities

import aldavia.easypay.com.aepsandroid.R
import aldavia.easypay.com.aepsandroid.common.Preference
import aldavia.easypay.com.aepsandroid.databinding.ActivityCameraLiveninessBinding

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.Toast

import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@SuppressLint("LongLogTag")
class CameraLiveninessActivity : BaseActivity() {
    private lateinit var binding: ActivityCameraLiveninessBinding

    private var disposableWork: Disposable? = null
    private var isCameraLoaded = false
    private var accesstoken = ""

    companion object {
        const val TAG = "CameraLiveninessActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraLiveninessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the "qualetroToken" extra the screen cannot continue, so it shows a generic error
        // and closes.
        accesstoken = intent.getStringExtra("qualetroToken") ?: ""
        if (accesstoken.isEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.some_thing_wants_wrong_please_try_after_some_time),
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }


    /**
     * Write and close IOExceptions are swallowed, so a non-null result does not prove that all
     * bytes reached the file.
     */
    private fun capturePhoto(data: ByteArray): File? {
        var output: FileOutputStream? = null
        var photo: File? = null
        try {
            photo = createFile(this, ".jpg")
            output = FileOutputStream(photo)
            output.write(data)
        } catch (e: IOException) {
            e.localizedMessage
        } finally {
            try {
                output?.close()
            } catch (e: IOException) {
                e.localizedMessage
            }
        }
        return photo
    }

    private fun createFile(context: Context, suffix : String): File {
        // The name depends only on the stored preference, so every capture reuses one file and
        // replaces the previous selfie.
        val sb = "USERFACE_SELFIE" + "_" + Preference.getStringPreference(
            this,
            "IUSIEFU23IA"
        )
        val photo =
            File(context.filesDir, "IMG_$sb$suffix")

        // Deleting first means a stale selfie never survives under this name.
        if (photo.exists()) {
            photo.delete()
        }
        return photo
    }


}
