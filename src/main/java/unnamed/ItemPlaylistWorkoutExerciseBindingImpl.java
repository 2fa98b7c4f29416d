/*
 * Data binding for a playlist workout exercise card that binds no variables. The constructor
 * passes the card's views to ShimmerCardsBinding, and the only state kept here is a dirty flag:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPlaylistWorkoutExerciseBindingImpl extends ShimmerCardsBinding {
    /**
     * Maps each card view id to its slot index, from 1 for the shimmer container through 9 for the
     * equipment text.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * 0 means nothing is pending and invalidateAll sets 1; reads and writes happen under the
     * instance lock.
     */
    public long mDirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(ViewIds3.shimmerPlaylistWorkoutExerciseItemCard, 1);
        viewIndexes.put(ViewIds3.clPlaylistWorkoutExerciseItemCard, 2);
        viewIndexes.put(ViewIds3.ivPlaylistWorkoutExerciseItemCover, 3);
        viewIndexes.put(ViewIds3.ivPlaylistWorkoutExerciseItemCoverShadow, 4);
        viewIndexes.put(ViewIds3.ivPlaylistWorkoutExerciseItemTracked, 5);
        viewIndexes.put(ViewIds3.tvPlaylistWorkoutExerciseItemTime, 6);
        viewIndexes.put(ViewIds3.tvPlaylistWorkoutExerciseItemTitle, 7);
        viewIndexes.put(ViewIds3.tvPlaylistWorkoutExerciseItemDescription, 8);
        viewIndexes.put(ViewIds3.tvPlaylistWorkoutExerciseItemEquipment, 9);
    }

    /**
     * Views are handed on in the order the superclass constructor declares them, and several share
     * a type, so reordering the arguments would still compile but bind views to the wrong fields.
     */
    public ItemPlaylistWorkoutExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @Nullable ConstraintLayout clPlaylistWorkoutExerciseItemCard,
            @Nullable ShapeableImageView ivPlaylistWorkoutExerciseItemCover,
            @Nullable ShapeableImageView ivPlaylistWorkoutExerciseItemCoverShadow,
            @Nullable AppCompatImageView ivPlaylistWorkoutExerciseItemTracked,
            @Nullable RoundedCornerLayout rclPlaylistWorkoutExerciseItem,
            @Nullable ShimmerFrameLayout shimmerPlaylistWorkoutExerciseItemCard,
            @Nullable AppCompatTextView tvPlaylistWorkoutExerciseItemTime,
            @Nullable AppCompatTextView tvPlaylistWorkoutExerciseItemTitle,
            @Nullable AppCompatTextView tvPlaylistWorkoutExerciseItemDescription,
            @Nullable AppCompatTextView tvPlaylistWorkoutExerciseItemEquipment) {
        super(bindingComponent, root, clPlaylistWorkoutExerciseItemCard, ivPlaylistWorkoutExerciseItemCover,
                ivPlaylistWorkoutExerciseItemCoverShadow, ivPlaylistWorkoutExerciseItemTracked,
                rclPlaylistWorkoutExerciseItem, shimmerPlaylistWorkoutExerciseItemCard, tvPlaylistWorkoutExerciseItemTime,
                tvPlaylistWorkoutExerciseItemTitle, tvPlaylistWorkoutExerciseItemDescription,
                tvPlaylistWorkoutExerciseItemEquipment);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables to apply, running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending; the check runs under the same lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The rebind request is made after leaving the lock, once the flag is already set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and the value is ignored, so callers always see true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
