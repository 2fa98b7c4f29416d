/*
 * Base for parcelable wrappers of one string, reporting no special contents and printing the bare
 * value.
 */
package unnamed;

public abstract class ParcelableString implements ParcelableModel {
    public final String value;

    public ParcelableString(String str) {
        this.value = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
