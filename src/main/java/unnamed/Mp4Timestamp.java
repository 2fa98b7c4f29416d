/*
 * Immutable, value-compared holder of three longs that can travel in a Parcel; the Parcel
 * constructor and writeToParcel handle the fields in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Mp4Timestamp implements ParcelableModel {
	public static final Parcelable.Creator<Mp4Timestamp> CREATOR = (Parcelable.Creator) new ModelParcelCreator(18);

	public final long creationTime;

	public final long modificationTime;

	public final long timescale;

	public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
		super();
		this.creationTime = creationTime;
		this.modificationTime = modificationTime;
		this.timescale = timescale;
	}

	/**
	 * Reads must follow writeToParcel's order of creation, modification, timescale; swapping two
	 * would silently mix values, since all three are longs.
	 */
	public Mp4Timestamp(Parcel parcel) {
		super();
		this.creationTime = parcel.readLong();
		this.modificationTime = parcel.readLong();
		this.timescale = parcel.readLong();
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the contents mask is 0.
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof Mp4Timestamp)) {
			return false;
		} else {
			Mp4Timestamp other = (Mp4Timestamp)o;
			return this.creationTime == other.creationTime && this.modificationTime == other.modificationTime && this.timescale == other.timescale;
		}
	}

	@Override
	public int hashCode() {
		// Seed 17 and multiplier 31: all-zero fields give ((17*31)*31)*31 = 506447. Equal objects
		// share all three fields, so they hash alike.
		int result = 17;
		result = 31 * result + Long.hashCode(this.creationTime);
		result = 31 * result + Long.hashCode(this.modificationTime);
		return 31 * result + Long.hashCode(this.timescale);
	}

	@Override
	public String toString() {
		return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeLong(this.creationTime);
		parcel.writeLong(this.modificationTime);
		parcel.writeLong(this.timescale);
	}

	
}
