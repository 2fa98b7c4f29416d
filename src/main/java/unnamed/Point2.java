/*
 * Holds a float x and y with an optional nested Parcelable child, and writes them to a Parcel that
 * CREATOR reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class Point2 implements Parcelable {
    public float x;
    public float y;
    public Parcelable child;

    /**
     * Returns the y value of this entry.
     */
    public float getY() {
        return this.y;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(getY());

        // A 1 or 0 flag comes first, so a reader knows whether a child follows. The order x, y,
        // flag, child must match on the reading side.
        if (child != null) {
            dest.writeInt(1);
            dest.writeParcelable(child, flags);
        } else {
            dest.writeInt(0);
        }
    }

    /**
     * Reading is handled by ModelParcelCreator3, so its read order must match writeToParcel.
     */
    public static final Parcelable.Creator<Point2> CREATOR = (Parcelable.Creator) new ModelParcelCreator3(8);

    @Override
    public final String toString() {
        return "Entry, x: " + x + " y: " + getY();
    }

}
