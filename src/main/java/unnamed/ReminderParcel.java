/*
 * Holds nine scalar and string fields and writes them into a Parcel as numbered entries, each
 * preceded by a header with its field number and byte size. Fields 1 to 9 follow the constructor
 * parameter order, so a reader must use the same numbers to rebuild the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReminderParcel extends n1 {
    public static final Parcelable.Creator<ReminderParcel> CREATOR = new AccountCreator(1);
    public final String description;
    public final long endTimeMillis;
    public final String label;
    public final int majorVersion;
    public final int minorVersion;
    public final int priority;
    public final int repeatCount;
    public final int revision;
    public final long startTimeMillis;

    public ReminderParcel(int i, int i2, int i3, long j, long j2, String str, String str2, int i4, int i5) {
        this.majorVersion = i;
        this.minorVersion = i2;
        this.revision = i3;
        this.startTimeMillis = j;
        this.endTimeMillis = j2;
        this.label = str;
        this.description = str2;
        this.priority = i4;
        this.repeatCount = i5;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginObject must be handed to finishObject after the last field
        // is written.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        int i2 = this.majorVersion;
        // Header size 4 matches writeInt; fields 4 and 5 use size 8 to match writeLong.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        int i3 = this.minorVersion;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(i3);
        int i4 = this.revision;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(i4);
        long j = this.startTimeMillis;
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(j);
        long j2 = this.endTimeMillis;
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(j2);
        // Strings go through writeString under field numbers 6 and 7 instead of a fixed-size
        // header.
        ParcelWriter.writeString(parcel, 6, this.label);
        ParcelWriter.writeString(parcel, 7, this.description);
        int i5 = this.priority;
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(i5);
        int i6 = this.repeatCount;
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(i6);
        ParcelWriter.finishObject(parcel, headerStart);
    }
}
