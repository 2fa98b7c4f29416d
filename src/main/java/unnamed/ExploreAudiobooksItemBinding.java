/*
 * Concrete binding for an audiobook card that declares no variables and writes nothing to its
 * views. Its only state is a dirty flag: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it. The ten views come in through the constructor and pass straight
 * to the superclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ExploreAudiobooksItemBinding extends ItemExploreAudiobookExerciseBinding {

  /**
   * Maps each view id to its slot number, and the nine entries use slots 1 to 9.
   */
  public static final SparseIntArray viewIds;

  /**
   * Starts at 0, so hasPendingBindings reports false until invalidateAll is called.
   */
  public long dirtyFlags;

  public ExploreAudiobooksItemBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout clExploreAudiobooksItemCard, AppCompatImageView ivExploreAudiobooksCover,
      ShapeableImageView ivExploreAudiobooksCoverShadow,
      ShapeableImageView ivExploreAudiobooksItemTracked,
      AppCompatImageView ivExploreAudiobooksBookmark, RoundedCornerLayout rclExploreAudiobooksBook,
      ShimmerFrameLayout shimmerExploreAudiobooksItemCard,
      AppCompatTextView tvExploreAudiobooksCategory, AppCompatTextView tvExploreAudiobooksTitle,
      AppCompatTextView tvExploreAudiobooksDescription) {
    super(bindingComponent, root, clExploreAudiobooksItemCard, ivExploreAudiobooksCover, ivExploreAudiobooksCoverShadow, ivExploreAudiobooksItemTracked, ivExploreAudiobooksBookmark, rclExploreAudiobooksBook, shimmerExploreAudiobooksItemCard, tvExploreAudiobooksCategory, tvExploreAudiobooksTitle, tvExploreAudiobooksDescription);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole of a binding pass here, and no view is written.
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set under the lock, but requestRebind runs after the lock is released.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field can trigger a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled and ignores the value.
    return true;
  }

  static {
    viewIds = new SparseIntArray();
    viewIds.put(ViewIds2.shimmerExploreAudiobooksItemCard, 1);
    viewIds.put(ViewIds2.clExploreAudiobooksItemCard, 2);
    viewIds.put(ViewIds2.ivExploreAudiobooksCover, 3);
    viewIds.put(ViewIds2.ivExploreAudiobooksCoverShadow, 4);
    viewIds.put(ViewIds2.ivExploreAudiobooksItemTracked, 5);
    viewIds.put(ViewIds2.ivExploreAudiobooksBookmark, 6);
    viewIds.put(ViewIds2.tvExploreAudiobooksCategory, 7);
    viewIds.put(ViewIds2.tvExploreAudiobooksTitle, 8);
    viewIds.put(ViewIds2.tvExploreAudiobooksDescription, 9);
  }
}
