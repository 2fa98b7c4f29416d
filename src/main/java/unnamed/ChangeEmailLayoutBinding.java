/*
 * Binds the change-email screen, whose root ConstraintLayout holds a ViewFlipper of three included
 * step layouts for the password, email and confirmation steps. The constructor maps the inflated
 * views into nine slots, links the three step bindings as contained ones and marks everything
 * dirty. A whole-object change in a step sets that step's bit in mDirtyFlags. executeBindings
 * clears the flags and runs each step's pending bindings, and invalidateAll, hasPendingBindings
 * and setLifecycleOwner likewise act on this binding and then on all three steps.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ChangeEmailLayoutBinding extends ViewFlipperLoadingBinding {
    /**
     * Describes includes for the nine binding slots; the static block places the three step
     * layouts in slots 2, 3 and 4, inside the ViewFlipper in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDES.setIncludes(1, 
            new String[] {"layout_change_email_password_step", "layout_change_email_email_step", "layout_change_email_confirm_step"},
            new int[] {2, 3, 4},
            new int[] {LayoutIds.layout_change_email_password_step, LayoutIds.layout_change_email_email_step, LayoutIds.layout_change_email_confirm_step});
        // Views found only by id go to slots 5 to 8; slot 0 is the root ConstraintLayout and slot
        // 1 the ViewFlipper.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.clToolbarContainer, 5);
        VIEW_ID_MAP.put(ViewIds.btnBackOption, 6);
        VIEW_ID_MAP.put(ViewIds.tvTitle, 7);
        VIEW_ID_MAP.put(ViewIds.loadingIndicator, 8);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark changes in the password, email and confirm steps, and 0x8 marks a
     * full invalidation; the constructor's invalidateAll replaces the initial all-ones value with
     * 0x8.
     */
    public long mDirtyFlags = -1L;

    public ChangeEmailLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }

    private ChangeEmailLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[6], (ConstraintLayout) bindings[0],
                (ChangeEmailConfirmStepBinding) bindings[4], (ChangeEmailEmailStepBinding) bindings[3],
                (ChangeEmailPasswordStepBinding) bindings[2], (LinearProgressIndicator) bindings[8],
                (AppCompatTextView) bindings[7], (ViewFlipper) bindings[1]);
        AppCompatImageButton backButton = (AppCompatImageButton) bindings[6];
        ConstraintLayout toolbarContainer = (ConstraintLayout) bindings[5];
        // Clearing the tags on the root and the flipper removes the markers mapBindings used to
        // find them.
        this.clRoot.setTag(null);
        // Each step binding is registered as contained, so its own rebind requests are routed
        // through this binding.
        setContainedBinding(this.confirmStep);
        setContainedBinding(this.emailStep);
        setContainedBinding(this.passwordStep);
        this.vfSteps.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.passwordStep);
        ViewDataBinding.executeBindingsOn(this.emailStep);
        ViewDataBinding.executeBindingsOn(this.confirmStep);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any included step still has unexecuted bindings, even when this
        // binding's own flags are clear.
        if (passwordStep.hasPendingBindings()) {
            return true;
        }
        if (emailStep.hasPendingBindings()) {
            return true;
        }
        if (confirmStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 identify the password, email and confirm step bindings; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordStep((ChangeEmailPasswordStepBinding) object, fieldId);
            case 1 :
                return onChangeEmailStep((ChangeEmailEmailStepBinding) object, fieldId);
            case 2 :
                return onChangeConfirmStep((ChangeEmailConfirmStepBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole step binding, sets this step's bit 0x1 and returns
     * true; the email and confirm handlers below do the same with 0x2 and 0x4.
     */
    private boolean onChangePasswordStep(ChangeEmailPasswordStepBinding passwordStep, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmailStep(ChangeEmailEmailStepBinding emailStep, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeConfirmStep(ChangeEmailConfirmStepBinding confirmStep, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, so any per-step bits are replaced by 0x8; the steps are
        // invalidated before requestRebind schedules the pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        passwordStep.invalidateAll();
        emailStep.invalidateAll();
        confirmStep.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        passwordStep.setLifecycleOwner(lifecycleOwner);
        emailStep.setLifecycleOwner(lifecycleOwner);
        confirmStep.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
