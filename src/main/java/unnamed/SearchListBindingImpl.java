/*
 * Concrete binding for the explore meditation screen that forwards its views to SearchListBinding
 * and keeps a one-bit dirty flag. invalidateAll sets the bit and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valmedex.section.widgets.AppbarSwipeRefreshLayout;
import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

/**
 * The explore meditation screen (activity_explore_browse_meditation): the layout binds no
 * variables; the views come from the constructor.
 */
public final class SearchListBindingImpl extends SearchListBinding {

    public SearchListBindingImpl(DataBindingComponent component, View view, AppCompatImageButton btnBackOption, AppCompatImageButton btnFilterOption, AppCompatImageButton btnSearchBackOption, AppCompatImageButton btnSearchFilterOption, AppCompatImageButton btnSearchOption, ValmedexSearchCloudTag cgFilters, ConstraintLayout clHeaderContainer, ConstraintLayout clToolbarContainer, FrameLayout flExploreBrowseContentContainer, CoordinatorLayout listingsContainer, LinearProgressIndicator loadingIndicator, NestedScrollView nsvExploreBrowseContent, RecyclerView rvExploreMeditationAll, RecyclerView rvExploreMeditationSaved, RecyclerView rvSearchItems, ConstraintLayout searchContainer, ShapeableImageView sivExploreBrowseCover, AppbarSwipeRefreshLayout srlExploreContainer, TabLayout tblExploreBrowseTabs, InputLayout tfSearchEdit, AppCompatTextView tvSearchResults, AppCompatTextView tvTitle) {
        // The views are passed positionally, and several parameters share a type, such as the five
        // image buttons and the three recycler views. Swapping two of the same type still compiles
        // but binds the wrong view, so this order has to follow SearchListBinding's constructor
        // exactly.
        super(component, view, btnBackOption, btnFilterOption, btnSearchBackOption, btnSearchFilterOption, btnSearchOption, cgFilters, clHeaderContainer, clToolbarContainer, flExploreBrowseContentContainer, listingsContainer, loadingIndicator, nsvExploreBrowseContent, rvExploreMeditationAll, rvExploreMeditationSaved, rvSearchItems, searchContainer, sivExploreBrowseCover, srlExploreContainer, tblExploreBrowseTabs, tfSearchEdit, tvSearchResults, tvTitle);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same monitor that invalidateAll and executeBindings lock keeps this
        // check consistent with their writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        // Any variable id is reported as accepted, even though nothing is stored or rebound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No observable field is registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit ends the pending state. No view updates follow it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
