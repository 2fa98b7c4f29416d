/*
 * Holds a scroll anchor's position and offset so they can be written to a Parcel and rebuilt
 * through the shared creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AnchorSavedState implements Parcelable {
    /**
     * Rebuilding is delegated to a shared creator built with selector 4. It has to read the two
     * ints in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<AnchorSavedState> CREATOR = (Parcelable.Creator) new ModelCreator(4);
    public int anchorOffset;
    public int anchorPosition;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("SavedState{mAnchorPosition=").append(this.anchorPosition);
        append.append(", mAnchorOffset=");
        return append.append(this.anchorOffset).append('}').toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Position is written before offset, and a reader must consume them in that order.
        parcel.writeInt(this.anchorPosition);
        parcel.writeInt(this.anchorOffset);
    }
}
