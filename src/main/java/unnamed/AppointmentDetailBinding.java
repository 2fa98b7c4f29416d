/*
 * Binds the appointment detail layout, which has no data variables. The public constructor maps
 * the inflated view tree into 37 slots using the id table. The private constructor reads the root
 * and the typed views from those slots, tags the root and marks everything dirty. The only state
 * is mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, each under the binding's own lock. Because nothing is observed and no variables exist,
 * setVariable and onFieldChange change nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.ScaleRatingBar;

public final class AppointmentDetailBinding extends ContainerBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in this table; the
     * private constructor passes it to super as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending. The constructor's invalidateAll replaces this
     * starting -1 with 1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds3.toolbar, 1);
        sparseIntArray.put(ViewIds3.linearLayout, 2);
        sparseIntArray.put(ViewIds3.statusTitle, 3);
        sparseIntArray.put(ViewIds3.boxLayout, 4);
        sparseIntArray.put(ViewIds3.ivCalendar, 5);
        sparseIntArray.put(ViewIds3.tvAppointmentTitle, 6);
        sparseIntArray.put(ViewIds3.tvAppointmentDay, 7);
        sparseIntArray.put(ViewIds3.tvAppointmentHour, 8);
        sparseIntArray.put(ViewIds3.divider, 9);
        sparseIntArray.put(ViewIds3.professionalRow, 10);
        sparseIntArray.put(ViewIds3.ivAbout, 11);
        sparseIntArray.put(ViewIds3.tvProfessionalInfo, 12);
        sparseIntArray.put(ViewIds3.tvProfessionalSpecialty, 13);
        sparseIntArray.put(ViewIds3.tvProfessionalName, 14);
        sparseIntArray.put(ViewIds3.ivToProfile, 15);
        sparseIntArray.put(ViewIds3.cancelDivider, 16);
        sparseIntArray.put(ViewIds3.newReviewRow, 17);
        sparseIntArray.put(ViewIds3.ivNewReview, 18);
        sparseIntArray.put(ViewIds3.tvNewReviewInfo, 19);
        sparseIntArray.put(ViewIds3.btnNewReview, 20);
        sparseIntArray.put(ViewIds3.reviewRow, 21);
        sparseIntArray.put(ViewIds3.ivReviewTitle, 22);
        sparseIntArray.put(ViewIds3.tvReviewInfo, 23);
        sparseIntArray.put(ViewIds3.previousReviewSection, 24);
        sparseIntArray.put(ViewIds3.tvYouRated, 25);
        sparseIntArray.put(ViewIds3.simpleRatingBar, 26);
        sparseIntArray.put(ViewIds3.tvYouCommented, 27);
        sparseIntArray.put(ViewIds3.tvComment, 28);
        sparseIntArray.put(ViewIds3.btnEditReview, 29);
        sparseIntArray.put(ViewIds3.btnDeleteReview, 30);
        sparseIntArray.put(ViewIds3.cancelRow, 31);
        sparseIntArray.put(ViewIds3.ivAccessTitle, 32);
        sparseIntArray.put(ViewIds3.tvAccessInfo, 33);
        sparseIntArray.put(ViewIds3.tvAccessSpecialty, 34);
        sparseIntArray.put(ViewIds3.btnRescheduleAppointment, 35);
        sparseIntArray.put(ViewIds3.btnCancelAppointment, 36);
    }

    public AppointmentDetailBinding(View view, DataBindingComponent dataBindingComponent) {
        // 37 is one past the highest slot in the id table (36), so every listed view plus slot 0
        // has a place. Adding a view id to the layout means changing both this count and the
        // table.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 37, null, sViewsWithIds));
    }

    private AppointmentDetailBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0]);
        // The bound views are checked against their expected types.
        LinearLayoutCompat boxLayout = (LinearLayoutCompat) bindings[4];
        MaterialButton btnCancelAppointment = (MaterialButton) bindings[36];
        MaterialButton btnDeleteReview = (MaterialButton) bindings[30];
        MaterialButton btnEditReview = (MaterialButton) bindings[29];
        MaterialButton btnNewReview = (MaterialButton) bindings[20];
        MaterialButton btnRescheduleAppointment = (MaterialButton) bindings[35];
        View cancelDivider = (View) bindings[16];
        LinearLayout cancelRow = (LinearLayout) bindings[31];
        View divider = (View) bindings[9];
        ImageView ivAbout = (ImageView) bindings[11];
        ImageView ivAccessTitle = (ImageView) bindings[32];
        ImageView ivCalendar = (ImageView) bindings[5];
        ImageView ivNewReview = (ImageView) bindings[18];
        ImageView ivReviewTitle = (ImageView) bindings[22];
        AppCompatImageButton ivToProfile = (AppCompatImageButton) bindings[15];
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        LinearLayout newReviewRow = (LinearLayout) bindings[17];
        LinearLayout previousReviewSection = (LinearLayout) bindings[24];
        LinearLayout professionalRow = (LinearLayout) bindings[10];
        LinearLayout reviewRow = (LinearLayout) bindings[21];
        ScaleRatingBar simpleRatingBar = (ScaleRatingBar) bindings[26];
        TextView statusTitle = (TextView) bindings[3];
        CenteredToolbar toolbar = (CenteredToolbar) bindings[1];
        TextView tvAccessInfo = (TextView) bindings[33];
        TextView tvAccessSpecialty = (TextView) bindings[34];
        TextView tvAppointmentDay = (TextView) bindings[7];
        TextView tvAppointmentHour = (TextView) bindings[8];
        TextView tvAppointmentTitle = (TextView) bindings[6];
        TextView tvComment = (TextView) bindings[28];
        TextView tvNewReviewInfo = (TextView) bindings[19];
        TextView tvProfessionalInfo = (TextView) bindings[12];
        TextView tvProfessionalName = (TextView) bindings[14];
        TextView tvProfessionalSpecialty = (TextView) bindings[13];
        TextView tvReviewInfo = (TextView) bindings[23];
        TextView tvYouCommented = (TextView) bindings[27];
        TextView tvYouRated = (TextView) bindings[25];
        ((ConstraintLayout) this.container).setTag(null);
        setRootTag(view);
        // Runs last, so the dirty flag is set and a rebind is requested only after the views are
        // mapped and tagged.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to push into views, a rebind does nothing except clear the pending
            // flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value reports pending work, including the starting -1 and the 1 set by
            // invalidateAll.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is already set when this asks the data binding runtime to schedule a rebind, so
        // hasPendingBindings reports true until that rebind runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // No field of any observed object is tracked, so outside changes never mark this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and value without storing anything, so setting a variable
        // never triggers a rebind.
        return true;
    }
}
