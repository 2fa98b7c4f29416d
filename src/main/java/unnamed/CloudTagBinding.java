/*
 * Holds the views of one bound layout: a close image button, positive and negative material
 * buttons, a cloud tag widget, and title and subtitle text. Subclasses supply the binding logic;
 * this class only stores the view references passed to it.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag;
import com.google.android.material.button.MaterialButton;

public abstract class CloudTagBinding extends ViewDataBinding {
   public final AppCompatImageButton closeButton;
   public final MaterialButton positiveButton;
   public final MaterialButton negativeButton;
   public final ValmedexCloudTag cloudTag;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;

   public CloudTagBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton closeButton, MaterialButton positiveButton, MaterialButton negativeButton, ValmedexCloudTag cloudTag, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      // The third argument is the number of observable local fields the binding tracks; 0 means it
      // observes none.
      super((Object)bindingComponent, root, 0);
      this.closeButton = closeButton;
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
      this.cloudTag = cloudTag;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
