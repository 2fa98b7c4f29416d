/*
 * Concrete binding for a rounded card item that reuses the ExploreMeditationItemBinding view
 * fields and binds no data. invalidateAll sets dirtyFlags and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmedex.section.widgets.RoundedCornerLayout;

/**
 * The binding of item_generic_round_corner, the card the request-appointment steps include.
 */
public final class GenericRoundCornerItemBinding extends ExploreMeditationItemBinding {

  public long dirtyFlags;

  /**
   * The flag stays 0 after construction because the constructor does not invalidate, so no rebind
   * is pending until invalidateAll runs.
   */
  public GenericRoundCornerItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout itemCard,
      ShapeableImageView coverImage, RoundedCornerLayout coverContainer, ShimmerFrameLayout shimmerLayout,
      AppCompatTextView categoryText) {
    super(bindingComponent, root, itemCard, coverImage, coverContainer, shimmerLayout, categoryText);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int index, Object objectA, int e) {
      // Nothing is observed, so field changes never trigger a rebind.
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Any id is accepted and ignored.
    return true;
  }
}
