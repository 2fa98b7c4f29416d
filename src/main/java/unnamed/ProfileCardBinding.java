/*
 * Holds the views of a profile card: avatar and illustration images, an indicator image, a next
 * button and title, message and date text inside a rounded container, all set once by the
 * constructor. The superclass receives 0 observable local fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileCardBinding extends ViewDataBinding {
   public static final int DEFAULT_ID = 0;
   public final AppCompatImageButton buttonNext;
   public final ShapeableImageView imageAvatar;
   public final ShapeableImageView imageIllustration;
   public final AppCompatImageView imageIndicator;
   public final RoundedCornerLayout layoutContainer;
   public final ConstraintLayout profileCardLayout;
   public final AppCompatTextView textDate;
   public final AppCompatTextView textMessage;
   public final AppCompatTextView textTitle;

   /**
    * Argument order differs from field order; imageAvatar and imageIllustration share a type, as
    * do textTitle, textMessage and textDate, so only position keeps them apart and a swap still
    * compiles.
    */
   public ProfileCardBinding(DataBindingComponent component, View view, ConstraintLayout profileCardLayout, ShapeableImageView imageAvatar, AppCompatImageButton buttonNext, ShapeableImageView imageIllustration, AppCompatImageView imageIndicator, RoundedCornerLayout layoutContainer, AppCompatTextView textTitle, AppCompatTextView textMessage, AppCompatTextView textDate) {
      super((Object)component, view, 0);
      this.profileCardLayout = profileCardLayout;
      this.imageAvatar = imageAvatar;
      this.buttonNext = buttonNext;
      this.imageIllustration = imageIllustration;
      this.imageIndicator = imageIndicator;
      this.layoutContainer = layoutContainer;
      this.textTitle = textTitle;
      this.textMessage = textMessage;
      this.textDate = textDate;
   }
}
