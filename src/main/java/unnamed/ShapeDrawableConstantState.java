/*
 * Constant state pairing a ShapeModel with bounds, from which newDrawable builds a BoundsDrawable.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ShapeDrawableConstantState extends ShapeState {
    public final RectF bounds;

    public ShapeDrawableConstantState(ShapeModel shapeModel, RectF rectF) {
        super(shapeModel);
        this.bounds = rectF;
    }

    public ShapeDrawableConstantState(ShapeDrawableConstantState shapeDrawableConstantState) {
        super(shapeDrawableConstantState);
        // The copy shares the same RectF object, so a change to the bounds through one state shows
        // in the other.
        this.bounds = shapeDrawableConstantState.bounds;
    }

    @Override // unnamed.ShapeState, android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        ShapeModelDrawable drawable = new BoundsDrawable(this);
        // Requests a redraw of the new drawable right after it is created.
        drawable.invalidateSelf();
        return drawable;
    }
}
