/*
 * A View saved state that appends two scroll floats, a list, a scale and an expanded flag after
 * the superclass state when it is parceled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public final class SavedStateWithValues extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedStateWithValues> CREATOR = (Parcelable.Creator) new ParcelCreator(15);
    public float scrollX;
    public float scrollY;
    public ArrayList items;
    public float scale;
    public boolean expanded;
    
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The fields are written in a fixed order that any reader must follow exactly, and
        // expanded is written as a one-element boolean array.
        out.writeFloat(scrollX);
        out.writeFloat(scrollY);
        out.writeList(items);
        out.writeFloat(scale);
        out.writeBooleanArray(new boolean[]{expanded});
    }

    public SavedStateWithValues(Parcel parcel) {
        super(parcel);
    }

    public SavedStateWithValues(Parcelable parcelable) {
        super(parcelable);
    }
}
