/*
 * Data binding for an action-detail screen layout that binds no variables and evaluates no
 * expressions. The constructor hands every view reference to the parent, and the static block maps
 * each layout view id to an index. The only state that changes is mDirtyFlags: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * writing into any view. Because setVariable accepts every id and onFieldChange ignores every
 * change, nothing outside invalidateAll can mark this binding dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.custom.valmedex_header.ValmedexNutritionHeader;
import com.valmedex.section.widgets.custom.valmedex_progress.ValmedexExploreActionDetailProgress;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActionDetailBinding extends NutritionDetailBinding {
    /**
     * Filled once in the static block with 24 entries, each mapping a view id to an index from 1
     * to 24.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The methods below store only 0 or 1 here, and every read and write happens while
     * synchronized on this.
     */
    public long mDirtyFlags;

    static {
        // No entry maps to 0, which SparseIntArray.get returns for a missing key, so a result of 0
        // means the id is not in the table.
        sViewsWithIds.put(ViewIds3.nsvScroll, 1);
        sViewsWithIds.put(ViewIds3.ivActionDetailCover, 2);
        sViewsWithIds.put(ViewIds3.tvActionDetailTitle, 3);
        sViewsWithIds.put(ViewIds3.ivActionDetailShadowCover, 4);
        sViewsWithIds.put(ViewIds3.flActionDetailTopHeader, 5);
        sViewsWithIds.put(ViewIds3.vActionDetailTopHeader, 6);
        sViewsWithIds.put(ViewIds3.vActionDetailDuration, 7);
        sViewsWithIds.put(ViewIds3.tvActionDetailDescription, 8);
        sViewsWithIds.put(ViewIds3.tvActionDetailQuestion1, 9);
        sViewsWithIds.put(ViewIds3.vActionDetailHeader, 10);
        sViewsWithIds.put(ViewIds3.tvActionDetailQuestion2, 11);
        sViewsWithIds.put(ViewIds3.tvActionDetailAnswer2, 12);
        sViewsWithIds.put(ViewIds3.tvActionDetailAnswer2Tip, 13);
        sViewsWithIds.put(ViewIds3.tvActionDetailQuestion3, 14);
        sViewsWithIds.put(ViewIds3.tvActionDetailAnswer3, 15);
        sViewsWithIds.put(ViewIds3.tvActionDetailAnswer3Tip, 16);
        sViewsWithIds.put(ViewIds3.llActionDetailCtaContainer, 17);
        sViewsWithIds.put(ViewIds3.btnJoinOption, 18);
        sViewsWithIds.put(ViewIds3.btnQuitOption, 19);
        sViewsWithIds.put(ViewIds3.clToolbarBackground, 20);
        sViewsWithIds.put(ViewIds3.clToolbarContainer, 21);
        sViewsWithIds.put(ViewIds3.btnBackOption, 22);
        sViewsWithIds.put(ViewIds3.tvTitle, 23);
        sViewsWithIds.put(ViewIds3.loadingIndicator, 24);
    }

    /**
     * Takes the root view and 23 child views in the order the parent constructor expects. Ten text
     * views, three constraint layouts, two buttons and two headers share types, so swapping two of
     * the same type still compiles but binds the wrong view.
     */
    public ActionDetailBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageButton appCompatImageButton, MaterialButton materialButton, MaterialButton materialButton2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, LinearProgressIndicator linearProgressIndicator, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, ValmedexExploreActionDetailProgress valmedexExploreActionDetailProgress, ValmedexNutritionHeader valmedexNutritionHeader, ValmedexNutritionHeader valmedexNutritionHeader2) {
        super(dataBindingComponent, view, appCompatImageButton, materialButton, materialButton2, constraintLayout, constraintLayout2, constraintLayout3, appCompatImageView, linearLayoutCompat, linearProgressIndicator, nestedScrollView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, valmedexExploreActionDetailProgress, valmedexNutritionHeader, valmedexNutritionHeader2);
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from being
        // lost half way. No view is written because this binding has nothing to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so the pass that requestRebind schedules
            // already sees work pending.
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request does not run while this binding
        // is locked.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false for every field id, so an observable change never marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled even though nothing is stored, so a caller can't
        // tell from this result which variables the layout uses.
        return true;
    }
}
