/*
 * Saves and restores bottom sheet settings through a Parcel. One constructor snapshots the peek
 * height, the state and three flags from a BottomSheetBehavior. writeToParcel writes them after
 * the superclass state, and the Parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<BottomSheetSavedState> CREATOR = new CreatorFactory(2);
    public final boolean fitToContents;
    public final boolean hideable;
    public final int peekHeight;
    public final boolean skipCollapsed;
    public final int state;

    /**
     * Reads must mirror writeToParcel exactly: superclass state first, then peekHeight, state,
     * hideable, skipCollapsed and fitToContents. Reordering either side shifts every later field.
     */
    public BottomSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.peekHeight = parcel.readInt();
        this.state = parcel.readInt();
        boolean z = false;
        // Booleans travel as ints and only 1 reads as true, so any other value, such as 0 or 2,
        // gives false.
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
        this.fitToContents = parcel.readInt() == 1 ? true : z;
    }

    public BottomSheetSavedState(AbsSavedState absSavedState, BottomSheetBehavior bottomSheetBehavior) {
        super(absSavedState);
        this.peekHeight = bottomSheetBehavior.getPeekHeight();
        this.state = bottomSheetBehavior.getState();
        this.hideable = bottomSheetBehavior.isHideable();
        this.skipCollapsed = bottomSheetBehavior.getSkipCollapsed();
        this.fitToContents = bottomSheetBehavior.isFitToContents();
    }

    @Override // androidx.customview.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Superclass state goes first so that the super call in the Parcel constructor consumes it
        // before these five ints are read.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.state);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
        parcel.writeInt(this.fitToContents ? 1 : 0);
    }
}
