/*
 * Image view that forwards its own animation start and end events to an optional listener, and
 * recolors a shape background in place while remembering the color.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedImageView extends ImageView {

    public Animation.AnimationListener listener;
    public int backgroundColor;

    public AnimatedImageView(Context context) {
        super(context);
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        // No listener is required; with none set, the events only reach the superclass.
        if(listener != null){
            listener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        if(listener != null){
            listener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Any other background kind is left untouched and backgroundColor keeps its old value,
        // since the superclass setter is never called.
        if(getBackground() instanceof ShapeDrawable){
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
            backgroundColor = color;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
