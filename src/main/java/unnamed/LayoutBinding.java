/*
 * Data binding base for a screen layout that exposes its views as final fields. These are eight
 * constraint or linear containers, five buttons, a rating bar, a centered toolbar and eleven text
 * views. Subclasses supply the inflated views through the single constructor, and nothing here
 * binds data or listens for changes.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class LayoutBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor and cannot be swapped for another view later.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final LinearLayoutCompat buttonsLayout;
    /**
     * All five buttons share the MaterialButton type, so the compiler cannot catch two of them
     * passed in the wrong order. The caller's argument order is the only thing tying each field to
     * its view.
     */
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final MaterialButton extraButtonOne;
    public final MaterialButton extraButtonTwo;
    public final LinearLayoutCompat footerLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final LinearLayoutCompat infoLayout;
    public final ConstraintLayout ratingContainer;
    public final ScaleRatingBar ratingBar;
    /**
     * counterText is typed as a plain TextView while the other ten text fields are
     * MaterialTextView. Code using counterText can rely only on TextView methods.
     */
    public final MaterialTextView titleText;
    public final CenteredToolbar toolbar;
    public final MaterialTextView subtitleText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView priceText;
    public final MaterialTextView dateText;
    public final MaterialTextView timeText;
    public final MaterialTextView statusText;
    public final TextView counterText;
    public final MaterialTextView labelText;
    public final MaterialTextView valueText;
    public final MaterialTextView footerText;

    /**
     * After the component and root view, the parameters follow the field declaration order. Many
     * share a type, so a reordered call still compiles but wires views into the wrong fields.
     */
    public LayoutBinding(DataBindingComponent component, View view, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
                            LinearLayoutCompat buttonsLayout, MaterialButton primaryButton, MaterialButton secondaryButton,
                            MaterialButton tertiaryButton, MaterialButton extraButtonOne, MaterialButton extraButtonTwo,
                            LinearLayoutCompat footerLayout, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
                            LinearLayoutCompat infoLayout, ConstraintLayout ratingContainer, ScaleRatingBar ratingBar,
                            MaterialTextView titleText, CenteredToolbar toolbar, MaterialTextView subtitleText,
                            MaterialTextView descriptionText, MaterialTextView priceText, MaterialTextView dateText,
                            MaterialTextView timeText, MaterialTextView statusText, TextView counterText, MaterialTextView labelText,
                            MaterialTextView valueText, MaterialTextView footerText) {
        // Zero local fields means nothing observable is tracked by this binding.
        super((Object) component, view, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.buttonsLayout = buttonsLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.extraButtonOne = extraButtonOne;
        this.extraButtonTwo = extraButtonTwo;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.infoLayout = infoLayout;
        this.ratingContainer = ratingContainer;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.counterText = counterText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
