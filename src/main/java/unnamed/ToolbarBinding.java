/*
 * Data-binding holder for a screen with a header of image buttons, an avatar and a title, plus
 * tabs, a search input, a pull-to-refresh layout and a fragment container, all inside coordinator
 * and constraint layouts. The constructor only copies each of its fifteen views into a final
 * field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.AppbarSwipeRefreshLayout;
import com.valmedex.section.widgets.InputLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarBinding extends ViewDataBinding
{
    public final FrameLayout fragmentContainer;
    public final AppCompatTextView titleText;
    public final ShapeableImageView avatarImage;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bottomLayout;

    /**
     * The five buttons share one type. The constructor takes filterButton before shareButton,
     * while the fields declare shareButton first, so callers must follow the parameter order and
     * not this list.
     */
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton searchButton;
    public final AppCompatImageButton shareButton;
    public final AppCompatImageButton filterButton;
    public final AppCompatImageButton moreButton;

    public final TabLayout tabLayout;
    public final AppbarSwipeRefreshLayout refreshLayout;

    public final InputLayout inputLayout;

    /**
     * Five AppCompatImageButton and three ConstraintLayout parameters share types, so a misordered
     * call still compiles but binds the wrong views. The layouts come as header, then content,
     * then bottom after the fragment container and coordinator.
     */
    public ToolbarBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageButton backButton, final AppCompatImageButton searchButton, final AppCompatImageButton filterButton, final AppCompatImageButton shareButton, final AppCompatImageButton moreButton, final ConstraintLayout headerLayout, final ConstraintLayout contentLayout, final FrameLayout fragmentContainer, final CoordinatorLayout coordinatorLayout, final ConstraintLayout bottomLayout, final ShapeableImageView avatarImage, final AppbarSwipeRefreshLayout refreshLayout, final TabLayout tabLayout, final InputLayout inputLayout, final AppCompatTextView titleText) {
        super((Object)dataBindingComponent, view, 0);
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.filterButton = filterButton;
        this.shareButton = shareButton;
        this.moreButton = moreButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomLayout = bottomLayout;
        this.avatarImage = avatarImage;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
    }
}
