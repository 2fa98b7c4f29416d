/*
 * Data binding for a survey step with back, call-to-action and search buttons, a title, a subtitle
 * and a cloud-tag group of options. None of these views is bound to a variable. A static table
 * assigns view ids to slots 1 to 7, and one dirty flag under the object's lock tracks whether a
 * rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag;
import com.google.android.material.button.MaterialButton;

public final class LayoutSurveyCloudTagBindingImpl extends CloudTagBinding {
    /**
     * Slots 1 to 7, each view id mapped once.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.btnBackSurvey, 1);
        VIEW_ID_MAP.put(R.id.btnCta, 2);
        VIEW_ID_MAP.put(R.id.btnSearch, 3);
        VIEW_ID_MAP.put(R.id.tvTitle, 4);
        VIEW_ID_MAP.put(R.id.tvSubtitle, 5);
        VIEW_ID_MAP.put(R.id.nsvRoot, 6);
        VIEW_ID_MAP.put(R.id.cgOptions, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps the reset from racing an invalidateAll on another
            // thread.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingBindings true until
            // executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    /**
     * Views go to the base binding in this order: image button, two material buttons, cloud tag,
     * two text views. The base class decides what each one becomes.
     */
    public LayoutSurveyCloudTagBindingImpl(DataBindingComponent dataBindingComponent, View view, AppCompatImageButton appCompatImageButton, MaterialButton materialButton, MaterialButton materialButton2, ValmedexCloudTag valmedexCloudTag, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(dataBindingComponent, view, appCompatImageButton, materialButton, materialButton2, valmedexCloudTag, appCompatTextView, appCompatTextView2);
    }
}
