/*
 * Base binding for a recipe player option, holding a rounded-corner container and its image, with
 * no observable fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutRecipePlayerOptionBinding extends ViewDataBinding {
	public final RoundedCornerLayout roundedCorner;
	public final ShapeableImageView image;

	/**
	 * Takes the root view before the binding component, the reverse of the other bindings here;
	 * the super call passes them on in ViewDataBinding's order.
	 */
	public LayoutRecipePlayerOptionBinding(View view, DataBindingComponent bindingComponent,
			RoundedCornerLayout roundedCorner, ShapeableImageView image) {
		super((Object) bindingComponent, view, 0);
		this.roundedCorner = roundedCorner;
		this.image = image;
	}
}
