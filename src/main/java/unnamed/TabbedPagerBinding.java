/*
 * Binds a layout with a toolbar, tab container, tab strip and pager to its base binding, with no
 * variables. The public constructor maps the view tree once into a five-slot array and hands the
 * views to the base. The dirty flag then tracks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.FontTabLayout;

/** Binding for tabbed view pager. */
public final class TabbedPagerBinding extends ActivityCommunityTabsBinding
{
    /**
     * Slots 1 to 4 hold the toolbar, tab container, tabs and pager; slot 0 holds the root, which
     * is read back as the container.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;
    
    static {
        (viewIdToIndex = new SparseIntArray()).put(ViewIds3.toolbar, 1);
        TabbedPagerBinding.viewIdToIndex.put(ViewIds3.tab_container, 2);
        TabbedPagerBinding.viewIdToIndex.put(ViewIds3.tabs, 3);
        TabbedPagerBinding.viewIdToIndex.put(ViewIds3.pager, 4);
    }
    
    public TabbedPagerBinding(final View view, final DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, TabbedPagerBinding.viewIdToIndex));
    }
    
    // the views are mapped once and then handed to the base binding
    private TabbedPagerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot 2 is mapped but not passed on; the base receives the root, pager, tabs and toolbar,
        // in that order.
        super(dataBindingComponent, view, (ConstraintLayout)bindings[0], (ViewPager2)bindings[4], (FontTabLayout)bindings[3], (CenteredToolbar)bindings[1]);
        // All bits are set first. invalidateAll below narrows the flag to 1 and requests the first
        // rebind, so the binding starts with work pending.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    public boolean setVariable(final int variableId, final Object value) {
        return true;
    }
}
