/*
 * Binding for a stats card with four groups (articles, audiobooks, breathings, meditations) of
 * container, icon, label and value views, plus two guidelines. It has no variables, so its only
 * state is one dirty bit under the instance lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

public final class StatsBinding extends DailyMentalBalanceCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Indexes 1 and 2 go to the guidelines, then each group takes four consecutive indexes:
        // container, icon, label, value; e.g. audiobooks span 7 to 10.
        sViewsWithIds.put(ViewIds.guidelineVertical, 1);
        sViewsWithIds.put(ViewIds.guidelineHorizontal, 2);
        sViewsWithIds.put(ViewIds.clArticlesContainer, 3);
        sViewsWithIds.put(ViewIds.ivArticlesIcon, 4);
        sViewsWithIds.put(ViewIds.tvArticlesLabel, 5);
        sViewsWithIds.put(ViewIds.tvArticlesValue, 6);
        sViewsWithIds.put(ViewIds.clAudiobooksContainer, 7);
        sViewsWithIds.put(ViewIds.ivAudiobooksIcon, 8);
        sViewsWithIds.put(ViewIds.tvAudiobooksLabel, 9);
        sViewsWithIds.put(ViewIds.tvAudiobooksValue, 10);
        sViewsWithIds.put(ViewIds.clBreathingsContainer, 11);
        sViewsWithIds.put(ViewIds.ivBreathingsIcon, 12);
        sViewsWithIds.put(ViewIds.tvBreathingsLabel, 13);
        sViewsWithIds.put(ViewIds.tvBreathingsValue, 14);
        sViewsWithIds.put(ViewIds.clMeditationsContainer, 15);
        sViewsWithIds.put(ViewIds.ivMeditationsIcon, 16);
        sViewsWithIds.put(ViewIds.tvMeditationsLabel, 17);
        sViewsWithIds.put(ViewIds.tvMeditationsValue, 18);
    }

    public StatsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container,
            ShapeableImageView articlesIcon, ShapeableImageView audiobooksIcon, ShapeableImageView breathingsIcon,
            ShapeableImageView meditationsIcon, AppCompatTextView articlesLabel, AppCompatTextView articlesValue,
            AppCompatTextView audiobooksLabel, AppCompatTextView audiobooksValue, AppCompatTextView breathingsLabel,
            AppCompatTextView breathingsValue, AppCompatTextView meditationsLabel,
            AppCompatTextView meditationsValue) {
        // The superclass receives the groups as meditations, audiobooks, articles, breathings,
        // each as icon, value, label, which differs from this constructor's parameter order; the
        // container is not passed on.
        super(bindingComponent, root, meditationsIcon, meditationsValue, meditationsLabel, audiobooksIcon,
                audiobooksValue, audiobooksLabel, articlesIcon, articlesValue, articlesLabel, breathingsIcon,
                breathingsValue, breathingsLabel);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because no variable or observable field contributes
                // its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id; the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never mark this binding dirty.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
