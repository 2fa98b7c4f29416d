/*
 * Data binding for a layout with a toolbar, calendar, hours grid, review section and next button.
 * The public constructor has mapBindings fill a slot array from the inflated root using the static
 * id table, and the private constructor casts those slots into the superclass fields. No variables
 * are bound, so the dirty flag only records that a rebind was requested: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.animation.CalendarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ProfessionalBookingBinding extends CalendarFragmentBinding {
    /**
     * Maps each view id to its slot index, filling slots 1 to 21. Slot 0 is not listed here and is
     * cast to ConstraintLayout in the private constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts at -1, so the binding reads as dirty even before invalidateAll runs. Only zero versus
     * non-zero is ever tested.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(ViewIds3.toolbar, 1);
        VIEWS_WITH_IDS.put(ViewIds3.date_picker, 2);
        VIEWS_WITH_IDS.put(ViewIds3.proTitle, 3);
        VIEWS_WITH_IDS.put(ViewIds3.calendarView, 4);
        VIEWS_WITH_IDS.put(ViewIds3.tvHourTitle, 5);
        VIEWS_WITH_IDS.put(ViewIds3.hoursGrid, 6);
        VIEWS_WITH_IDS.put(ViewIds3.review, 7);
        VIEWS_WITH_IDS.put(ViewIds3.reviewTitle, 8);
        VIEWS_WITH_IDS.put(ViewIds3.llCardsContainer, 9);
        VIEWS_WITH_IDS.put(ViewIds3.ivCalendar, 10);
        VIEWS_WITH_IDS.put(ViewIds3.tvAppointmentTitle, 11);
        VIEWS_WITH_IDS.put(ViewIds3.tvAppointmentDay, 12);
        VIEWS_WITH_IDS.put(ViewIds3.tvAppointmentHour, 13);
        VIEWS_WITH_IDS.put(ViewIds3.divider, 14);
        VIEWS_WITH_IDS.put(ViewIds3.professionalRow, 15);
        VIEWS_WITH_IDS.put(ViewIds3.ivAbout, 16);
        VIEWS_WITH_IDS.put(ViewIds3.tvProfessionalInfo, 17);
        VIEWS_WITH_IDS.put(ViewIds3.tvProfessionalSpecialty, 18);
        VIEWS_WITH_IDS.put(ViewIds3.tvProfessionalName, 19);
        VIEWS_WITH_IDS.put(ViewIds3.ivToProfile, 20);
        VIEWS_WITH_IDS.put(ViewIds3.btnNext, 21);
    }

    public ProfessionalBookingBinding(View root, DataBindingComponent bindingComponent) {
        // 22 is the slot count, one more than the highest index 21 in the table. The null means
        // there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, VIEWS_WITH_IDS));
    }

    private ProfessionalBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. The superclass receives the slots in its own parameter order, not in
        // index order.
        super(bindingComponent, root,
                (MaterialButton) bindings[21],
                (CalendarView) bindings[4],
                (ConstraintLayout) bindings[0],
                (NestedScrollView) bindings[2],
                (RecyclerView) bindings[6],
                (MaterialTextView) bindings[3],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[7],
                (CenteredToolbar) bindings[1],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (MaterialTextView) bindings[5],
                (TextView) bindings[17],
                (TextView) bindings[19],
                (TextView) bindings[18]);
        View view2 = (View) bindings[14];
        ImageView imageView = (ImageView) bindings[16];
        ImageView imageView2 = (ImageView) bindings[10];
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) bindings[20];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[9];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[8];
        TextView textView = (TextView) bindings[11];
        // Clearing the root layout's tag and then tagging root lets data binding find this binding
        // from its root view. invalidateAll then schedules the first executeBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only acknowledges the request by zeroing the flag under
        // the same lock invalidateAll takes.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set before requestRebind, so hasPendingBindings reports true until the
        // scheduled executeBindings clears it.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id without storing the value, so setting a variable never changes
        // what is shown.
        return true;
    }
}
