/*
 * Parcelable carrying a status code, a ConnectionResult and an AccountAccessorResponse, all fixed
 * at construction. writeToParcel writes them in the SafeParcel format under ids 1, 2 and 3, inside
 * an object header whose size is filled in by finishObjectHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new ParcelableCreatorFactory(0);
    public final ConnectionResult connectionResult;
    public final AccountAccessorResponse connection;
    public final int statusCode;

    public StatusParcelable(int statusCode, ConnectionResult connectionResult, AccountAccessorResponse accountAccessorResponse) {
        this.statusCode = statusCode;
        this.connectionResult = connectionResult;
        this.connection = accountAccessorResponse;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.statusCode);
        // With the false flag, a null connectionResult or connection writes no entry for its id
        // rather than failing.
        SafeParcelWriter.writeParcelable(parcel, 2, this.connectionResult, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.connection, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
