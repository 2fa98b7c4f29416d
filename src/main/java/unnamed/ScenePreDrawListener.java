/*
 * Starts a transition on a scene root at its next pre-draw, or abandons it if the root is detached
 * first. sceneRoot and transition must be set before the listener is registered, since both
 * callbacks read them without null checks. Each callback unregisters the listener from both hooks,
 * so once one has run the other is not called. onPreDraw records the transition per root, pairs
 * start and end values into f0 and g0, cancels conflicting animators, then calls m and y.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import androidx.transition.Transition;

import java.util.ArrayList;

public final class ScenePreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public ViewGroup sceneRoot;
    public Transition transition;

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onPreDraw() {
        final ViewGroup sceneRoot = this.sceneRoot;
        final ViewTreeObserver viewTreeObserver = sceneRoot.getViewTreeObserver();
        viewTreeObserver.removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        final ArrayList<ViewGroup> runningTransitions = y96.c;
        // If the root is not in y96.c, for instance because the detach path already took it out,
        // nothing starts, and returning true still lets the frame draw.
        if (!runningTransitions.remove(sceneRoot)) {
            return true;
        }
        final hm sceneTransitions = y96.b();

        ArrayList<Transition> previousRuns = (ArrayList<Transition>) sceneTransitions.get(sceneRoot);
        ArrayList<Transition> currentRuns = null;
        // The snapshot is taken before the new transition is added, so the loop after h calls x
        // only on transitions recorded earlier and never on this one.
        if (previousRuns == null) {
            previousRuns = new ArrayList<>();
            sceneTransitions.put(sceneRoot, previousRuns);
        } else if (previousRuns.size() > 0) {
            currentRuns = new ArrayList<>(previousRuns);
        }

        final Transition transition = this.transition;

        previousRuns.add(transition);

        transition.a(new uk0(this, sceneTransitions));

        transition.h(sceneRoot, false);
        if (currentRuns != null) {
            for (final Transition t : currentRuns) {
                t.x(sceneRoot);
            }
        }

        //create the animators...
        transition.f0 = new ArrayList<>();
        transition.g0 = new ArrayList<>();

        final ak5 startValues = transition.X;
        final ak5 endValues = transition.Y;
        final do5 copy1;
        final do5 copy2;
        {
            // Matching removes entries from copy1 and copy2 as pairs are found, while X and Y are
            // still passed whole to m at the end and endValues.a is read again in the animator
            // check.
            copy1 = new hm((hm) startValues.a);
            copy2 = new hm(
                    (hm) endValues.a);
        }

        // e0 sets the order of the passes, and each pass sees only the entries that earlier passes
        // left in copy1 and copy2. With e0 = {3, 1}, views paired by id are gone before the
        // instance pass runs. Values other than 1 to 4 match no case and do nothing.
        for (int i = 0; i < transition.e0.length; i++) {
            final int matchType = transition.e0[i];
            switch (matchType) {
                case 1: // match by view instance
                    // Runs backward because removeAt(j) shifts later entries down; walking from
                    // the end leaves the unvisited indexes unchanged.
                    for (int j = copy1.size() - 1; j >= 0; j--) {
                        final View view = (View) copy1.keyAt(j);
                        if (view != null && transition.t(view)) {
                            final ca6 end = (ca6) copy2.remove(view);
                            if (end != null && transition.t(end.b)) {
                                final ca6 start =
                                        (ca6) copy1.removeAt(j);
                                transition.f0.add(start);
                                transition.g0.add(end);
                            }
                        }
                    }
                    break;
                case 3: // match by view id
                    final SparseArray startIdValues = (SparseArray) startValues.b;
                    final SparseArray endIdValues = (SparseArray) endValues.b;
                    // A pair forms only if t accepts both views and both still have entries in
                    // copy1 and copy2, so a view consumed by an earlier pass gets null from get
                    // and is skipped.
                    for (int j = 0, numStartIds = startIdValues.size(); j < numStartIds; j++) {
                        final View startView = (View) startIdValues.valueAt(j);
                        if (startView != null &&
                                transition.t(startView)) {
                            final View endView = (View) endIdValues.get(startIdValues.keyAt(j));
                            if (endView != null &&
                                    transition.t(endView)) {
                                final ca6 startValue = (ca6) copy1.get(startView);
                                final ca6 endValue = (ca6) copy2.get(endView);
                                if (startValue != null && endValue != null) {
                                    transition.f0.add(startValue);
                                    transition.g0.add(endValue);
                                    copy1.remove(startView);
                                    copy2.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                case 4: // match by item id
                    final gr3 startItemIdValues = (gr3) startValues.c;
                    final gr3 endItemIdValues = (gr3) endValues.c;
                    // Uses the same pairing as the id pass, over the gr3 tables in field c, keyed
                    // by f(j).
                    for (int j = 0, numStartIds = startItemIdValues.i(); j < numStartIds; j++) {
                        final View startView = (View) startItemIdValues.k(j);
                        if (startView != null &&
                                transition.t(startView)) {
                            final View endView = (View) endItemIdValues.e(startItemIdValues.f(j), null);
                            if (endView != null &&
                                    transition.t(endView)) {
                                final ca6 startValue = (ca6) copy1.get(startView);
                                final ca6 endValue = (ca6) copy2.get(endView);
                                if (startValue != null && endValue != null) {
                                    transition.f0.add(startValue);
                                    transition.g0.add(endValue);
                                    copy1.remove(startView);
                                    copy2.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                case 2: // match by name
                    final hm startNameValues;
                    final hm endNameValues;
                    {
                        startNameValues = (hm) startValues.d;
                        endNameValues = (hm) endValues.d;
                    }
                    // Uses the same pairing again, over the hm tables in field d, keyed by the
                    // start table's keys.
                    for (int j = 0, numStartNames = startNameValues.size(); j < numStartNames; j++) {
                        final View startView = (View) startNameValues.valueAt(j);
                        if (startView != null &&
                                transition.t(startView)) {
                            final View endView = (View) endNameValues.get(startNameValues.keyAt(j));
                            if (endView != null &&
                                    transition.t(endView)) {
                                final ca6 startValue = (ca6) copy1.get(startView);
                                final ca6 endValue = (ca6) copy2.get(endView);
                                if (startValue != null && endValue != null) {
                                    transition.f0.add(startValue);
                                    transition.g0.add(endValue);
                                    copy1.remove(startView);
                                    copy2.remove(endView);
                                }
                            }
                        }
                    }
                    break;
            }
        }

        // whatever is left unmatched gets paired with null
        for (int j = 0, numStarts = copy1.size(); j < numStarts; j++) {
            final ca6 start = (ca6) copy1.valueAt(j);
            if (transition.t(start.b)) {
                transition.f0.add(start);
                transition.g0.add(null);
            }
        }
        for (int j = 0, numEnds = copy2.size(); j < numEnds; j++) {
            final ca6 end = (ca6) copy2.valueAt(j);
            if (transition.t(end.b)) {
                // g0 grows before f0 here, but both grow by one, so the indexes stay aligned.
                transition.g0.add(end);
                transition.f0.add(null);
            }
        }

        final do5 runningAnimators = Transition.p();
        final int numOldAnims = runningAnimators.size();
        final lv6 viewUtils = kv6.a;
        final WindowId windowId = sceneRoot.getWindowId();
        // Walks the map from the end because the not-started branch below may remove entries.
        for (int i = numOldAnims - 1; i >= 0; i--) {
            final Animator anim = (Animator) runningAnimators.keyAt(i);
            if (anim != null) {
                final s96 oldInfo = (s96) runningAnimators.get(anim);
                if (oldInfo != null) {
                    final View oldView = oldInfo.a;
                    if (oldView != null) {
                        final my6 oldId = oldInfo.d;
                        // Only animators whose recorded my6 holds this root's WindowId are
                        // considered; animators from other windows are left alone.
                        if (oldId instanceof my6
                                && oldId.a.equals(windowId)) {
                            ca6 oldValues = transition.r(oldView, true);
                            ca6 newValues = transition.o(oldView, true);
                            // When neither r nor o yields values for the old view, the view's
                            // entry in endValues.a is used instead.
                            if (oldValues == null && newValues == null) {
                                newValues = (ca6) ((hm) endValues.a).get(oldView);
                            }
                            // Nothing is cancelled when both values are null; otherwise the
                            // decision comes from s on the old info's e, given its c and the new
                            // values.
                            final boolean cancel = (oldValues != null || newValues != null)
                                    && oldInfo.e
                                    .s(oldInfo.c, newValues);
                            if (cancel) {
                                // A running or started animator is cancelled, while one that has
                                // not started is only dropped from the map.
                                if (anim.isRunning() || anim.isStarted()) {
                                    anim.cancel();
                                } else {
                                    runningAnimators.remove(anim);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after conflicting animators are handled, using the full X and Y and the paired
        // lists built above.
        transition.m(sceneRoot, transition.X, transition.Y, transition.f0, transition.g0);
        transition.y();

        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onViewDetachedFromWindow(View v) {
        final ViewGroup sceneRoot = this.sceneRoot;
        final ViewTreeObserver viewTreeObserver = sceneRoot.getViewTreeObserver();
        viewTreeObserver.removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);

        // Removing the root from y96.c here means any later pre-draw check for this root finds
        // nothing to start.
        y96.c.remove(sceneRoot);
        final ArrayList<Transition> previousTransitions =
                (ArrayList<Transition>) y96.b().get(sceneRoot);
        if (previousTransitions != null && previousTransitions.size() > 0) {
            for (Transition runningTransition : previousTransitions) {
                runningTransition.x(sceneRoot);
            }
        }
        // Unlike onPreDraw, this path never adds the transition to the per-root list; it only
        // calls i(true) on it.
        this.transition.i(true);
    }
}
