/*
 * Q resets the superclass's Matrix to a single translation whose offsets come from its pr6 bounds.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixTranslator extends o64 {
    @Override // unnamed.o64
    public final void Q() {
        ((Matrix) this.w).reset();
        ((Matrix) this.w).postTranslate(((pr6) this.x).b.left, ((pr6) this.x).d - ((pr6) this.x).j());
    }

    public MatrixTranslator(pr6 radarBounds) {
        super(radarBounds);
    }
}
