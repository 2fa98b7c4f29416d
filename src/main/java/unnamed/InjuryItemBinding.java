package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one injury row (view_injury_row): the card (clInjuryCard), the pain level image
 * (ivInjurySymbol), the injury name (tvInjury) and the pain level label (tvInjuryPainLevel).
 */
public abstract class InjuryItemBinding extends ViewDataBinding {

    public final ConstraintLayout clickTarget;
    public final AppCompatImageView icon;
    public final AppCompatTextView nameText;
    public final AppCompatTextView painLevelText;

    public InjuryItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clickTarget, AppCompatImageView icon, AppCompatTextView nameText, AppCompatTextView painLevelText) {
        super((Object) bindingComponent, root, 0);
        this.clickTarget = clickTarget;
        this.icon = icon;
        this.nameText = nameText;
        this.painLevelText = painLevelText;
    }
}
