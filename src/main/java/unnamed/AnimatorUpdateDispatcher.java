/*
 * Acts as one animator update listener for several kinds of target. The type code fixed at
 * construction chooses how the target is cast and how the animated value is applied. Types 2 and 4
 * ignore the value and only redraw. The rest read a Float or an Integer, so the animator must
 * produce that type. A target that doesn't match its type code makes the cast throw
 * ClassCastException on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int type;

    public AnimatorUpdateDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                // Only the fraction is passed on; when Z is null the frame is dropped without
                // error.
                float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                BottomSheetState bottomSheetState = ((BottomSheetBehavior) obj).Z;
                if (bottomSheetState != null) {
                    bottomSheetState.setAnimatedFraction(fFloatValue);
                }
                return;
            case 1:
                int iIntValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) obj;
                // Skipping equal values avoids redraws when consecutive frames give the same int;
                // the stored value is updated before the layout invalidates itself.
                if (iIntValue != collapsingToolbarLayout.o0) {
                    if (collapsingToolbarLayout.m0 != null) {
                        View view = collapsingToolbarLayout.w;
                        if (view != null) {
                            // Reading the map makes sure ViewCompatHelper is initialized.
                            WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                            view.postInvalidateOnAnimation();
                        }
                    }
                    collapsingToolbarLayout.o0 = iIntValue;
                    WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                    collapsingToolbarLayout.postInvalidateOnAnimation();
                }
                return;
            case 2:
                ((View) obj).invalidate();
                return;
            case 3:
                // Converts the 0 to 1 fraction to an 8-bit alpha by truncation, e.g. 0.5 gives
                // 127.5 and then 127, and applies it to both layers before one redraw.
                int iFloatValue = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                AnimatorState animatorState = (AnimatorState) obj;
                animatorState.primaryLayer.setAlpha(iFloatValue);
                animatorState.secondaryLayer.setAlpha(iFloatValue);
                animatorState.hostView.invalidate();
                return;
            case 4:
                ((AnimatingDrawable) obj).invalidateSelf();
                return;
            case 5:
                int iIntValue2 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ((TabLayout) obj).scrollTo(iIntValue2, 0);
                return;
            case 6:
                ((TextInputLayout) obj).q1.p(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                // Any type outside 0 to 6 lands here and scales the text uniformly, 1.0 being its
                // normal size.
                float fFloatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                TextView textView = (TextView) obj;
                textView.setScaleX(fFloatValue2);
                textView.setScaleY(fFloatValue2);
                return;
        }
    }
}
