/*
 * Gives a screen typed access to the twenty views of its layout: nine text views, four buttons,
 * two image views, three constraint containers, a NestedScrollView and a RecyclerView. The
 * constructor assigns each once, and none is reassigned. Callers read these fields instead of
 * looking views up.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ScreenContentBinding extends ViewDataBinding {
    /**
     * Holds the one MaterialButton, alongside three AppCompatImageButton fields for back, menu and
     * share. Fields are declared in alphabetical order, not layout order.
     */
    public final MaterialButton actionButton;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout bottomLayout;
    public final MaterialTextView captionView;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView countView;
    public final MaterialTextView durationView;
    public final MaterialTextView emptyView;
    public final ConstraintLayout footerLayout;
    public final ShapeableImageView imageView;
    /**
     * Holds the only list in the layout; its adapter is not set here.
     */
    public final RecyclerView itemList;
    public final AppCompatImageButton menuButton;
    public final MaterialTextView priceView;
    public final MaterialTextView ratingView;
    public final NestedScrollView scrollView;
    public final AppCompatImageButton shareButton;
    public final MaterialTextView statusView;
    public final MaterialTextView subtitleView;
    public final ShapeableImageView thumbnailView;
    public final MaterialTextView titleView;

    /**
     * Parameters follow a different order than the field declarations, starting with titleView and
     * imageView. Each is stored in the field of the same name, so callers must match the parameter
     * order, not the field order. The 0 passed to ViewDataBinding means the binding tracks no
     * observable fields.
     */
    public ScreenContentBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView titleView, ShapeableImageView imageView, MaterialTextView subtitleView, AppCompatImageButton backButton, MaterialButton actionButton, ConstraintLayout contentLayout, MaterialTextView captionView, ShapeableImageView thumbnailView, MaterialTextView durationView, AppCompatImageButton shareButton, ConstraintLayout footerLayout, MaterialTextView priceView, MaterialTextView ratingView, RecyclerView itemList, MaterialTextView emptyView, NestedScrollView scrollView, AppCompatImageButton menuButton, MaterialTextView countView, ConstraintLayout bottomLayout, MaterialTextView statusView) {
        super((Object) dataBindingComponent, view, 0);
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.captionView = captionView;
        this.thumbnailView = thumbnailView;
        this.durationView = durationView;
        this.shareButton = shareButton;
        this.footerLayout = footerLayout;
        this.priceView = priceView;
        this.ratingView = ratingView;
        this.itemList = itemList;
        this.emptyView = emptyView;
        this.scrollView = scrollView;
        this.menuButton = menuButton;
        this.countView = countView;
        this.bottomLayout = bottomLayout;
        this.statusView = statusView;
    }
}
