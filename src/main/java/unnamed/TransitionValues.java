/*
 * Pairs a view with a map of captured values and a list of transitions. equals compares the view
 * by reference and the map by content, and hashCode uses the same two; the transitions list
 * affects neither.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap();
    public final ArrayList transitions = new ArrayList();
    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof also turns away null, so equals(null) returns false.
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the map's hash plus 31 times the view's hash; view must be non-null here.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n").append("    view = ");
        builder.append(this.view);
        builder.append("\n");
        String result = builder.toString() + "    values:";
        HashMap hashMap = this.values;
        // Each entry goes on its own indented line. Keys are cast to String while iterating, so a
        // non-String key throws ClassCastException.
        for (String key : (Set<String>) hashMap.keySet()) {
            result = result + "    " + key + ": " + hashMap.get(key) + "\n";
        }
        return result;
    }
}
