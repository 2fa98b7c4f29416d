package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import java.util.ArrayList;

/**
 * Glide's CustomViewTarget size determiner (package-private in Glide): the view whose size is measured, the
 * size callbacks waiting for it, and the pre-draw listener registered while they wait. ViewTarget's (ViewTargetSizeDeterminer) is
 * the same under its own log tag.
 */
public class CustomViewTargetSizeDeterminer {
    /** Cached larger side of the default display, used for WRAP_CONTENT once layout is done. */
    private static Integer maxDisplayLength;

    public final View view;
    public final ArrayList callbacks = new ArrayList();
    public PreDrawSizeListener layoutListener;
    private final String tag;

    public CustomViewTargetSizeDeterminer(View view) {
        this(view, "CustomViewTarget");
    }

    protected CustomViewTargetSizeDeterminer(View view, String tag) {
        this.view = view;
        this.tag = tag;
    }

    /**
     * The usable size along one axis: the layout-param size minus padding when positive, else the
     * measured view size minus padding when positive, else the display's larger side for a laid-out
     * WRAP_CONTENT view, else 0 (still pending).
     */
    public final int getTargetDimen(int viewSize, int paramSize, int paddingSize) {
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (Log.isLoggable(tag, Log.INFO)) {
                Log.i(tag, "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's"
                        + " screen dimensions. If you want to load the original image and are ok with the corresponding"
                        + " memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL)."
                        + " Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed"
                        + " dimension, or use .override() with fixed dimensions.");
            }
            return maxDisplayLength(view.getContext());
        }
        return 0;
    }

    private static int maxDisplayLength(Context context) {
        if (maxDisplayLength == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point displayDimens = new Point();
            display.getSize(displayDimens);
            maxDisplayLength = Math.max(displayDimens.x, displayDimens.y);
        }
        return maxDisplayLength;
    }
}
