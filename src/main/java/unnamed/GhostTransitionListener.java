/*
 * Transition listener with two modes, chosen by the constructor. In mode 0, primary is a ghost
 * view handle and secondary is a view. Pausing hides the handle and resuming shows it. Ending
 * removes the ghost and clears the view's transform and parent-matrix tags. In mode 1, ending
 * removes the finished transition from the list kept for the runner's scene root. In both modes
 * the listener unregisters itself from the transition when it ends.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class GhostTransitionListener extends SimpleTransitionListener {
    public final int mode;
    public Object primary;
    public Object secondary;

    /**
     * Mode 0 leaves primary and secondary null, so they must be assigned before any callback runs.
     */
    public GhostTransitionListener() {
        mode = 0;
    }

    public GhostTransitionListener(SceneTransitionRunner runner, SceneTransitionMap transitions) {
        mode = 1;
        this.primary = runner;
        this.secondary = transitions;
    }

    @Override // unnamed.SimpleTransitionListener
    public void onPause() {
        switch (this.mode) {
            // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE. Mode 1 ignores pause and
            // resume.
            case 0:
                ((GhostViewHandle) this.primary).setVisibility(4);
                return;
            default:
                return;
        }
    }

    @Override // unnamed.SimpleTransitionListener
    public final void onEnd(Transition transition) {
        switch (this.mode) {
            case 0:
                transition.v(this);
                // On every API level except 28, the ghost is a GhostViewPort kept in a tag on the
                // view and counted across users. API 28 instead removes it through the platform's
                // hidden removeGhost method, called by reflection.
                if (Build.VERSION.SDK_INT != 28) {
                    int marker = GhostViewPort.initMarker;
                    GhostViewPort port = (GhostViewPort) ((View) this.secondary).getTag(TransitionIds.ghost_view);
                    if (port != null) {
                        int count = port.referenceCount - 1;
                        port.referenceCount = count;
                        // The port is detached from its parent holder only when the last reference
                        // is released. With a count of 2, the first end leaves 1 and the second
                        // removes the port.
                        if (count <= 0) {
                            ((GhostViewHolder) port.getParent()).removeView(port);
                        }
                    }
                } else {
                    View view = (View) this.secondary;
                    // The reflective lookup runs once. The fetched flag is set even when the
                    // lookup fails, so a missing method is not searched for again, and a null
                    // method makes the removal do nothing.
                    if (!GhostViewReflection.removeGhostMethodFetched) {
                        try {
                            GhostViewReflection.fetchGhostViewClass();
                            Method declaredMethod = GhostViewReflection.ghostViewClass.getDeclaredMethod("removeGhost", View.class);
                            GhostViewReflection.removeGhostMethod = declaredMethod;
                            declaredMethod.setAccessible(true);
                        } catch (NoSuchMethodException e) {
                            Log.i("GhostViewApi21", "Failed to retrieve removeGhost method", e);
                        }
                        GhostViewReflection.removeGhostMethodFetched = true;
                    }
                    Method method = GhostViewReflection.removeGhostMethod;
                    if (method != null) {
                        try {
                            // removeGhost is static, hence the null receiver. An exception thrown
                            // inside it is rethrown as its cause, wrapped in a RuntimeException.
                            method.invoke(null, view);
                        } catch (IllegalAccessException ignored) {
                        } catch (InvocationTargetException e2) {
                            throw new RuntimeException(e2.getCause());
                        }
                    }
                }
                ((View) this.secondary).setTag(TransitionIds.transition_transform, null);
                ((View) this.secondary).setTag(TransitionIds.parent_matrix, null);
                return;
            default:
                // Looks up the transition list for the runner's scene root and drops this finished
                // transition from it.
                ViewGroup viewGroup = ((SceneTransitionRunner) this.primary).sceneRoot;
                ((ArrayList) ((SceneTransitionMap) this.secondary).get(viewGroup)).remove(transition);
                transition.v(this);
                return;
        }
    }

    @Override // unnamed.SimpleTransitionListener
    public void onResume() {
        switch (this.mode) {
            case 0:
                ((GhostViewHandle) this.primary).setVisibility(0);
                return;
            default:
                return;
        }
    }
}
