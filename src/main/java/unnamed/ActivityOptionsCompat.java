/*
 * Static pass-throughs to the ActivityOptions factories for shared-element scene transitions and
 * launch-behind task starts, with no logic of their own.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;

public abstract class ActivityOptionsCompat {
    public static ActivityOptions makeSceneTransition(Activity activity, View view, String str) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, view, str);
    }

    /**
     * Each pair links a shared view to its transition name, and the varargs are forwarded as one
     * array.
     */
    @SafeVarargs
    public static ActivityOptions makeSceneTransitionWithPairs(Activity activity, Pair<View, String>... pairArr) {
        return ActivityOptions.makeSceneTransitionAnimation(activity, pairArr);
    }

    public static ActivityOptions makeTaskLaunchBehind() {
        return ActivityOptions.makeTaskLaunchBehind();
    }
}
