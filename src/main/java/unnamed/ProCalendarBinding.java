/*
 * Data-binding class for a calendar screen layout that binds no variables. executeBindings only
 * clears the dirty flag, invalidateAll sets it and requests a rebind, and hasPendingBindings
 * reports whether it is set. Each read and write of the flag is synchronized on the binding, and
 * the views come in through the constructor to the base class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.animation.CalendarView;
import com.google.android.material.button.MaterialButton;

public final class ProCalendarBinding extends CalendarBinding {
   /**
    * Maps seven layout view ids to the indexes 1 through 7.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Holds 0 while bindings are current and 1 from invalidateAll until the next executeBindings;
    * no other values are written.
    */
   public long mDirtyFlags;

   static {
      VIEW_IDS.put(ViewIds3.svRoot, 1);
      VIEW_IDS.put(ViewIds3.proTitle, 2);
      VIEW_IDS.put(ViewIds3.calendarTitle, 3);
      VIEW_IDS.put(ViewIds3.calendarView, 4);
      VIEW_IDS.put(ViewIds3.tvHourTitle, 5);
      VIEW_IDS.put(ViewIds3.hoursGrid, 6);
      VIEW_IDS.put(ViewIds3.btnNext, 7);
   }

   public ProCalendarBinding(DataBindingComponent component, View root, MaterialButton btnNext, CalendarView calendarView, RecyclerView hoursGrid, TextView textView, AppCompatTextView appCompatTextView) {
      super(component, root, btnNext, calendarView, hoursGrid, textView, appCompatTextView);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   /**
    * No observed fields exist, so no field change ever asks for a rebind.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Accepts every variable id and value without storing anything, so callers always get true.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
