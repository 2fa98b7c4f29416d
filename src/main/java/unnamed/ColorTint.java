/*
 * Tint holding one immutable int color; the no-argument constructor uses -256.
 */
package unnamed;

public final class ColorTint extends BaseTint {
    public final int color;

    public ColorTint() {
        this(-256);
    }

    public ColorTint(int color) {
        this.color = color;
    }
}
