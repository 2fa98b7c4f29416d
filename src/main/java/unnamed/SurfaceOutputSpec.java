/*
 * Describes a deferrable output surface backed either by a ready Surface (type 0) or by a
 * SurfaceSource whose surfaceTask supplies it (type 1); getDynamicRange returns a task for the
 * surface in both cases.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutputSpec extends DeferrableSurface {

    public final int type;

    public final Object source;

    public SurfaceOutputSpec(SurfaceSource surfaceSource, Size size) {
        // 34 is ImageFormat.PRIVATE
        super(size, 34);
        this.type = 1;
        this.source = surfaceSource;
    }

    @Override
    public final CancellableTask getDynamicRange() {
        switch (this.type) {
            case 0:
                return BaseState.completedTask((Surface) this.source);
            default:
                return ((SurfaceSource) this.source).surfaceTask;
        }
    }

    public SurfaceOutputSpec(Surface surface, Size size, int format) {
        super(size, format);
        this.type = 0;
        this.source = surface;
    }

    public SurfaceOutputSpec(Surface surface) {
        // This constructor uses DeferrableSurface.DEFAULT_SIZE and format 0 in place of a
        // caller-supplied size and format.
        super(DeferrableSurface.DEFAULT_SIZE, 0);
        this.type = 0;
        this.source = surface;
    }
}
