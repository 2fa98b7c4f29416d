/*
 * Abstract data-binding base that holds the back and call-to-action buttons, the option group, the
 * title and subtitle text views and the tooltip, each assigned once in the constructor.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;
import com.valmedex.section.widgets.custom.valmedex_tooltip.ValmedexTooltip;
import com.google.android.material.button.MaterialButton;

public abstract class TooltipSelectionBinding extends ViewDataBinding {
	public final MaterialButton ctaButton;
	public final ValmedexSelectionGroup optionsGroup;
	public final ValmedexTooltip tooltip;
	public final AppCompatImageButton backButton;
	public final AppCompatTextView titleView;
	public final AppCompatTextView subtitleView;

	/**
	 * Parameter order differs from field order; the tooltip comes last.
	 */
	public TooltipSelectionBinding(DataBindingComponent bindingComponent, View view,
			AppCompatImageButton backButton, MaterialButton ctaButton,
			ValmedexSelectionGroup optionsGroup, AppCompatTextView titleView,
			AppCompatTextView subtitleView, ValmedexTooltip tooltip) {
		// The cast to Object selects the ViewDataBinding constructor that takes an Object
		// component, and 0 declares no observable local fields.
		super((Object) bindingComponent, view, 0);
		this.backButton = backButton;
		this.ctaButton = ctaButton;
		this.optionsGroup = optionsGroup;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.tooltip = tooltip;
	}
}
