/*
 * Binds the explore browse screen layout, which has no bound expressions: the constructor passes
 * views that are already found to ToolbarBinding, VIEW_IDS maps each view id to its slot in the
 * binding array, and one dirty bit in mDirtyFlags records whether a rebind is pending.
 * invalidateAll sets that bit and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all three touching the flag only while holding the lock on this
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.AppbarSwipeRefreshLayout;
import com.valmedex.section.widgets.InputLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public final class ExploreBrowseBinding extends ToolbarBinding {
    /**
     * Keys are view ids and values are slot indexes 1 to 25; no entry uses slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ViewIds3.listingsContainer, 1);
        VIEW_IDS.put(ViewIds3.ablAppBar, 2);
        VIEW_IDS.put(ViewIds3.ctlCollapsingToolbar, 3);
        VIEW_IDS.put(ViewIds3.clHeaderContainer, 4);
        VIEW_IDS.put(ViewIds3.loadingIndicator, 5);
        VIEW_IDS.put(ViewIds3.sivExploreBrowseCover, 6);
        VIEW_IDS.put(ViewIds3.ivExploreBrowseRings, 7);
        VIEW_IDS.put(ViewIds3.clToolbarContainer, 8);
        VIEW_IDS.put(ViewIds3.btnBackOption, 9);
        VIEW_IDS.put(ViewIds3.btnFilterOption, 10);
        VIEW_IDS.put(ViewIds3.btnSearchOption, 11);
        VIEW_IDS.put(ViewIds3.tvTitle, 12);
        VIEW_IDS.put(ViewIds3.flExploreBrowseTabsContainer, 13);
        VIEW_IDS.put(ViewIds3.tblExploreBrowseTabs, 14);
        VIEW_IDS.put(ViewIds3.srlExploreContainer, 15);
        VIEW_IDS.put(ViewIds3.nsvExploreBrowseContent, 16);
        VIEW_IDS.put(ViewIds3.clExploreBrowseContentContainer, 17);
        VIEW_IDS.put(ViewIds3.searchContainer, 18);
        VIEW_IDS.put(ViewIds3.clSearchToolbarContainer, 19);
        VIEW_IDS.put(ViewIds3.btnSearchBackOption, 20);
        VIEW_IDS.put(ViewIds3.btnSearchFilterOption, 21);
        VIEW_IDS.put(ViewIds3.tfSearchEdit, 22);
        VIEW_IDS.put(ViewIds3.cgFilters, 23);
        VIEW_IDS.put(ViewIds3.tvSearchResults, 24);
        VIEW_IDS.put(ViewIds3.rvSearchItems, 25);
    }

    /**
     * Takes views that are already looked up, so no mapping runs here, and mDirtyFlags keeps its
     * default of 0 until invalidateAll is called.
     */
    public ExploreBrowseBinding(DataBindingComponent bindingComponent, View root,
            AppCompatImageButton btnBackOption, AppCompatImageButton btnFilterOption,
            AppCompatImageButton btnSearchOption, AppCompatImageButton btnSearchBackOption,
            AppCompatImageButton btnSearchFilterOption, ConstraintLayout clHeaderContainer,
            ConstraintLayout clToolbarContainer, FrameLayout flExploreBrowseTabsContainer,
            CoordinatorLayout listingsContainer, ConstraintLayout nsvExploreBrowseContentContainer,
            ShapeableImageView sivExploreBrowseCover, AppbarSwipeRefreshLayout srlExploreContainer,
            TabLayout tblExploreBrowseTabs, InputLayout tfSearchEdit, AppCompatTextView tvTitle) {
        super(bindingComponent, root, btnBackOption, btnFilterOption, btnSearchOption, btnSearchBackOption,
                btnSearchFilterOption, clHeaderContainer, clToolbarContainer, flExploreBrowseTabsContainer,
                listingsContainer, nsvExploreBrowseContentContainer, sivExploreBrowseCover, srlExploreContainer,
                tblExploreBrowseTabs, tfSearchEdit, tvTitle);
    }
    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only marks the binding as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; right after executeBindings this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag defined for this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is ignored and reported as not making the binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and value without storing anything; this class has no variable
        // slots.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
