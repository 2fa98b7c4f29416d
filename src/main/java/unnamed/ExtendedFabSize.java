/*
 * Supplies the size, padding and layout params of an ExtendedFloatingActionButton in one of two
 * shapes chosen by mode. Mode 0 describes a square whose side is fab.i(), with equal start and end
 * padding of half the gap between i() and f0. Any other mode uses the measured size, the button's
 * v0 and w0 as padding, and wrap-content layout params. Every value is read from the button on
 * each call, so it follows the latest measurement.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabSize implements SizeProvider {
    public final int mode;
    public final ExtendedFloatingActionButton fab;

    public ExtendedFabSize(ExtendedFloatingActionButton extendedFloatingActionButton, int mode) {
        this.mode = mode;
        this.fab = extendedFloatingActionButton;
    }

    @Override
    public final int getHeight() {
        switch (this.mode) {
            default: {
                return this.fab.getMeasuredHeight();
            }
            case 0: return this.fab.i();
        }
    }

    @Override
    public final int getPaddingEnd() {
        switch (this.mode) {
            default: {
                return this.fab.w0;
            }
            case 0: {
                ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
                // Splits the gap evenly between the two sides: with i()=56 and f0=24, each side
                // gets (56-24)/2=16.
                return (extendedFloatingActionButton.i() - extendedFloatingActionButton.f0) / 2;
            }
        }
    }

    @Override
    public final int getPaddingStart() {
        switch (this.mode) {
            default: {
                return this.fab.v0;
            }
            case 0: {
                ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
                return (extendedFloatingActionButton.i() - extendedFloatingActionButton.f0) / 2;
            }
        }
    }

    @Override
    public final int getWidth() {
        switch (this.mode) {
            default: {
                ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
                // Removes the symmetric padding and adds v0 and w0 in its place: measured 200,
                // i()=56, f0=24, v0=12, w0=20 gives 200-32+32=200. Halving before doubling drops
                // an odd pixel, so a gap of 33 subtracts 32.
                return extendedFloatingActionButton.getMeasuredWidth() - (extendedFloatingActionButton.i() - extendedFloatingActionButton.f0) / 2 * 2 + extendedFloatingActionButton.v0 + extendedFloatingActionButton.w0;
            }
            case 0: break;
        }
        return this.fab.i();
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        switch (this.mode) {
            default: {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
                return new ViewGroup.LayoutParams(-2, -2);
            }
            case 0: break;
        }
        ExtendedFloatingActionButton extendedFloatingActionButton = this.fab;
        return new ViewGroup.LayoutParams(extendedFloatingActionButton.i(), extendedFloatingActionButton.i());
    }
}
