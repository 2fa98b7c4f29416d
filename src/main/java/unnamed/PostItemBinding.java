/*
 * A data-binding class for a post item layout whose binding state is a single dirty flag.
 * invalidateAll sets the flag, hasPendingBindings reports it, and executeBindings clears it
 * without updating any view. Every read and write of the flag locks on the instance.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PostItemBinding extends GeneratedBinding {
   /**
    * Maps each layout view id to one of the numbers 1 through 12, in the order the views are
    * listed.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(ResourceIds.header, 1);
      viewIdMap.put(ResourceIds.avatar_container, 2);
      viewIdMap.put(ResourceIds.avatar, 3);
      viewIdMap.put(ResourceIds.avatar_placeholder, 4);
      viewIdMap.put(ResourceIds.user_info, 5);
      viewIdMap.put(ResourceIds.name, 6);
      viewIdMap.put(ResourceIds.badge, 7);
      viewIdMap.put(ResourceIds.post_info, 8);
      viewIdMap.put(ResourceIds.text, 9);
      viewIdMap.put(ResourceIds.post_content, 10);
      viewIdMap.put(ResourceIds.image, 11);
      viewIdMap.put(ResourceIds.images, 12);
   }

   public PostItemBinding(DataBindingComponent component, View root, ShapeableImageView avatar, FrameLayout avatarContainer, MaterialTextView avatarPlaceholder, AppCompatImageView badge, ConstraintLayout header, ShapeableImageView image, RecyclerView images, MaterialTextView firstLabel, MaterialTextView secondLabel, MaterialTextView thirdLabel) {
      super(component, root, avatar, avatarContainer, avatarPlaceholder, badge, header, image, images, firstLabel, secondLabel, thirdLabel);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // Runs after the lock is released, so the rebind request is made outside the synchronized
      // block.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      // Never reports a change, so no observed field triggers a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Reports every variable id as handled and ignores the value.
      return true;
   }
}
