/*
 * Immutable four-sided inset value that converts to and from android.graphics.Insets. The of
 * factory returns the shared EMPTY instance when all sides are zero, and max combines two values
 * side by side. equals and hashCode compare all four ints, so an instance from of and one from the
 * constructor are equal when their sides match.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsValue {
    public static final InsetsValue EMPTY = new InsetsValue(0, 0, 0, 0);
    
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side; for example, (0, 24, 0, 0) and (0, 10, 0, 48) give (0,
     * 24, 0, 48). Both arguments must be non-null.
     */
    public static InsetsValue max(InsetsValue first, InsetsValue second) {
        return of(
                                  Math.max(first.left, second.left),
                                  Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    public static InsetsValue of(int left, int top, int right, int bottom) {
        // All-zero input reuses EMPTY instead of allocating; callers must still compare with
        // equals, not ==, because the public constructor can create other zero instances.
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? EMPTY : new InsetsValue(left, top, right, bottom);
    }

    public static InsetsValue fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatform() {
        return InsetsHelper.createInsets(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && InsetsValue.class == other.getClass()) {
            InsetsValue insets = (InsetsValue)other;
            if(this.bottom == insets.bottom && this.left == insets.left && this.right == insets.right && this.top == insets.top) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over left, top, right and bottom in that order; int overflow
        // simply wraps.
        return (((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
                    builder.append("Insets{left=");
                    builder.append(this.left);
                    builder.append(", top=");
                    builder.append(this.top);
                    builder.append(", right=");
                    builder.append(this.right);
                    builder.append(", bottom=");
                    builder.append(this.bottom);
                    builder.append('}');
        return builder.toString();
    }
}
