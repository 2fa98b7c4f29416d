package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class IntListParcelable extends SafeParcelBase {
    public static final Parcelable.Creator<IntListParcelable> CREATOR = (Parcelable.Creator) new CreatorFactory2(26);
    public final int version;
    public List items;

    public IntListParcelable(int version, List items) {
        this.version = version;
        this.items = items;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);
        // Field 1 gets a 4-byte size header, and its int must follow immediately.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeList(parcel, 2, this.items);
        // Closes the object opened at headerPosition, so every field write must come before it.
        ParcelWriter.finishObject(parcel, headerPosition);
    }
}
