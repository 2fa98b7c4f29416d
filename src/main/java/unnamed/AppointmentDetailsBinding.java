/*
 * Binds an appointment details layout that has no bound variables. A static table gives each of 44
 * view ids a slot from 1 to 44. The public constructor has ViewDataBinding.mapBindings fill a
 * 45-slot array from the root view, and the private constructor casts each slot to its widget type
 * for the superclass. Construction then sets the root tag and calls invalidateAll, which marks the
 * binding dirty and requests a rebind. executeBindings has nothing to write, so a rebind only
 * clears mDirtyFlags, the value hasPendingBindings reads.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.willy.ratingbar.ScaleRatingBar;

public final class AppointmentDetailsBinding extends LayoutBinding {
    /**
     * Maps a view id to its slot in the array mapBindings returns. Slot 0 has no entry here; it is
     * cast to ConstraintLayout and passed as the second view to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means bindings are pending. It starts with all bits set, and the
     * invalidateAll call in the constructor replaces that with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Adding a view needs three things: an entry here, a cast of the same slot in the private
        // constructor, and a slot count in mapBindings larger than the highest slot.
        sViewsWithIds.put(ViewIds3.toolbar, 1);
        sViewsWithIds.put(ViewIds3.linearLayout, 2);
        sViewsWithIds.put(ViewIds3.cancel_header, 3);
        sViewsWithIds.put(ViewIds3.tvCancelTitle, 4);
        sViewsWithIds.put(ViewIds3.tvCancelDesc, 5);
        sViewsWithIds.put(ViewIds3.statusTitle, 6);
        sViewsWithIds.put(ViewIds3.boxLayout, 7);
        sViewsWithIds.put(ViewIds3.ivCalendar, 8);
        sViewsWithIds.put(ViewIds3.calendar_info, 9);
        sViewsWithIds.put(ViewIds3.tvAppointmentTitle, 10);
        sViewsWithIds.put(ViewIds3.tvAppointmentDay, 11);
        sViewsWithIds.put(ViewIds3.tvAppointmentHour, 12);
        sViewsWithIds.put(ViewIds3.professionalRow, 13);
        sViewsWithIds.put(ViewIds3.ivAbout, 14);
        sViewsWithIds.put(ViewIds3.professional_info, 15);
        sViewsWithIds.put(ViewIds3.tvProfessionalInfo, 16);
        sViewsWithIds.put(ViewIds3.tvProfessionalSpecialty, 17);
        sViewsWithIds.put(ViewIds3.tvProfessionalName, 18);
        sViewsWithIds.put(ViewIds3.ivToProfile, 19);
        sViewsWithIds.put(ViewIds3.accessRow, 20);
        sViewsWithIds.put(ViewIds3.access_divider, 21);
        sViewsWithIds.put(ViewIds3.ivAccessTitle, 22);
        sViewsWithIds.put(ViewIds3.tvAccessInfo, 23);
        sViewsWithIds.put(ViewIds3.tvAccessSpecialty, 24);
        sViewsWithIds.put(ViewIds3.btnVideoCall, 25);
        sViewsWithIds.put(ViewIds3.reviewRow, 26);
        sViewsWithIds.put(ViewIds3.review_divider, 27);
        sViewsWithIds.put(ViewIds3.ivReviewTitle, 28);
        sViewsWithIds.put(ViewIds3.tvReviewInfo, 29);
        sViewsWithIds.put(ViewIds3.review_info, 30);
        sViewsWithIds.put(ViewIds3.tvYouRated, 31);
        sViewsWithIds.put(ViewIds3.simpleRatingBar, 32);
        sViewsWithIds.put(ViewIds3.tvYouCommented, 33);
        sViewsWithIds.put(ViewIds3.tvComment, 34);
        sViewsWithIds.put(ViewIds3.btnNewReview, 35);
        sViewsWithIds.put(ViewIds3.cancelRow, 36);
        sViewsWithIds.put(ViewIds3.cancel_divider, 37);
        sViewsWithIds.put(ViewIds3.ivCancelTitle, 38);
        sViewsWithIds.put(ViewIds3.tvCancelInfo, 39);
        sViewsWithIds.put(ViewIds3.tvCancelSpecialty, 40);
        sViewsWithIds.put(ViewIds3.actions, 41);
        sViewsWithIds.put(ViewIds3.btnRescheduleAppointment, 42);
        sViewsWithIds.put(ViewIds3.btnCancelAppointment, 43);
        sViewsWithIds.put(ViewIds3.btnNewAppointment, 44);
    }

    public AppointmentDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // 45 is the array length, one more than the highest slot, 44. The null argument means no
        // included layouts are mapped.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }

    private AppointmentDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, and each is cast from the slot its view
        // was registered under: bindings[20] is accessRow and bindings[43] is
        // btnCancelAppointment. A slot that holds a different widget type fails here with
        // ClassCastException.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[0],
                (LinearLayoutCompat) bindings[7],
                (MaterialButton) bindings[43],
                (MaterialButton) bindings[44],
                (MaterialButton) bindings[35],
                (MaterialButton) bindings[42],
                (MaterialButton) bindings[25],
                (LinearLayoutCompat) bindings[3],
                (ConstraintLayout) bindings[36],
                (ConstraintLayout) bindings[13],
                (LinearLayoutCompat) bindings[30],
                (ConstraintLayout) bindings[26],
                (ScaleRatingBar) bindings[32],
                (MaterialTextView) bindings[6],
                (CenteredToolbar) bindings[1],
                (MaterialTextView) bindings[24],
                (MaterialTextView) bindings[11],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[40],
                (MaterialTextView) bindings[4],
                (TextView) bindings[34],
                (MaterialTextView) bindings[16],
                (MaterialTextView) bindings[18],
                (MaterialTextView) bindings[17]);
        // Clears rootLayout's tag once mapping is done. setRootTag then stores this binding on
        // root so it can be looked up from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock pairs with invalidateAll and hasPendingBindings, which read and write the same
        // flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variableId as accepted while storing nothing.
        return true;
    }
}
