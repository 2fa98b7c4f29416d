/*
 * Binds a request-appointment screen: a root layout whose ViewFlipper includes five step layouts,
 * plus a toolbar, a progress-steps view and a ring image. The public constructor maps ten views by
 * slot, and the private one casts them into the superclass fields, links the five steps as child
 * bindings and requests the first bind. Each lifecycle call here is passed on to the five steps,
 * while dirtyFlags records only which step changed or whether everything is stale.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.SquareImageView;
import com.valmedex.section.widgets.custom.valmedex_progress.ValmedexProgressSteps;

public final class FragmentRequestAppointmentBinding extends RequestAppointmentBinding {
   /**
    * Sized for the ten slots 0 to 9 that mapBindings fills and the private constructor reads.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bits 1, 2, 4, 8 and 16 mark a changed step binding and 32 marks a full rebind; -1 sets every
    * bit until invalidateAll runs.
    */
   public long dirtyFlags = -1L;

   static {
      // Slot 1, the ViewFlipper, includes the five step layouts into slots 2 to 6 in list order;
      // the private constructor casts those slots to fixed step types, so reordering any of the
      // three arrays breaks its casts.
      sIncludes.setIncludes(1, new String[] {"layout_request_appointment_step1", "layout_request_appointment_step2", "layout_request_appointment_step_date", "layout_request_appointment_step_professional", "layout_request_appointment_step_review"}, new int[] {2, 3, 4, 5, 6}, new int[] {LayoutIds.layout_request_appointment_step1, LayoutIds.layout_request_appointment_step2, LayoutIds.layout_request_appointment_step_date, LayoutIds.layout_request_appointment_step_professional, LayoutIds.layout_request_appointment_step_review});
      // Views found by id only land in slots 7, 8 and 9: toolbar, progress steps and ring image.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.toolbar, 7);
      sViewsWithIds.put(ViewIds.pbRequestAppointment, 8);
      sViewsWithIds.put(ViewIds.ivRequestAppointmentRings, 9);
   }

   public FragmentRequestAppointmentBinding(View view, DataBindingComponent component) {
      this(view, component, mapBindings(component, view, 10, sIncludes, sViewsWithIds));
   }

   private FragmentRequestAppointmentBinding(View view, DataBindingComponent component, Object[] bindings) {
      super(component, view, (ConstraintLayout)bindings[0], (SquareImageView)bindings[9], (ThreeCardScrollBinding)bindings[2], (LayoutItemBindingBase)bindings[3], (CalendarBinding)bindings[4], (ProfessionalsPickerBinding)bindings[5], (LayoutRequestAppointmentStepReviewBinding)bindings[6], (ValmedexProgressSteps)bindings[8], (CenteredToolbar)bindings[7], (ViewFlipper)bindings[1]);
      this.container.setTag(null);
      // Registering each step as a contained binding lets its changes and rebinds flow through
      // this parent.
      this.setContainedBinding(this.specialtySection);
      this.setContainedBinding(this.cardsSection);
      this.setContainedBinding(this.calendarSection);
      this.setContainedBinding(this.professionalSection);
      this.setContainedBinding(this.reviewSection);
      this.pageFlipper.setTag(null);
      this.setRootTag(view);
      // Marks all state dirty and schedules the first bind once every field is set.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Flags are cleared under the lock before the steps run, so a change reported during
         // execution sets its bit again and is not lost.
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.specialtySection);
      executeBindingsOn(this.cardsSection);
      executeBindingsOn(this.calendarSection);
      executeBindingsOn(this.professionalSection);
      executeBindingsOn(this.reviewSection);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.specialtySection.hasPendingBindings()) {
         return true;
      }

      if(this.cardsSection.hasPendingBindings()) {
         return true;
      }

      if(this.calendarSection.hasPendingBindings()) {
         return true;
      }

      if(this.professionalSection.hasPendingBindings()) {
         return true;
      }

      if(this.reviewSection.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning 32 replaces any pending step bits; for example flags 6 become 32, which still
         // reads as pending.
         this.dirtyFlags = 32L;
      }

      this.specialtySection.invalidateAll();
      this.cardsSection.invalidateAll();
      this.calendarSection.invalidateAll();
      this.professionalSection.invalidateAll();
      this.reviewSection.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0:
         LayoutRequestAppointmentStepReviewBinding stepReview = (LayoutRequestAppointmentStepReviewBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      case 1:
         ProfessionalsPickerBinding stepProfessional = (ProfessionalsPickerBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      case 2:
         CalendarBinding stepDate = (CalendarBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
               changed = true;
            }
         }

         return changed;
      case 3:
         LayoutItemBindingBase step2 = (LayoutItemBindingBase)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
               changed = true;
            }
         }

         return changed;
      case 4:
         ThreeCardScrollBinding step1 = (ThreeCardScrollBinding)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 16L;
               changed = true;
            }
         }

         return changed;
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.specialtySection.setLifecycleOwner(owner);
      this.cardsSection.setLifecycleOwner(owner);
      this.calendarSection.setLifecycleOwner(owner);
      this.professionalSection.setLifecycleOwner(owner);
      this.reviewSection.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Stores nothing and reports every variable id as handled.
      return true;
   }
}
