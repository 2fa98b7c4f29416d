/*
 * Data-binding class for a layout with a title container, two ConstraintLayouts, eight
 * ValmedexBrowseCard views and an image, but with no variables or expressions to evaluate. Its
 * only state is a dirty flag. invalidateAll raises the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching a view. Each of
 * the three reads or writes mDirtyFlags under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.custom.valmedex_card.ValmedexBrowseCard;

public final class BrowseCardsBinding extends FragmentExploreBinding {

    /**
     * Maps each view id in the static block to an index from 1 to 14. It is filled once when the
     * class loads and shared by every instance.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Zero means nothing to rebind; 0x1 is the only nonzero value written in this class.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(ViewIds.containerTitle, 1);
        viewIdMap.put(ViewIds.txtTitle, 2);
        viewIdMap.put(ViewIds.imgNot, 3);
        viewIdMap.put(ViewIds.nsvRoot, 4);
        viewIdMap.put(ViewIds.ebcArticles, 5);
        viewIdMap.put(ViewIds.clStartColumn, 6);
        viewIdMap.put(ViewIds.ebcRecipes, 7);
        viewIdMap.put(ViewIds.ebcPrograms, 8);
        viewIdMap.put(ViewIds.ebcBreathing, 9);
        viewIdMap.put(ViewIds.clEndColumn, 10);
        viewIdMap.put(ViewIds.ebcWorkouts, 11);
        viewIdMap.put(ViewIds.ebcChallenges, 12);
        viewIdMap.put(ViewIds.ebcAudiobooks, 13);
        viewIdMap.put(ViewIds.ebcMeditation, 14);
    }

    public BrowseCardsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout containerTitle,
            ConstraintLayout clEndColumn, ConstraintLayout clStartColumn,
            ValmedexBrowseCard ebcArticles, ValmedexBrowseCard ebcAudiobooks, ValmedexBrowseCard ebcBreathing,
            ValmedexBrowseCard ebcChallenges, ValmedexBrowseCard ebcMeditation, ValmedexBrowseCard ebcPrograms,
            ValmedexBrowseCard ebcRecipes, ValmedexBrowseCard ebcWorkouts,
            AppCompatImageView imgNot) {
        // The views are handed to the superclass unchanged; this class keeps no references of its
        // own.
        super(bindingComponent, root, containerTitle, clEndColumn, clStartColumn, ebcArticles, ebcAudiobooks, ebcBreathing,
            ebcChallenges, ebcMeditation, ebcPrograms, ebcRecipes, ebcWorkouts, imgNot);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the rebind is requested without holding the
        // instance lock.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
