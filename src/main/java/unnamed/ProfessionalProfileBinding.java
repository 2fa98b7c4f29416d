/*
 * Typed holder for the professional profile screen's fifteen views. The constructor sets each one
 * once in a public final field, and callers read and fill them directly, since the binding tracks
 * no observable fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.community.CommunityInfoView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding of the professional profile screen: cover, name, category, rating, the about and
 * reviews tabs, and the action button.
 */
public abstract class ProfessionalProfileBinding extends ViewDataBinding {
    /**
     * One of three CommunityInfoView sections, alongside expertise and languages.
     */
    public final CommunityInfoView about;
    public final MaterialButton action;
    public final ConstraintLayout container;
    public final ImageView cover;
    public final TextView descriptionText;
    public final CommunityInfoView expertise;
    public final CommunityInfoView languages;
    public final TextView nameText;
    /**
     * Held only as a plain View, unlike the RecyclerView in proReviews.
     */
    public final View proAbout;
    public final RecyclerView proReviews;
    public final TextView ratingAmount;
    /**
     * A ScaleRatingBar from the com.willy.ratingbar library, kept apart from the ratingValue and
     * ratingAmount text views.
     */
    public final ScaleRatingBar ratingBar;
    public final TextView ratingValue;
    public final TabLayout tabs;
    /**
     * A CenteredToolbar from the app's widgets package rather than a platform Toolbar.
     */
    public final CenteredToolbar toolbar;

    /**
     * Views are passed by position and several share a type: three CommunityInfoView and four
     * TextView parameters. The argument order in the subclass call must match this list.
     */
    public ProfessionalProfileBinding(DataBindingComponent bindingComponent, View root, CommunityInfoView about, MaterialButton action, ConstraintLayout container, ImageView cover, TextView descriptionText, CommunityInfoView expertise, CommunityInfoView languages, TextView nameText, View proAbout, RecyclerView proReviews, TextView ratingAmount, ScaleRatingBar ratingBar, TextView ratingValue, TabLayout tabs, CenteredToolbar toolbar) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.about = about;
        this.action = action;
        this.container = container;
        this.cover = cover;
        this.descriptionText = descriptionText;
        this.expertise = expertise;
        this.languages = languages;
        this.nameText = nameText;
        this.proAbout = proAbout;
        this.proReviews = proReviews;
        this.ratingAmount = ratingAmount;
        this.ratingBar = ratingBar;
        this.ratingValue = ratingValue;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }
}
