/*
 * Binding for a screen with a toolbar, a button and a ViewFlipper that holds three included step
 * layouts. The constructor maps seven views, registers the three includes as contained bindings
 * and invalidates everything. Dirty bit 8 marks the whole binding, while bits 4, 2 and 1 mark
 * changes reported by the first, second and third include. executeBindings clears the flags and
 * then runs each include's bindings; hasPendingBindings checks its own flags and then each include
 * in turn.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;

public final class MoodCheckInBindingImpl extends ActivityMentalBalanceBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(7)).setIncludes(1, new String[]{"layout_mood_check_in_1", "layout_mood_check_in_2", "layout_mood_check_in_3"}, new int[]{2, 3, 4}, new int[]{ResourceIds.layout_mood_check_in_1, ResourceIds.layout_mood_check_in_2, ResourceIds.layout_mood_check_in_3});
        (SPARSE_VIEW_IDS = new SparseIntArray()).put(ViewIds3.toolbar2, 5);
        SPARSE_VIEW_IDS.put(ViewIds3.btnCta, 6);
    }

    public MoodCheckInBindingImpl(final View view, final DataBindingComponent bindingComponent) {
        // mapBindings returns an array of seven views or bindings indexed by the slot numbers in
        // INCLUDES and SPARSE_VIEW_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, MoodCheckInBindingImpl.INCLUDES, MoodCheckInBindingImpl.SPARSE_VIEW_IDS));
    }

    private MoodCheckInBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 0 is the root container, 1 the flipper, 2 to 4 the includes, 5 the toolbar and 6
        // the button.
        super(bindingComponent, view, (MaterialButton) bindings[6], (ConstraintLayout) bindings[0], (IconSelectionGroupBinding) bindings[2], (MoodCheckInSecondBinding) bindings[3], (MoodCheckInThirdBinding) bindings[4], (CenteredToolbar) bindings[5], (ViewFlipper) bindings[1]);
        this.container.setTag(null);
        // Registering the includes ties them to this binding so their changes reach it.
        this.setContainedBinding(this.moodCheckIn1);
        this.setContainedBinding(this.moodCheckIn2);
        this.setContainedBinding(this.moodCheckIn3);
        this.flipper.setTag(null);
        this.setRootTag(view);
        // Runs last, after the includes are registered, so it can also invalidate them.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the includes run, so a change reported during their execution
        // stays pending.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.moodCheckIn1);
        executeBindingsOn(this.moodCheckIn2);
        executeBindingsOn(this.moodCheckIn3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked only once this binding's own flags are clear, in the order first, second, third
        // include.
        if (this.moodCheckIn1.hasPendingBindings()) {
            return true;
        }
        if (this.moodCheckIn2.hasPendingBindings()) {
            return true;
        }
        if (this.moodCheckIn3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is a bit apart from the per-include bits 1, 2 and 4, so this marks the whole
            // binding without claiming any include changed.
            this.mDirtyFlags = 8L;
        }
        this.moodCheckIn1.invalidateAll();
        this.moodCheckIn2.invalidateAll();
        this.moodCheckIn3.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        final boolean b = false;
        final boolean b2 = false;
        // n is the local field id, with 2 for the first include, 1 for the second and 0 for the
        // third; only field change id 0 sets a bit. For example, flags of 8 with n 1 and n2 0
        // become 10 and the call returns true, while n2 of 3 leaves them at 8 and returns false.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                final IconSelectionGroupBinding iconSelectionGroupBinding = (IconSelectionGroupBinding) o;
                boolean b3 = b2;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        b3 = true;
                    }
                }
                return b3;
            }
            case 1: {
                final MoodCheckInSecondBinding moodCheckInSecondBinding = (MoodCheckInSecondBinding) o;
                boolean b4 = b;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        b4 = true;
                    }
                }
                return b4;
            }
            case 0: {
                final MoodCheckInThirdBinding moodCheckInThirdBinding = (MoodCheckInThirdBinding) o;
                boolean b5 = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        b5 = true;
                    }
                }
                return b5;
            }
        }
    }

    /**
     * The owner is passed on to the includes so their observed data follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.moodCheckIn1.setLifecycleOwner(lifecycleOwner);
        this.moodCheckIn2.setLifecycleOwner(lifecycleOwner);
        this.moodCheckIn3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        return true;
    }
}
