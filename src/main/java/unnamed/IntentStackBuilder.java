/*
 * Collects intents in order and launches them together as one new task stack; the list is also
 * exposed for iteration.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStackBuilder implements Iterable {
    public final Context context;
    public final ArrayList intents = new ArrayList();

    public IntentStackBuilder(Context context) {
        this.context = context;
    }

    public final void startActivities() {
        ArrayList arrayList = this.intents;
        // An empty list throws IllegalStateException, because the first element is required below.
        if (arrayList.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
        // Only the first intent is copied and flagged to start a fresh task above home; the copy
        // leaves the stored intent unchanged.
        intentArr[0] = new Intent(intentArr[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        this.context.startActivities(intentArr, null);
    }

    @Override
    public final Iterator iterator() {
        return this.intents.iterator();
    }
}
