/*
 * One adapter that implements many callback interfaces. The kind field picks the branch in apply,
 * onValue and transform, and methods with no switch behave the same for every kind. In apply, kind
 * 7 lists the transport contexts that have at least one event, and kind 8 tests whether a cursor
 * has rows. transactInt makes a blocking binder call with transaction code 1 on the health data
 * service interface and returns the int in the reply.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.IInterface;
import android.os.Parcel;
import android.util.Base64;

import androidx.appcompat.widget.PopupMenu;

import com.google.firebase.datatransport.TransportRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class TaskAdapter implements ValueListener, ResultConsumer, ValueConsumer, ValueTransformer, ValueFunction, ErrorHandler, ErrorCallback, ResponseConverter, PopupMenu.OnDismissListener {

    /**
     * Chooses a branch. The kinds tested are 4, 6, 7, 8, 11, 15 and 16, and every other value
     * takes the default branch.
     */
    public final int kind;

    public TaskAdapter(int i) {
        this.kind = i;
    }

    private final void consume(Callback4 callback4) {
    }

    public static Integer transactInt(IInterface iInterface) {
        try {
            // A service of any other type fails here. The error is caught below and rethrown as it
            // is.
            t03 service = (t03) (v03) iInterface;
            Parcel parcelObtain = Parcel.obtain();
            Parcel parcelObtain2 = Parcel.obtain();
            try {
                // The remote side checks this descriptor before it reads any argument.
                parcelObtain.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                service.l.transact(1, parcelObtain, parcelObtain2, 0);
                // Rethrows an exception that the remote side wrote into the reply, before the
                // result is read.
                parcelObtain2.readException();
                return parcelObtain2.readInt();
            } finally {
                // Both parcels go back to the pool on every path, including failures.
                parcelObtain2.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, including checked ones, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void accept(Object obj) {
        ((TaskResult) obj).result.getClass();
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 6:
                List list = (List) obj;
                // Kind 6 ignores the list and always returns null.
                return null;
            case 7:
                // The join repeats a context once for each of its events, and distinct reduces
                // that to one row per context. Contexts with no events do not appear.
                Cursor cursorRawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursorRawQuery.moveToNext()) {
                        CallSession callSessionBuilder = hw.a();
                        // Columns are 0 _id, 1 backend_name, 2 priority and 3 extras. Column 0 is
                        // not read.
                        String string = cursorRawQuery.getString(1);
                        callSessionBuilder.setBackendName(string);
                        callSessionBuilder.priority = vt4.b(cursorRawQuery.getInt(2));
                        String string2 = cursorRawQuery.getString(3);
                        // Extras are stored as Base64 text and decoded with flags 0. A null column
                        // stays null instead of becoming an empty array.
                        callSessionBuilder.extras = string2 == null ? null : Base64.decode(string2, 0);
                        arrayList.add(callSessionBuilder.build());
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even if building a row throws.
                    cursorRawQuery.close();
                }
            case 8:
                // Example: a cursor with 0 rows gives false, and one with 3 rows gives true.
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
            case 11:
                return g43.B(((ResultHolder) obj).value);
            default:
                return ((f86) obj).c;
        }
    }

    @Override
    public void onDismiss(PopupMenu popupMenu) {
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onValue(Callback4 callback4) {
        switch (this.kind) {
            // Kind 4 ignores the callback.
            case 4:
                return;
            default:
                // Every other kind runs Checks.check on the callback's value and then throws
                // NullPointerException through throw null.
                Checks.check(callback4.get());
                throw null;
        }
    }

    @Override
    public Object transform(fg2 fg) {
        switch (this.kind) {
            // Kinds 15 and 16 select c and b. Every other kind uses a.
            case 15:
                return TransportRegistrar.c(fg);
            case 16:
                return TransportRegistrar.b(fg);
            default:
                return TransportRegistrar.a(fg);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
