/*
 * Runs the locker's opening sequence once the animator it listens to ends. A flip on the frame, a
 * flip on the left lock clip and a slow fade on the lock handle container all start. Only the
 * fade's end is observed, and it switches the label to the close prompt, the counterpart of the
 * open prompt set by LockCloseAnimationListener.
 */
package aldavia.easypay.com.aepsandroid.activities.digi_gold.fragments

import aldavia.easypay.com.aepsandroid.R
import android.animation.Animator
import android.animation.AnimatorInflater

class LockOpenAnimationListener(private val fragment: DigiGoldDashboardFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {

        // After Locker Opened animation and fade in the lock handle
        val frameAnimator = AnimatorInflater.loadAnimator(fragment.mActivity, R.animator.flip_animation3)
        frameAnimator.setTarget(fragment.binding.frame)
        frameAnimator.start()

        // Lock Clip Opening Animation
        val leftLockClipAnimator = AnimatorInflater.loadAnimator(fragment.mActivity, R.animator.flip_animation4)
        leftLockClipAnimator.setTarget(fragment.binding.viewLeftLockClip)
        leftLockClipAnimator.start()

        val alphaAnimation = AnimatorInflater.loadAnimator(fragment.mActivity, R.animator.fade_animation_slow)
        alphaAnimation.setTarget(fragment.binding.clLockHandleContainer)
        alphaAnimation.start()

        // The close prompt waits for the handle fade rather than the flips, whose end is not
        // watched.
        alphaAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                // Once the lock handle is shown, prompt the user to close the locker
                fragment.binding.tvOpenCloseLocker.text = "Tap to close your locker"
                // Both callbacks write the same animation field on the label, so whichever runs
                // last decides which alpha Animation stays attached.
                fragment.applyAnimatedAlpha(1f, 0f) { animation ->
                    fragment.binding.tvOpenCloseLocker.animation = animation
                }
                fragment.applyAnimatedAlpha(0f, 1f) { animation ->
                    fragment.binding.tvOpenCloseLocker.animation = animation
                }
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
