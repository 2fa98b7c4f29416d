/*
 * Rebuilds one of six gms types from a safe-parcel body, with the type fixed by the kind given at
 * construction. createFromParcel finds where the body ends and reads field headers until it
 * reaches that point. It stores each field by its id into local slots that all kinds share, checks
 * that reading stopped exactly at the end, then passes those slots to the chosen type's
 * constructor. newArray uses the same kind switch to make typed arrays. Either method throws
 * IllegalArgumentException for a kind it does not handle.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzok;

import java.util.ArrayList;

/**
 * Shared creator of the safe-parcelled gms objects; kind selects the class read: 0
 * StatusParcelable, 2 SignInAccountParcelable, 3 AccountAccessorResponse, 4 ScopedParcelable, 7
 * EventListenerWrapper, 26 IntListParcelable. Each branch reads the numbered fields that the class's writeToParcel writes
 * (unknown field ids are skipped, as SafeParcelReader expects).
 */
@SuppressWarnings("rawtypes")
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    /**
     * Set once per instance; it picks both the field layout that is read and the type that is
     * built. Only 0, 2, 3, 4, 7 and 26 are handled.
     */
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and gives the absolute parcel position where this object's
        // fields end; the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Slots are named by type letter and field id, so i1 is int field 1 and o4 is object field
        // 4. A field missing from the parcel keeps its 0, false or null default and is passed to
        // the constructor as that value.
        int i1 = 0;
        int i2 = 0;
        int i3 = 0;
        boolean b4 = false;
        boolean b5 = false;
        Object o2 = null;
        Object o3 = null;
        Object o4 = null;
        String s2 = null;
        String s3 = null;
        String s7 = null;
        long l5 = 0;
        long l9 = 0;
        long l11 = 0;
        boolean b6 = false;
        Object o8 = null;
        Object o10 = null;
        Object o12 = null;
        // Each field carries its own id, so fields may come in any order. If an id repeats, the
        // later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            // The header packs the field id together with the field's size; getFieldId takes the
            // id, and the read calls use the whole header to know how far to read.
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // An unhandled kind throws on its first field. If the body is empty the loop never
            // runs, and the throw comes later from the construction switch.
            switch (kind) {
                case 0:
                    if (id == 1) i1 = SafeParcelReader.readInt(parcel, header);
                    else if (id == 2) o2 = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    else if (id == 3) o3 = SafeParcelReader.createParcelable(parcel, header, AccountAccessorResponse.CREATOR);
                    else SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 2:
                    if (id == 1) i1 = SafeParcelReader.readInt(parcel, header);
                    else if (id == 2) o2 = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    else if (id == 3) i3 = SafeParcelReader.readInt(parcel, header);
                    else if (id == 4) o4 = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    else SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 3:
                    if (id == 1) i1 = SafeParcelReader.readInt(parcel, header);
                    else if (id == 2) o2 = SafeParcelReader.readIBinder(parcel, header);
                    else if (id == 3) o3 = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    else if (id == 4) b4 = SafeParcelReader.readBoolean(parcel, header);
                    else if (id == 5) b5 = SafeParcelReader.readBoolean(parcel, header);
                    else SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 4:
                    if (id == 1) i1 = SafeParcelReader.readInt(parcel, header);
                    else if (id == 2) i2 = SafeParcelReader.readInt(parcel, header);
                    else if (id == 3) i3 = SafeParcelReader.readInt(parcel, header);
                    else if (id == 4) o4 = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    else SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 7:
                    // Kind 7 has no field 1; only ids 2 to 12 are read, and any other id is
                    // skipped.
                    switch (id) {
                        case 2: s2 = SafeParcelReader.createString(parcel, header); break;
                        case 3: s3 = SafeParcelReader.createString(parcel, header); break;
                        case 4: o4 = SafeParcelReader.createParcelable(parcel, header, zzok.CREATOR); break;
                        case 5: l5 = SafeParcelReader.readLong(parcel, header); break;
                        case 6: b6 = SafeParcelReader.readBoolean(parcel, header); break;
                        case 7: s7 = SafeParcelReader.createString(parcel, header); break;
                        case 8: o8 = SafeParcelReader.createParcelable(parcel, header, zzbh.CREATOR); break;
                        case 9: l9 = SafeParcelReader.readLong(parcel, header); break;
                        case 10: o10 = SafeParcelReader.createParcelable(parcel, header, zzbh.CREATOR); break;
                        case 11: l11 = SafeParcelReader.readLong(parcel, header); break;
                        case 12: o12 = SafeParcelReader.createParcelable(parcel, header, zzbh.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    break;
                case 26:
                    if (id == 1) {
                        i1 = SafeParcelReader.readInt(parcel, header);
                    } else if (id == 2) {
                        // A new ArrayList receives the list, and IntListParcelable's class loader
                        // is used to load any parcelable elements in it.
                        ArrayList<Object> items = new ArrayList<>();
                        SafeParcelReader.readList(parcel, header, items, IntListParcelable.class.getClassLoader());
                        o2 = items;
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    break;
                default:
                    throw new IllegalArgumentException("No safe parcelable for kind " + kind);
            }
        }
        // Throws when the position differs from end, so a field that reads too far or too little
        // fails here instead of yielding a half-read object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 0:
                // Each object slot is cast to the type its branch stored there; a slot that is
                // still null casts to null.
                return new StatusParcelable(i1, (ConnectionResult) o2, (AccountAccessorResponse) o3);
            case 2:
                return new SignInAccountParcelable(i1, (Account) o2, i3, (GoogleSignInAccount) o4);
            case 3:
                return new AccountAccessorResponse(i1, (IBinder) o2, (ConnectionResult) o3, b4, b5);
            case 4:
                return new ScopedParcelable(i1, i2, i3, (Scope[]) o4);
            case 7:
                // Slots 8, 10 and 12 are three separate fields of the same type, passed in id
                // order.
                return new EventListenerWrapper(s2, s3, (zzok) o4, l5, b6, s7, (zzbh) o8, l9, (zzbh) o10, l11, (zzbh) o12);
            case 26:
                return new IntListParcelable(i1, (java.util.List) o2);
            default:
                throw new IllegalArgumentException("No safe parcelable for kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The kinds here must match createFromParcel's, so that arrays made by the framework hold
        // the type that the creator builds.
        switch (kind) {
            case 0:
                return new StatusParcelable[size];
            case 2:
                return new SignInAccountParcelable[size];
            case 3:
                return new AccountAccessorResponse[size];
            case 4:
                return new ScopedParcelable[size];
            case 7:
                return new EventListenerWrapper[size];
            case 26:
                return new IntListParcelable[size];
            default:
                throw new IllegalArgumentException("No safe parcelable for kind " + kind);
        }
    }
}
