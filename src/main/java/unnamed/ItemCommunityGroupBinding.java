/*
 * Binding for a community group row: a FrameLayout container holding a LinearLayoutCompat row,
 * title, subtitle and badge texts, an avatar image, action and secondary buttons, and a circular
 * loading indicator. The constructor only stores these views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCommunityGroupBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayoutCompat row;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final ShapeableImageView avatar;
    public final MaterialButton actionButton;
    public final MaterialButton secondaryButton;
    public final CircularProgressIndicator loadingIndicator;
    public final MaterialTextView badgeText;

    /**
     * secondaryButton is the last parameter, after loadingIndicator and badgeText, though it is
     * declared before them as a field. Three MaterialTextView and two MaterialButton parameters
     * share a type, so swapping any of them still compiles.
     */
    public ItemCommunityGroupBinding(
            DataBindingComponent dataBindingComponent,
            View view,
            FrameLayout container,
            LinearLayoutCompat row,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            ShapeableImageView avatar,
            MaterialButton actionButton,
            CircularProgressIndicator loadingIndicator,
            MaterialTextView badgeText,
            MaterialButton secondaryButton) {
        // A zero local field count means this binding observes no fields of its own.
        super((Object) dataBindingComponent, view, 0);
        this.container = container;
        this.row = row;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatar = avatar;
        this.actionButton = actionButton;
        this.loadingIndicator = loadingIndicator;
        this.badgeText = badgeText;
        this.secondaryButton = secondaryButton;
    }
}
