package aldavia.easypay.com.aepsandroid.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages more than one width away are only made transparent; their other properties keep whatever
 * values were last set.
 */
public class SwipeTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();

        if (position < -1) { // [-Infinity,-1)
            // This page is far left of center
            page.setAlpha(0f);

        } else if (position <= 0) { // [-1,0]
            // This page moves off to the left, shifting and rotating with the swipe
            page.setAlpha(1f);
            float height = -position * page.getHeight();
            page.setTranslationX(page.getWidth() * position);
            page.setTranslationY(height);
            // Scale is reset here because a page last drawn by the right-hand branch may still be
            // shrunk.
            page.setScaleX(1F);
            page.setScaleY(1F);
            page.setRotation(90 * position);
        } else if (position <= 1) { // (0,1]
            // This page comes in from the right: held in place, fading and scaling up
            page.setAlpha(1 - position);
            // This cancels the pager's own horizontal offset, so the incoming page stays in place
            // behind the outgoing one.
            page.setTranslationX(pageWidth * -position);
            page.setTranslationY(0f);
            page.setRotation(0f);
            // Scale runs from 1 at position 0 down to MIN_SCALE at 1; at 0.5 it is 0.75 + 0.25 *
            // 0.5 = 0.875.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else { // (1,+Infinity]
            // This page is far right of the center
            page.setAlpha(0f);
        }
    }
}
