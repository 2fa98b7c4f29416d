/*
 * Declares access to a view's button tint list and tint blending mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface ButtonTintSupport {
	ColorStateList getSupportButtonTintList();

	void setSupportButtonTintList(ColorStateList tint);

	void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
