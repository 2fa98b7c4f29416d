/*
 * Data-binding class for a list screen with a toolbar, a swipe-to-refresh layout and a recycler
 * view. It maps the root view into four slots, hands the typed views to its superclass and keeps
 * one dirty flag. Because there is nothing to evaluate, executeBindings only clears that flag, and
 * setVariable and onFieldChange do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmedex.section.widgets.CenteredToolbar;

public final class ListScreenBinding extends ListScreenLayoutBinding {

   // --- DATA BINDING INTERNALS ---
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {

    // Slot numbers index the array that mapBindings returns; slot 0, the root container, is not
    // listed.
    sViewsWithIds.put(ViewIds3.toolbar, 1);   
    sViewsWithIds.put(ViewIds3.refresh, 2);
    sViewsWithIds.put(ViewIds3.rv_list, 3);
  }

  
  /**
   * -1 keeps the binding dirty until the constructor's invalidateAll sets the flag to 1.
   */
  public long mDirtyFlags = -1;

  

  public ListScreenBinding(final View rootView, final DataBindingComponent bindingComponent) {
    // 4 is the slot count, the root plus the three ids listed; no included layouts are passed.
    this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
  }

  /**
   * Slots are read out of argument order: refresh is slot 2, the list slot 3 and the toolbar slot
   * 1.
   */
  private ListScreenBinding(final DataBindingComponent bindingComponent, final View rootView, final Object[] bindings) {
    super(
      
      bindingComponent,
      rootView, 

      (ConstraintLayout) bindings[0],
      (SwipeRefreshLayout ) bindings[2],
      (RecyclerView ) bindings[3],
      (CenteredToolbar ) bindings[1]
    );
   
    // Clears the layout's lookup tag on the container once it has been mapped.
    this.container.setTag(null);

    

    setRootTag(rootView);
    
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  

  

  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
  
  
  


  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
