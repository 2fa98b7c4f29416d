package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A latitude, longitude pair, measured in degrees. */
public final class GeoPoint implements ParcelableModel {

    public static final Parcelable.Creator<GeoPoint> CREATOR =
            (Parcelable.Creator) new ModelParcelCreator(17);


    /** The latitude, in degrees south or north of the equator, in the range -90&deg; to 90&deg;. */
    public final float latitude;

    /**
     * The longitude, in degrees east or west of Greenwich, in the range -180&deg; to 180&deg;.
     */
    public final float longitude;

    /** Creates an instance with the given latitude, longitude. */
    public GeoPoint(float latitude, float longitude) {
        // The bounds are inclusive, so 90 and -180 pass. NaN fails every comparison, so a NaN
        // coordinate makes the condition false.
        androidx.media3.common.util.Assertions.checkArgument(
                latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180,
                "Invalid latitude or longitude");
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public GeoPoint(Parcel in) {
        // Reads in the same order writeToParcel writes: latitude first, then longitude.
        latitude = in.readFloat();
        longitude = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GeoPoint other = (GeoPoint) o;
        // Both coordinates must be exactly equal, with no tolerance.
        return this.latitude == other.latitude && this.longitude == other.longitude;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // The seed of 17 and multiplier of 31 mix both coordinates in order, so swapping them
        // usually changes the hash.
        result = 31 * result + Float.valueOf(latitude).hashCode();
        result = 31 * result + Float.valueOf(longitude).hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "xyz: latitude=" + latitude + ", longitude=" + longitude;
    }
}
