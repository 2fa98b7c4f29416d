/*
 * Holds an array of media metadata entries together with a presentation time in microseconds, and
 * can be written to and read from a Parcel. Appending or merging never changes an instance. Each
 * returns a new instance with the combined entries and this instance's time, or returns this
 * instance itself when nothing is added. Equality, hashing and the parcel format all cover both
 * the entries and the time.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.Util;
import com.google.common.primitives.Longs;

import java.util.Arrays;
import java.util.List;

public final class TimedMetadata implements Parcelable {

    public static final Creator<TimedMetadata> CREATOR = (Parcelable.Creator) new ModelParcelCreator(10);
    public final Metadata.Entry[] entries;

    public final long presentationTimeUs;

    public TimedMetadata(final Metadata.Entry... entries) {
        // Uses a sentinel time, which toString omits, for callers that give no time.
        this(-9223372036854775807L, entries);
    }

    public TimedMetadata(final long n, final Metadata.Entry... entries) {
        this.presentationTimeUs = n;
        this.entries = entries;
    }

    public TimedMetadata(final List list) {
        // toArray throws ArrayStoreException if an element is not an Metadata.Entry.
        this((Metadata.Entry[]) list.toArray(new Metadata.Entry[0]));
    }

    public TimedMetadata(final Parcel parcel) {
        // Reads the same layout that writeToParcel writes: an entry count, that many entries, then
        // the time. Changing one side without the other breaks the read.
        this.entries = new Metadata.Entry[parcel.readInt()];
        for (int i = 0; i < this.entries.length; ++i) {
            this.entries[i] = (Metadata.Entry)parcel.readParcelable(Metadata.Entry.class.getClassLoader());
        }
        this.presentationTimeUs = parcel.readLong();
    }

    public final TimedMetadata appendEntries(final Metadata.Entry... array) {
        if (array.length == 0) {
            return this;
        }
        // Reads MathUtils so that its static state is initialized.
        final int value = Util.SDK_INT;
        // copyOf pads the new tail with nulls, and arraycopy then fills them. With 2 existing
        // entries and 1 new one, the result has length 3 and the new entry at index 2.
        final Metadata.Entry[] merged = Arrays.copyOf(this.entries, this.entries.length + array.length);
        System.arraycopy(array, 0, merged, this.entries.length, array.length);
        return new TimedMetadata(this.presentationTimeUs, merged);
    }

    public final TimedMetadata merge(final TimedMetadata timedMetadata) {
        // A null argument returns this instance unchanged. Otherwise the other instance's time is
        // dropped and only its entries are appended.
        if (timedMetadata == null) {
            return this;
        }
        return this.appendEntries(timedMetadata.entries);
    }

    public final int getEntryCount() {
        return this.entries.length;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TimedMetadata.class != o.getClass()) {
            return false;
        }
        final TimedMetadata timedMetadata = (TimedMetadata)o;
        return Arrays.equals(this.entries, timedMetadata.entries) && this.presentationTimeUs == timedMetadata.presentationTimeUs;
    }

    @Override
    public final int hashCode() {
        // Combines both fields, so two instances with equal entries but different times usually
        // hash differently.
        return Arrays.hashCode(this.entries) * 31 + Longs.hashCode(this.presentationTimeUs);
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("entries=").append(Arrays.toString(this.entries));
        final long presentationTimeUs = this.presentationTimeUs;
        String string;
        // The sentinel time is left out. With a real time of 1000 and one entry e, the output is
        // "entries=[e], presentationTimeUs=1000".
        if (presentationTimeUs == -9223372036854775807L) {
            string = "";
        }
        else {
            string = ", presentationTimeUs=" + presentationTimeUs;
        }
        return append.append(string).toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(this.entries.length);
        for (final Metadata.Entry extendedParcelable : this.entries) {
            parcel.writeParcelable(extendedParcelable, 0);
        }
        parcel.writeLong(this.presentationTimeUs);
    }
}
