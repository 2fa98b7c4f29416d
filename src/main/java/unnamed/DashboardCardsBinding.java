/*
 * Concrete data binding for a dashboard layout with card, meal and other containers. The view
 * fields live in the nutrition results binding it extends. It has no variables or observed fields
 * to bind: executeBindings only clears the dirty flag, invalidateAll sets it and requests a
 * rebind, and hasPendingBindings reports whether the flag is set. VIEW_IDS maps ten view ids to
 * the numbers 1 through 10.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class DashboardCardsBinding extends LayoutSurveyNutritionResultsBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(ViewIds3.svRoot, 1);
        VIEW_IDS.put(ViewIds3.llCtaContainer, 2);
        VIEW_IDS.put(ViewIds3.tvTitle, 3);
        VIEW_IDS.put(ViewIds3.ivCover, 4);
        VIEW_IDS.put(ViewIds3.ivSlidesRings, 5);
        VIEW_IDS.put(ViewIds3.llCardsContainer, 6);
        VIEW_IDS.put(ViewIds3.tvMealsTitle, 7);
        VIEW_IDS.put(ViewIds3.llMealsContainer, 8);
        VIEW_IDS.put(ViewIds3.tvOthersTitle, 9);
        VIEW_IDS.put(ViewIds3.llOthersContainer, 10);
    }

    public DashboardCardsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout toTitleLabel,
            LinearLayoutCompat layoutCompat, LinearLayoutCompat productsTable,
            LinearLayoutCompat cancelTourButton, LinearLayoutCompat nextStraightTurnLabel,
            AppCompatTextView appCompatTextView, AppCompatTextView favouritesTable,
            AppCompatTextView appCompatTextView2) {
        super(bindingComponent, root, toTitleLabel, layoutCompat, productsTable,
                cancelTourButton, nextStraightTurnLabel, appCompatTextView, favouritesTable, appCompatTextView2);
    }

    @Override
    public void executeBindings() {
        // Every read and write of dirtyFlags happens under the lock on this object, so the three
        // methods see one another's changes.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind runs after the flag is set and outside the lock, so a later
        // executeBindings finds pending work and clears it.
        requestRebind();
    }

    @Override // unnamed.LayoutSurveyNutritionResultsBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override // unnamed.LayoutSurveyNutritionResultsBinding
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id, even though no variable is stored.
        return true;
    }
}
