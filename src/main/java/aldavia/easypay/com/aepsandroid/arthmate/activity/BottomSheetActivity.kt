/*
 * Shows the bottom sheet layout in an activity whose window background is made transparent, so
 * only the layout's own views are drawn.
 */
package aldavia.easypay.com.aepsandroid.arthmate.activity

import aldavia.easypay.com.aepsandroid.R

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class BottomSheetActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_sheet)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
