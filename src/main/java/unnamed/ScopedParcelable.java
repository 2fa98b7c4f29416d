/*
 * Parcelable value of a version code, type id, status and Scope array. It is written in SafeParcel
 * format with field ids 1 to 4, and read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ScopedParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScopedParcelable> CREATOR = new ParcelableCreatorFactory(4);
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
        // The returned position lets finishObjectHeader fill in the object's length after the
        // fields are written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.typeId);
        SafeParcelWriter.writeInt(parcel, 3, this.status);
        // With the last argument false, a null scopes array is left out instead of being written
        // as null.
        SafeParcelWriter.writeTypedArray(parcel, 4, this.scopes, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
