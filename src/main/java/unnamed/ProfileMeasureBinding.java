/*
 * Data binding for the profile measurements screen, holding the toolbar and one menu row per body
 * measurement without binding any variables. Its views go to ValmedexItemsBinding through the
 * constructor, and its own state is just a dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;

public final class ProfileMeasureBinding extends ValmedexItemsBinding {
    /**
     * Slot indexes 1 to 7 belong to the measurement rows, 8 to 10 to the toolbar parts, and 11 to
     * the loading indicator.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * Guarded by the instance lock; zero means no rebind is waiting.
     */
    public long mDirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(ViewIds3.vProfileMeasureHeight, 1);
        viewIndexes.put(ViewIds3.vProfileMeasureWeight, 2);
        viewIndexes.put(ViewIds3.vProfileMeasureBicep, 3);
        viewIndexes.put(ViewIds3.vProfileMeasureWaist, 4);
        viewIndexes.put(ViewIds3.vProfileMeasureAbdomen, 5);
        viewIndexes.put(ViewIds3.vProfileMeasureHip, 6);
        viewIndexes.put(ViewIds3.vProfileMeasureTight, 7);
        viewIndexes.put(ViewIds3.clToolbarContainer, 8);
        viewIndexes.put(ViewIds3.btnBackOption, 9);
        viewIndexes.put(ViewIds3.tvTitle, 10);
        viewIndexes.put(ViewIds3.loadingIndicator, 11);
    }

    public ProfileMeasureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @Nullable AppCompatImageButton btnBackOption,
            @Nullable ConstraintLayout clToolbarContainer,
            @Nullable AppCompatTextView tvTitle,
            @Nullable ValmedexMenuItem vProfileMeasureHeight,
            @Nullable ValmedexMenuItem vProfileMeasureWeight,
            @Nullable ValmedexMenuItem vProfileMeasureBicep,
            @Nullable ValmedexMenuItem vProfileMeasureWaist,
            @Nullable ValmedexMenuItem vProfileMeasureAbdomen,
            @Nullable ValmedexMenuItem vProfileMeasureHip,
            @Nullable ValmedexMenuItem vProfileMeasureTight) {
        super(bindingComponent, root, btnBackOption, clToolbarContainer, tvTitle, vProfileMeasureHeight,
                vProfileMeasureWeight, vProfileMeasureBicep, vProfileMeasureWaist, vProfileMeasureAbdomen,
                vProfileMeasureHip, vProfileMeasureTight);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so executing just marks the bindings as current.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings already reports
        // true when the request is made.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never ask for a rebind.
        return false;
    }

}
