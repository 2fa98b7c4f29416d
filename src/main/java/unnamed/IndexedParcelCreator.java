package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator shared by several parcelable classes, chosen by kind. Kind 1: TraceLogger, read
 * back in the order its writeToParcel writes (wall time, then elapsed time).
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 1:
                long wallTimeMicros = parcel.readLong();
                return new TraceLogger(wallTimeMicros, parcel.readLong());
            default:
                throw new IllegalStateException("No parcel creator for kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new TraceLogger[size];
            default:
                throw new IllegalStateException("No parcel creator for kind " + this.kind);
        }
    }
}
