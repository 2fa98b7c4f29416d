package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountParcelable extends n1 {
    public static final Parcelable.Creator<SignInAccountParcelable> CREATOR = new ParcelableCreatorFactory(2);
    public final int version;
    public final int optionsType;
    public final Account account;
    public final GoogleSignInAccount signInAccount;

    public SignInAccountParcelable(int version, Account account, int optionsType, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.optionsType = optionsType;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field ids 1 to 4 and their types must match what CREATOR reads. Renumbering or
        // retyping any of them breaks unparceling.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        int value = this.version;
        // The 4 is the byte length of the int written next.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(value);
        // The flags are passed through so the nested Account and GoogleSignInAccount are written
        // under the same parcel flags.
        ParcelWriter.writeParcelable(parcel, 2, this.account, flags);
        value = this.optionsType;
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(value);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags);
        // Fills in the total object length in the header reserved at the start.
        ParcelWriter.finishHeader(parcel, header);
    }
}
