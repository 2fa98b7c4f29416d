/*
 * Saved view state for a text input that parcels an error text and a has-error flag after the
 * superclass state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new CreatorFactory(16);
    public CharSequence error;
    public boolean hasError;

    public TextInputSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // Reading must follow the write order exactly: superclass state first, then the error
        // text, then the flag as an int where only 1 means true.
        this.hasError = parcel.readInt() == 1;
    }

    @Override
    public final String toString() {
        // Only the identity hash and the error text appear in the output; hasError is left out.
        StringBuilder sb = new StringBuilder("TextInputLayout.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" error=");
        sb.append(this.error);
        sb.append("}");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        TextUtils.writeToParcel(this.error, parcel, i);
        parcel.writeInt(this.hasError ? 1 : 0);
    }

    /**
     * This constructor leaves error null and hasError false until the caller sets them.
     */
    public TextInputSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
