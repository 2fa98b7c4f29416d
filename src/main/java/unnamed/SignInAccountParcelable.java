/*
 * Holds a version number, an Account, an options type and a GoogleSignInAccount. It writes them to
 * a Parcel in safe-parcel form, with field ids 1 to 4. The object header is opened before the
 * fields and finished after them, so the total length is recorded.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInAccountParcelable extends AbstractSafeParcelable {
    /**
     * The object is read back by this creator, so it must agree with the field ids used in
     * writeToParcel.
     */
    public static final Parcelable.Creator<SignInAccountParcelable> CREATOR = new ParcelableCreatorFactory(2);
    public final int version;
    public final int optionsType;
    public final Account account;
    public final GoogleSignInAccount signInAccount;

    /**
     * The argument order (version, account, optionsType) differs from the field id order, which
     * puts account at 2 and optionsType at 3.
     */
    public SignInAccountParcelable(int version, Account account, int optionsType, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.optionsType = optionsType;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        int value = this.version;
        SafeParcelWriter.writeInt(parcel, 1, value);
        // With writeNull false, a null account is left out of the parcel rather than written as an
        // explicit null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        value = this.optionsType;
        SafeParcelWriter.writeInt(parcel, 3, value);
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags, false);
        // This patches the header with the size written since beginObjectHeader. It must run after
        // the last field.
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
