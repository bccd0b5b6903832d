/*
 * Runs the locker's closing visuals. When the animator this listener is attached to ends, a close
 * flip runs on the close-lock button. When that flip ends, the locker label switches back to the
 * open prompt with a one-second fade-in. The fragment supplies the activity used to inflate the
 * animator and the view binding.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments

import aldavia.easypay.com.aepsandroid.R
import android.animation.Animator
import android.animation.AnimatorInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

class LockCloseAnimationListener(private val fragment: DigiGoldDashboardFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // Close Lock after Opening Animation
        val anim = AnimatorInflater.loadAnimator(fragment.mActivity, R.animator.flip_animation2_close)
        // setTarget binds the inflated animator to the close-lock button before it starts.
        anim.setTarget(fragment.binding.viewCloseLockBtn)
        anim.start()

        // The nested listener runs the label step only when the close flip ends; cancel and repeat
        // are ignored.
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // Start fade-in animation after close
                val fadeIn: Animation = AlphaAnimation(0.0f, 1.0f)
                fadeIn.duration = 1000
                // A repeat count of zero plays the fade once, over 1000 ms.
                fadeIn.repeatCount = 0
                fragment.binding.tvOpenCloseLocker.text = "Tap to open your locker"
                fragment.binding.tvOpenCloseLocker.animation = fadeIn
                val textView = fragment.binding.tvOpenCloseLocker
                textView.animate().setDuration(1000)
                textView.text = "Tap to open your locker"
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
