/*
 * Holds the intro page's three views as final fields, each assigned once in the constructor from
 * the views passed in.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.AspectRatioImageView;
import com.valmedex.section.widgets.custom.valmedex_text.ValmedexCompactTitle;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the survey intro page: the header image, the title and the call-to-action button.
 */
public abstract class IntroHeaderBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AspectRatioImageView ivHeader;
    public final ValmedexCompactTitle compactTitle;

    public IntroHeaderBinding(DataBindingComponent bindingComponent, View view, MaterialButton actionButton,
            AspectRatioImageView ivHeader, ValmedexCompactTitle compactTitle) {
        // A local field count of 0: no observable field is tracked, so only explicit rebinds touch
        // this binding.
        super((Object) bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.ivHeader = ivHeader;
        this.compactTitle = compactTitle;
    }
}
