/*
 * Data-binding class for a search-filter bottom sheet. It maps the inflated view tree into 13
 * slots and passes the root, the five filter selection groups and the included done/clear bar
 * binding to its superclass. mDirtyFlags records whether a rebind is pending. With no expressions
 * of its own, executeBindings only clears the flags and runs the included bar's bindings, and
 * setVariable reports every id as set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public final class BottomsheetExploreWorkoutsSearchFiltersBindingImpl extends BottomsheetSearchFiltersBinding {

    // --- DATA BINDING INTERNALS ---
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // 13 is the total slot count; slot 1, the inner ConstraintLayout, includes
        // layout_done_clear_bar, and that layout's binding goes into slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(1, new String[]{"layout_done_clear_bar"}, new int[]{2}, new int[]{ResourceIds.layout_done_clear_bar});

        // Views with ids go into slots 3 to 12, the titles in odd slots and the filter groups in
        // the even slots 4, 6, 8, 10 and 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds3.tvSearchFilterIntensityTitle, 3);
        sViewsWithIds.put(ViewIds3.esgIntensityFilters, 4);
        sViewsWithIds.put(ViewIds3.tvSearchFilterDurationTitle, 5);
        sViewsWithIds.put(ViewIds3.esgDurationFilters, 6);
        sViewsWithIds.put(ViewIds3.tvSearchFilterTypeTitle, 7);
        sViewsWithIds.put(ViewIds3.esgTypeFilters, 8);
        sViewsWithIds.put(ViewIds3.tvSearchFilterEquipmentTitle, 9);
        sViewsWithIds.put(ViewIds3.esgEquipmentFilters, 10);
        sViewsWithIds.put(ViewIds3.tvSearchFilterTargetAreaTitle, 11);
        sViewsWithIds.put(ViewIds3.esgTargetAreaFilters, 12);
    }

    /**
     * Bit 0x1 marks a change reported by the included bar and bit 0x2 a full invalidation; zero
     * means nothing is pending, and -1 keeps the binding dirty until the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public BottomsheetExploreWorkoutsSearchFiltersBindingImpl(final View rootView, final DataBindingComponent bindingComponent) {
        // mapBindings fills a 13-entry array from the root view using INCLUDES and sViewsWithIds,
        // and the private constructor reads typed views out of it by slot.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, INCLUDES, sViewsWithIds));
    }

    private BottomsheetExploreWorkoutsSearchFiltersBindingImpl(final DataBindingComponent bindingComponent, final View rootView, final Object[] bindings) {
        // Groups are read by slot, not in argument order: duration is slot 6, equipment 10,
        // intensity 4, target area 12 and type 8.
        super(
          bindingComponent,
          rootView,
          (ConstraintLayout) bindings[0],

          (ValmedexSelectionGroup) bindings[6],

          (ValmedexSelectionGroup) bindings[10],

          (ValmedexSelectionGroup) bindings[4],

          (ValmedexSelectionGroup) bindings[12],
          (ValmedexSelectionGroup) bindings[8],

          (BottomSheetButtonsBinding) bindings[2]
       );
      
        // Once mapping is done, the tags the layout set for lookup are cleared on the root layout
        // and on the inner ConstraintLayout.
        this.rootLayout.setTag(null);

        // Marks the included bar as contained in this binding, so its rebind requests go through
        // this one.
        setContainedBinding(toolbar);

        ((ConstraintLayout) bindings[1]).setTag(null);

        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(rootView);
        // Runs last, so the first rebind is scheduled only after every view has been mapped and
        // tagged.
        invalidateAll();
    }

    
    /**
     * Sets bit 0x2 under the lock, also invalidates the included bar, then schedules a rebind.
     */
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's own flags are non-zero or the included bar still has work; only
     * the flag check holds this object's lock.
     */
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock, then runs the included bar's bindings at once; nothing else
     * in this layout is evaluated.
     */
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

      @Override
      public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
          // Only local field 0, the included bar, is handled; any other id reports no change.
          switch (localFieldId) {
              case 0: {
                  return onChangeLayoutDoneClearBar((BottomSheetButtonsBinding) object, fieldId);
              }
          }
          return false;
      }
      /**
       * Sets bit 0x1 and returns true only for field id 0; a change to one named property of the
       * bar returns false and leaves the flags alone.
       */
      private boolean onChangeLayoutDoneClearBar(BottomSheetButtonsBinding layoutDoneClearBar, int fieldId) {
          // field id 0 stands for a change of every property
          if (fieldId == 0) {
              synchronized(this) {
                  mDirtyFlags |= 0x1L;
              }
              return true;
          }
          return false;
      }

    /**
     * Passes the same lifecycle owner to the included bar, so both bindings follow one lifecycle.
     */
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * Returns true for every variable id without storing the value.
     */
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
