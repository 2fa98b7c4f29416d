package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries an account accessor binder and a connection result. All fields are final and are written
 * to a parcel as numbered fields 1 to 5.
 */
public final class AccountAccessorResponse extends ParcelableBase {
    public static final Parcelable.Creator<AccountAccessorResponse> CREATOR = new ParcelableCreatorFactory(3);
    public final IBinder accountAccessor;
    public final boolean hasAuthority;
    public final ConnectionStatus connectionResult;
    public final int version;
    public final boolean includeDefaultAccount;

    public AccountAccessorResponse(final int version, final IBinder accountAccessor, final ConnectionStatus connectionResult, final boolean includeDefaultAccount, final boolean hasAuthority) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.includeDefaultAccount = includeDefaultAccount;
        this.hasAuthority = hasAuthority;
    }

    /**
     * Equality looks only at connectionResult and the accessor. version, includeDefaultAccount and
     * hasAuthority are ignored. connectionResult must be non-null, or this throws
     * NullPointerException.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountAccessorResponse)) {
            return false;
        }
        final AccountAccessorResponse accountAccessorResponse = (AccountAccessorResponse)o;
        if (this.connectionResult.equals(accountAccessorResponse.connectionResult)) {
            AccountAccessor otherAccessor = null;
            final IBinder binder = this.accountAccessor;
            AccountAccessor accessor;
            // A null binder gives a null accessor. A binder from the same process yields its local
            // AccountAccessor. A remote one is wrapped in a proxy under the same interface
            // descriptor.
            if (binder == null) {
                accessor = null;
            } else {
                final int marker = AccountAccessorStub.marker;
                final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                if (queryLocalInterface instanceof AccountAccessor) {
                    accessor = (AccountAccessor)queryLocalInterface;
                }
                else {
                    accessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 0);
                }
            }
            final IBinder otherBinder = accountAccessorResponse.accountAccessor;
            if (otherBinder != null) {
                final int marker = AccountAccessorStub.marker;
                final IInterface queryLocalInterface2 = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                if (queryLocalInterface2 instanceof AccountAccessor) {
                    otherAccessor = (AccountAccessor)queryLocalInterface2;
                }
                else {
                    otherAccessor = new AccountAccessorProxy(otherBinder, "com.google.android.gms.common.internal.IAccountAccessor", 0);
                }
            }
            if (EqualityUtils.areEqual(accessor, otherAccessor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The returned start position must be passed to finishObjectHeader once every field is
        // written.
        final int headerStart = ParcelFieldWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is a 4-byte int. Ids 1 to 5 must match what CREATOR reads.
        ParcelFieldWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelFieldWriter.writeBinder(parcel, 2, this.accountAccessor);
        ParcelFieldWriter.writeParcelable(parcel, 3, this.connectionResult, n);
        final boolean includeDefaultAccount = this.includeDefaultAccount;
        ParcelFieldWriter.writeHeader(parcel, 4, 4);
        // Booleans travel as ints: 1 for true, 0 for false.
        parcel.writeInt(includeDefaultAccount ? 1 : 0);
        final boolean hasAuthority = this.hasAuthority;
        ParcelFieldWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(hasAuthority ? 1 : 0);
        ParcelFieldWriter.finishObjectHeader(parcel, headerStart);
    }
}
