/*
 * Concrete binding for the download-data finish page with no variables or observed fields. The
 * constructor tags the root and calls invalidateAll, which sets mDirtyFlags and asks the runtime
 * for a rebind. executeBindings then resets the flag and writes no views, so hasPendingBindings is
 * true only between those two steps.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;

/**
 * Binding with no variables or expressions; it only tracks whether a rebind is pending.
 */
public final class LayoutDownloadAccountDataFinishBindingImpl extends LayoutDownloadAccountDataFinishBinding {
    public long mDirtyFlags;

    public LayoutDownloadAccountDataFinishBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton btnDownloadAccountDataFinishBack, MaterialButton btnDownloadAccountDataFinishCta) {
        super(bindingComponent, root, btnDownloadAccountDataFinishBack, btnDownloadAccountDataFinishCta);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, clearing the flag under the lock is the whole rebind.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
