/*
 * Parcelable state of a fragment manager, written as string lists, a typed back stack array, an
 * index, a string and typed lists; CREATOR is an IndexedParcelCreator built with 7.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FragmentManagerSavedState implements Parcelable {
    public static final Parcelable.Creator<FragmentManagerSavedState> CREATOR = new IndexedParcelCreator(7);
    public ArrayList fragmentStates;
    public ArrayList savedStates;
    public ArrayList active;
    public ArrayList added;
    public androidx.fragment.app.b[] backStack;
    public int backStackIndex;
    public String primaryNavActive;
    public ArrayList retained;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order here fixes the parcel layout, so any read of it must take the fields in
        // the same order.
        parcel.writeStringList(active);
        parcel.writeStringList(added);
        parcel.writeTypedArray(backStack, flags);
        parcel.writeInt(backStackIndex);
        parcel.writeString(primaryNavActive);
        parcel.writeStringList(retained);
        parcel.writeTypedList(fragmentStates);
        parcel.writeTypedList(savedStates);
    }

}
