/*
 * Data-binding class for a download-account-data screen whose content is a view flipper of three
 * included page layouts, each with its own child binding. The parent keeps dirty bits for itself
 * and for each child. It forwards invalidation, the lifecycle owner and pending-binding checks to
 * all three children. On executeBindings it clears its own flags before running each child's
 * pending bindings. Child change notifications arrive through onFieldChange, which sets the bit
 * for the page that changed.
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

public final class DownloadAccountDataBinding extends DownloadAccountBinding {

    /**
     * Describes the three included layouts for a bindings array of 10 slots, all hosted by the
     * view in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Slots 2, 3 and 4 receive the page1, email-password-step and finish bindings, in the same
        // order as the names and layout ids below.
        int[] include1 = new int[3];
        include1[0] = 2;
        include1[1] = 3;
        include1[2] = 4;
        String[] include2 = new String[3];
        include2[0] = "layout_download_account_data_page1";
        include2[1] = "layout_change_email_password_step";
        include2[2] = "layout_download_account_data_finish";
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(1,
                include2,
                include1,
                new int[]{ResourceIds.layout_download_account_data_page1,
                        ResourceIds.layout_change_email_password_step,
                        ResourceIds.layout_download_account_data_finish
                });
        // Plain views take slots 5 to 9, after the root, the host view and the included pages.
        VIEW_INDEXES.put(ViewIds3.clToolbarContainer, 5);
        VIEW_INDEXES.put(ViewIds3.btnBackOption, 6);
        VIEW_INDEXES.put(ViewIds3.tvTitle, 7);
        VIEW_INDEXES.put(ViewIds3.loadingIndicator, 8);
        VIEW_INDEXES.put(ViewIds3.ivDownloadAccountDataRings, 9);
    }

    /**
     * Finds the views and makes the bindings of the three included pages from the inflated root.
     */
    public DownloadAccountDataBinding(DataBindingComponent bindingComponent, View root) {
        // Arguments follow the other constructor's parameter order, so the finish page binding
        // comes before the step binding, which is built from the second step container.
        this(bindingComponent, root, root.findViewById(ViewIds3.btnBackOption), root.findViewById(ViewIds3.clToolbarContainer),
                page1(bindingComponent, root.findViewById(ViewIds3.lDownloadAccountDataStep1)),
                finish(bindingComponent, root.findViewById(ViewIds3.lDownloadAccountDataFinish)),
                step(bindingComponent, root.findViewById(ViewIds3.lDownloadAccountDataStep2)),
                root.findViewById(ViewIds3.loadingIndicator), root.findViewById(ViewIds3.tvTitle),
                root.findViewById(ViewIds3.vfDownloadAccountDataContainer));
    }

    static DownloadAccountPage1Binding page1(DataBindingComponent component, View page) {
        return new DownloadAccountPage1BindingImpl(component, page, page.findViewById(ViewIds3.btnDownloadAccountDataPage1Cta));
    }

    static LayoutDownloadAccountDataFinishBinding finish(DataBindingComponent component, View page) {
        return new LayoutDownloadAccountDataFinishBindingImpl(component, page, page.findViewById(ViewIds3.btnDownloadAccountDataFinishBack), page.findViewById(ViewIds3.btnDownloadAccountDataFinishCta));
    }

    static ChangeEmailPasswordStepBinding step(DataBindingComponent component, View page) {
        return new ChangeEmailPasswordStepBindingImpl(component, page, page.findViewById(ViewIds3.btnChangeEmailPasswordSubmit), page.findViewById(ViewIds3.tfChangeEmailPasswordEdit), page.findViewById(ViewIds3.vChangeEmailPasswordHelp));
    }

    public DownloadAccountDataBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton backButton,
            ConstraintLayout toolbarContainer, DownloadAccountPage1Binding page1, LayoutDownloadAccountDataFinishBinding finish,
            ChangeEmailPasswordStepBinding step, LinearProgressIndicator loadingIndicator, AppCompatTextView titleView,
            ViewFlipper flipper) {
        super(bindingComponent, root, backButton, toolbarContainer, page1, finish, step, loadingIndicator, titleView,
                flipper);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 marks the whole parent dirty; bits 0x1, 0x2 and 0x4 are set per child by the
            // onChange methods below.
            mDirtyFlags = 8;
        }
        // Children are invalidated too, so a full rebind also refreshes each included page.
        page1Binding.invalidateAll();
        changeEmailPasswordBinding.invalidateAll();
        finishBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the parent; children are checked only
        // after the parent's own flags are found clear.
        if (page1Binding.hasPendingBindings()) {
            return true;
        }
        if (changeEmailPasswordBinding.hasPendingBindings()) {
            return true;
        }
        if (finishBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to each child lets their bindings observe lifecycle-aware data
        // with the parent's owner.
        page1Binding.setLifecycleOwner(lifecycleOwner);
        changeEmailPasswordBinding.setLifecycleOwner(lifecycleOwner);
        finishBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Children run after the flags are cleared, so a child change reported during this pass
        // sets a fresh bit that stays pending.
        executeBindingsOn(page1Binding);
        executeBindingsOn(changeEmailPasswordBinding);
        executeBindingsOn(finishBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the page1, step and finish bindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0: {
                return onChangePage1Layout((DownloadAccountPage1Binding) object, fieldId);
            }
            case 1: {
                return onChangeStepLayout((ChangeEmailPasswordStepBinding) object, fieldId);
            }
            case 2: {
                return onChangeFinishLayout((LayoutDownloadAccountDataFinishBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangePage1Layout(DownloadAccountPage1Binding binding, int fieldId) {
        // Only field id 0, a change of the whole child object, marks the parent dirty; any other
        // field id returns false and leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeStepLayout(ChangeEmailPasswordStepBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeFinishLayout(LayoutDownloadAccountDataFinishBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
}
