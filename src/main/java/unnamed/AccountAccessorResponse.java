/*
 * Holds a reply made of an account-accessor binder, a connection result, a version and two flags,
 * and writes them to a Parcel in the safe-parcel layout. writeToParcel stores the five values
 * under field ids 1 to 5, so whatever reads the parcel must use the same ids. equals compares only
 * the connection result and the accessor interfaces taken from the two binders. The version and
 * both flags play no part in equality.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountAccessorResponse extends AbstractSafeParcelable {
    /**
     * Parcels are read back through this creator, and its field ids must match the ones written in
     * writeToParcel.
     */
    public static final Parcelable.Creator<AccountAccessorResponse> CREATOR = new ParcelableCreatorFactory(3);
    public final IBinder accountAccessor;
    public final boolean hasAuthority;
    public final ConnectionResult connectionResult;
    public final int version;
    public final boolean includeDefaultAccount;

    /**
     * includeDefaultAccount and hasAuthority are both boolean and come in that order, the reverse
     * of their field declarations, so a call that swaps them still compiles.
     */
    public AccountAccessorResponse(final int version, final IBinder accountAccessor, final ConnectionResult connectionResult, final boolean includeDefaultAccount, final boolean hasAuthority) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.includeDefaultAccount = includeDefaultAccount;
        this.hasAuthority = hasAuthority;
    }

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
            IAccountAccessor otherAccessor = null;
            final IBinder binder = this.accountAccessor;
            IAccountAccessor accessor;
            // A null binder gives a null accessor, and Objects.equal treats two null accessors as
            // equal.
            if (binder == null) {
                accessor = null;
            } else {
                // In the same process queryLocalInterface returns the local object that implements
                // the interface. Across processes it returns null, and asInterface then wraps the
                // binder in a proxy.
                final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                if (queryLocalInterface instanceof IAccountAccessor) {
                    accessor = (IAccountAccessor)queryLocalInterface;
                }
                else {
                    accessor = IAccountAccessor.Stub.asInterface(binder);
                }
            }
            final IBinder otherBinder = accountAccessorResponse.accountAccessor;
            if (otherBinder != null) {
                final IInterface queryLocalInterface2 = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                if (queryLocalInterface2 instanceof IAccountAccessor) {
                    otherAccessor = (IAccountAccessor)queryLocalInterface2;
                }
                else {
                    otherAccessor = IAccountAccessor.Stub.asInterface(otherBinder);
                }
            }
            if (Objects.equal(accessor, otherAccessor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // beginObjectHeader returns the header position, and finishObjectHeader uses it to record
        // the object's length once all fields are written, so every field write must come between
        // these two calls.
        final int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // The false flag means a null binder or connection result is left out of the parcel rather
        // than written as an explicit null.
        SafeParcelWriter.writeIBinder(parcel, 2, this.accountAccessor, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.connectionResult, n, false);
        final boolean includeDefaultAccount = this.includeDefaultAccount;
        SafeParcelWriter.writeBoolean(parcel, 4, includeDefaultAccount);
        final boolean hasAuthority = this.hasAuthority;
        SafeParcelWriter.writeBoolean(parcel, 5, hasAuthority);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
