/*
 * Parcelable three-part version that is compared, hashed and printed as major.minor.micro. The
 * Parcel constructor and writeToParcel use the same major, minor, micro int order, so the two must
 * change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A major.minor.micro version, ordered component by component.
 */
public final class SemanticVersion implements Comparable, Parcelable {
    public final int major;
    public final int minor;
    public final int micro;
    public static final Creator<SemanticVersion> CREATOR = (Parcelable.Creator) new ModelCreator2(6);

    static {
        androidx.media3.common.util.Util.intToStringMaxRadix(0);
        androidx.media3.common.util.Util.intToStringMaxRadix(1);
        androidx.media3.common.util.Util.intToStringMaxRadix(2);
    }

    public SemanticVersion(final Parcel in){
        this.major = in.readInt();
        this.minor = in.readInt();
        this.micro = in.readInt();
    }

    @Override
    public int compareTo(final Object other){
        final SemanticVersion o = (SemanticVersion) other;
        // Compares by subtraction, so only the sign is meaningful. For example, 1.2.3 against
        // 1.4.0 gives minor 2 - 4 = -2.
        int cmp = this.major - o.major;

        if(cmp == 0){
            cmp = minor - o.minor;

            if(cmp == 0){
                cmp = micro - o.micro;
            }
        }

        return cmp;
    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public boolean equals(final Object obj){
        if (this == obj) return true;
        // A null argument gives a null class and returns false; any other class is rejected as
        // well.
        final Class<?> derivedClass = obj == null ? null : obj.getClass();

        if (SemanticVersion.class == derivedClass) {
            final SemanticVersion that = (SemanticVersion) obj;
            return major == that.major && minor == that.minor && micro == that.micro;
        } else return false;
    }

    @Override
    public int hashCode(){
        // For example, 1.2.3 hashes to (1 * 31 + 2) * 31 + 3 = 1026.
        int result = major;
        result = 31 * result + minor;
        result = 31 * result + micro;
        return result;
    }

    @Override
    public String toString(){
        return this.major + "." + minor + "." + micro;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags){
        dest.writeInt(this.major);
        dest.writeInt(this.minor);
        dest.writeInt(this.micro);
    }
}
