package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Parcelable counter pairing a name with an AtomicLong. It is written to a Parcel as the name
 * followed by the current count, and the Parcel constructor reads them back in that same order.
 */
public final class NamedCounter implements Parcelable {

    public final String name;
    public final AtomicLong count;

    public static final Parcelable.Creator<NamedCounter> CREATOR = (Parcelable.Creator) new ParcelCreator(27);

    public NamedCounter(String name) {
        this.name = name;
        // A new counter starts at zero.
        count = new AtomicLong(0L);
    }

    /**
     * This must read in exactly the order writeToParcel writes, string then long, or the fields
     * would be misread.
     */
    public NamedCounter(Parcel source) {
        name = source.readString();
        count = new AtomicLong(source.readLong());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(count.get());
    }

}
