package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopedParcelable extends n1 {
    public static final Parcelable.Creator<ScopedParcelable> CREATOR = new AccountCreator(4);
    public final int status;
    public final Scope[] scopes;
    public final int typeId;
    public final int versionCode;

    public ScopedParcelable(int versionCode, int typeId, int status, Scope[] scopes) {
        this.versionCode = versionCode;
        this.typeId = typeId;
        this.status = status;
        this.scopes = scopes;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is what finishObjectHeader patches with the total length, so
        // every field write must sit between the two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids 1 to 3 each declare 4 bytes, the size of one writeInt. Changing an id, a
        // length or the order changes the encoded form.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.typeId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.status);
        // Field 4 writes its own header sized to the array.
        ParcelWriter.writeTypedArray(parcel, 4, this.scopes, flags);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
