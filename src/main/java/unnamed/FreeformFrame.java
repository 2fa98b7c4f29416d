/*
 * Immutable value made of three strings, built on ParcelableString with a fixed marker string, and
 * rebuilt from a Parcel through CREATOR. Equality and hashing cover all three strings, and
 * writeToParcel and the Parcel constructor read and write the strings in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FreeformFrame extends ParcelableString {

    /**
     * Android reads this public static CREATOR field to turn a Parcel back into an instance.
     */
    public static final Parcelable.Creator<FreeformFrame> CREATOR = (Parcelable.Creator) new ModelCreator(19);

    public final String domain;

    public final String description;

    public final String value2;

    public FreeformFrame(String domain, String description, String value2) {

        super("----");
        this.domain      = domain;
        this.description = description;
        this.value2       = value2;

    }

    /**
     * Reads domain, then description, then value2, the same order writeToParcel writes them;
     * changing one order without the other shifts every value into the wrong field.
     */
    public FreeformFrame(Parcel parcel) {

        super("----");
        String readString = parcel.readString();
        int    flags      = MathUtils.SDK_INT;
        this.domain = readString;
        this.description = parcel.readString();
        this.value2      = parcel.readString();

    }

    @Override

    public final boolean equals(Object obj) {

        boolean result = true;
        if (this == obj) {

            return true;

        }
        if (obj != null) {

            Class cls = obj.getClass();

            // Compares the exact class rather than using instanceof, so only another FreeformFrame
            // can match.
            if (FreeformFrame.class == cls) {

                FreeformFrame freeformFrame = (FreeformFrame) obj;

                // result is always true here, so this returns true only when all three areEqual
                // checks pass; the first check that fails yields false.
                return !MathUtils.areEqual(this.description,
                        freeformFrame.description) || !MathUtils.areEqual(this.domain,
                        freeformFrame.domain) || !MathUtils.areEqual(this.value2,
                        freeformFrame.value2) ? false : result;

            }

        }
        return false;

    }

    @Override

    public final int hashCode() {

        // Starts at 17 and folds in each field with multiplier 31, counting a null field as 0.
        // With all three fields null, the result is 17 times 31 cubed, which is 506447.
        int i = 17;
        String str = this.domain;
        int i2 = (i * 31) + (str != null ? str.hashCode() : 0);

        String str2 = this.description;
        int i3 = (i2 * 31) + (str2 != null ? str2.hashCode() : 0);

        String str3 = this.value2;

        return (i3 * 31) + (str3 != null ? str3.hashCode() : 0);

    }

    @Override

    public final String toString() {

        return this.value + ": domain=" + this.domain + ", description=" + this.description;

    }

    @Override

    public final void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(this.domain);
        parcel.writeString(this.description);
        parcel.writeString(this.value2);

    }

}
