/*
 * Exposes the RecyclerView of a player playlist layout as a final field, set once when a subclass
 * calls the constructor; no data is bound here.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlayerPlaylistLayoutBinding extends ViewDataBinding {
   public final RecyclerView playlist;

   public PlayerPlaylistLayoutBinding(DataBindingComponent bindingComponent, View root, RecyclerView playlist) {
      super((Object)bindingComponent, root, 0);
      this.playlist = playlist;
   }
}
