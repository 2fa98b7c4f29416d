/*
 * Zero-argument Kotlin function bound to a header logo and its image view. When type is 0, invoke
 * calls notifyCtaClicked; any other value calls bindImageView. Either call's return value becomes
 * the result of invoke.
 */
package unnamed;

import com.valmedex.section.widgets.custom.valmedex_header_logo.ValmedexHeaderLogo;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function0;

public final class HeaderLogoFunction implements Function0 {
   public final int type;
   public final ValmedexHeaderLogo logo;
   public final ShapeableImageView imageView;

   public HeaderLogoFunction(ValmedexHeaderLogo logo, ShapeableImageView imageView, int type) {
      this.type = type;
      this.logo = logo;
      this.imageView = imageView;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            return ValmedexHeaderLogo.notifyCtaClicked(this.logo, this.imageView);
         default:
            return ValmedexHeaderLogo.bindImageView(this.logo, this.imageView);
      }
   }
}
