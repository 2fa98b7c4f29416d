/*
 * Parcels a version number and a list in the safe-parcel format, using field id 1 for the version
 * and 2 for the list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class IntListParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntListParcelable> CREATOR = (Parcelable.Creator) new ParcelableCreatorFactory(26);
    public final int version;
    public List items;

    public IntListParcelable(int version, List items) {
        this.version = version;
        this.items = items;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position is kept so finishObjectHeader can write the object's total length
        // once all fields are in. The reader relies on the field ids, so they must stay stable.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // Passing false means a null list writes no field at all rather than a null marker.
        SafeParcelWriter.writeList(parcel, 2, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
