/*
 * Produces a gesture detector for a touch image view on demand, with the kind picking the gesture
 * or the scale detector.
 */
package unnamed;

import com.valmedex.section.widgets.imagezoom.ImageViewTouch;

import kotlin.jvm.functions.Function0;

public final class ImageTouchSupplier implements Function0 {
    public final int kind;
    public final ImageViewTouch view;
    
    public ImageTouchSupplier(final ImageViewTouch view, final int kind) {
        this.kind = kind;
        this.view = view;
    }
    
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 gives the gesture detector; any other value gives the scale detector.
            case 0: {
                return ImageViewTouch.createGestureDetector(this.view);
            }
            default: {
                return ImageViewTouch.createScaleGestureDetector(this.view);
            }
        }
    }
}
