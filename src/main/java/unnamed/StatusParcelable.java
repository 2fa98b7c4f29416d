package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcelable extends n1 {
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new ParcelableCreatorFactory(0);
    public final cw0 connectionResult;
    public final AccountAccessorResponse connection;
    public final int statusCode;

    /**
     * The stored results are written out as fields 2 and 3.
     */
    public StatusParcelable(int statusCode, cw0 connectionResult, AccountAccessorResponse accountAccessorResponse) {
        this.statusCode = statusCode;
        this.connectionResult = connectionResult;
        this.connection = accountAccessorResponse;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to finishObjectHeader after the last field.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The declared size 4 matches the int written next.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        // The field numbers 1 to 3 identify each value. Renumbering them changes the written
        // format.
        ParcelWriter.writeParcelable(parcel, 2, this.connectionResult, i);
        ParcelWriter.writeParcelable(parcel, 3, this.connection, i);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
