/*
 * Holds five views of a playlist workout exercise item: the cover image, the rounded card layout,
 * and the title, description and equipment texts. The constructor only stores them in final
 * fields, and this class offers no inflate method of its own.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmedex.section.widgets.RoundedCornerLayout;

/**
 * The views of the layout that PlaylistWorkoutExerciseItemBinding binds, as its constructor hands them over.
 */
public abstract class ProgressIncludeBinding extends ViewDataBinding {
    public final ShapeableImageView ivPlaylistWorkoutExerciseItemCover;
    public final RoundedCornerLayout clPlaylistWorkoutExerciseItemCard;
    public final AppCompatTextView tvPlaylistWorkoutExerciseItemTitle;
    public final AppCompatTextView tvPlaylistWorkoutExerciseItemDescription;
    public final AppCompatTextView tvPlaylistWorkoutExerciseItemEquipment;

    public ProgressIncludeBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView ivPlaylistWorkoutExerciseItemCover, RoundedCornerLayout clPlaylistWorkoutExerciseItemCard, AppCompatTextView tvPlaylistWorkoutExerciseItemTitle, AppCompatTextView tvPlaylistWorkoutExerciseItemDescription, AppCompatTextView tvPlaylistWorkoutExerciseItemEquipment) {
        // The 0 tells ViewDataBinding that no local fields are observed, so no field slot is
        // registered for change callbacks.
        super((Object) bindingComponent, root, 0);
        // Each field is assigned once here and stays the same view for the binding's lifetime.
        this.ivPlaylistWorkoutExerciseItemCover = ivPlaylistWorkoutExerciseItemCover;
        this.clPlaylistWorkoutExerciseItemCard = clPlaylistWorkoutExerciseItemCard;
        this.tvPlaylistWorkoutExerciseItemTitle = tvPlaylistWorkoutExerciseItemTitle;
        this.tvPlaylistWorkoutExerciseItemDescription = tvPlaylistWorkoutExerciseItemDescription;
        this.tvPlaylistWorkoutExerciseItemEquipment = tvPlaylistWorkoutExerciseItemEquipment;
    }
}
