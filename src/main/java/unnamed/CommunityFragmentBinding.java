/*
 * Exposes the community screen's views to its fragment as final fields. These are the title bar's
 * group, notification and search icons, and the write-post bar, whose avatar frame holds both an
 * image view and a text placeholder. They also include the swipe-to-refresh layout and the feed
 * list. The layout declares no variables or observed fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for fragment_community: the title bar with its search, groups and notifications icons,
 * the write-post bar with the user's avatar, and the refreshable feed.
 */
public abstract class CommunityFragmentBinding extends ViewDataBinding {
    /**
     * The image view of the write-post bar's avatar; avatarContainer is the frame around it, and
     * avatarPlaceholder is a text view in the same bar.
     */
    public final ShapeableImageView avatar;

    public final FrameLayout avatarContainer;

    public final MaterialTextView avatarPlaceholder;

    public final ConstraintLayout container;

    public final ConstraintLayout containerTitle;

    public final ConstraintLayout containerWritePost;

    public final AppCompatImageView imgGroup;

    public final AppCompatImageView imgNot;

    public final AppCompatImageView imgSearch;

    public final RecyclerView rvCommunity;

    public final SwipeRefreshLayout srlCommunityContainer;

    public CommunityFragmentBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView avatar,
            FrameLayout avatarContainer, MaterialTextView avatarPlaceholder, ConstraintLayout container,
            ConstraintLayout containerTitle, ConstraintLayout containerWritePost, AppCompatImageView imgGroup,
            AppCompatImageView imgNot, AppCompatImageView imgSearch, RecyclerView rvCommunity,
            SwipeRefreshLayout srlCommunityContainer) {
        // The root and binding component go to ViewDataBinding with zero observed fields. Each
        // view is then kept as a final field for direct access by the fragment.
        super((Object) bindingComponent, root, 0);
        this.avatar = avatar;
        this.avatarContainer = avatarContainer;
        this.avatarPlaceholder = avatarPlaceholder;
        this.container = container;
        this.containerTitle = containerTitle;
        this.containerWritePost = containerWritePost;
        this.imgGroup = imgGroup;
        this.imgNot = imgNot;
        this.imgSearch = imgSearch;
        this.rvCommunity = rvCommunity;
        this.srlCommunityContainer = srlCommunityContainer;
    }
}
