/*
 * Data-binding holder for a panel with two Material buttons, a message, a title, a button row and
 * a nested DialogButtonsBinding footer; the constructor only stores the references it receives.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPanelBinding extends ViewDataBinding {
	public final MaterialButton primaryButton;
	public final MaterialButton secondaryButton;
	public final ConstraintLayout rootLayout;
	/**
	 * A child binding rather than a view, so the footer's own views are reached through it.
	 */
	public final DialogButtonsBinding footer;
	public final LinearLayout buttonRow;
	public final TextView messageText;
	public final AppCompatTextView titleText;

	public ButtonPanelBinding(DataBindingComponent component, View view, MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout rootLayout, DialogButtonsBinding footer, LinearLayout buttonRow, TextView messageText, AppCompatTextView titleText) {
		// The trailing 1 tells ViewDataBinding to reserve one local observable field slot, unlike
		// bindings that pass 0.
		super((Object) component, view, 1);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.rootLayout = rootLayout;
		this.footer = footer;
		this.buttonRow = buttonRow;
		this.messageText = messageText;
		this.titleText = titleText;
	}
}
