/*
 * Mutable record of one fragment transaction step. It holds a command code, the target fragment,
 * four animation values and two lifecycle state caps. Both argument constructors start the state
 * caps at RESUMED and differ only in isPlaceholder.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentTransactionOp {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int command;
    public Fragment fragment;
    /**
     * Set to true only by the three-argument constructor.
     */
    public boolean isPlaceholder;
    public Lifecycle.State maxState;
    public Lifecycle.State currentState;

    public FragmentTransactionOp(Fragment fragment, int command) {
        this.command = command;
        this.fragment = fragment;
        isPlaceholder = false;
        // Both the current state and the maximum state start at RESUMED.
        currentState = maxState = Lifecycle.State.RESUMED;
    }

    // the third argument is not used
    public FragmentTransactionOp(int command, Fragment fragment, int extra) {
        this.command = command;
        this.fragment = fragment;
        isPlaceholder = true;
        this.currentState = maxState = Lifecycle.State.RESUMED;
    }

    /**
     * Leaves the fragment and both states null and every int field at 0.
     */
    public FragmentTransactionOp() {}
}
