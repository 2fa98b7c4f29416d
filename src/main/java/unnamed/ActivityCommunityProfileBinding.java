/*
 * Holds 42 views of the community profile as public final fields. Each field is assigned once from
 * the constructor parameter of the same name, with no null check. The class is abstract, so it is
 * created through a subclass, which passes the views and implements the binding methods.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.FontTabLayout;
import com.valmedex.section.widgets.community.CommunityInfoView;
import com.valmedex.section.widgets.community.CounterView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Binding for the community profile layout (activity_community_profile): the header, the counters,
 * the follow buttons, the tabs and the post, feed, about and review lists.
 */
public abstract class ActivityCommunityProfileBinding extends ViewDataBinding {
    /**
     * about, expertise and languages are the three CommunityInfoView fields. Because they share a
     * type, swapping their constructor arguments compiles but binds the wrong view.
     */
    public final CommunityInfoView about;

    /**
     * avatar, avatarHeader and cover share ShapeableImageView, so only their position tells their
     * arguments apart.
     */
    public final ShapeableImageView avatar;

    public final ShapeableImageView avatarHeader;

    /**
     * Seven fields, from avatarHeaderPlaceholder to name, are MaterialTextView, and any two of
     * them can be swapped in the constructor without a compile error.
     */
    public final MaterialTextView avatarHeaderPlaceholder;

    public final MaterialTextView avatarPlaceholder;

    public final AppCompatImageView badge;

    public final MaterialTextView biography;

    /**
     * The five MaterialButton fields (bookAppointment, editProfileBtn, followBtn, requestedBtn,
     * unfollowBtn) share one type, so each must match its position.
     */
    public final MaterialButton bookAppointment;

    public final LinearLayoutCompat category;

    public final AppCompatImageView categoryIcon;

    public final MaterialTextView categoryTitle;

    /**
     * The five ConstraintLayout fields include both containerWritePost and writePostContainer.
     * These are two separate views with mirrored names, and passing one for the other compiles.
     */
    public final ConstraintLayout container;

    public final ConstraintLayout containerWritePost;

    public final ShapeableImageView cover;

    public final MaterialTextView dateText;

    public final MaterialTextView durationText;

    public final MaterialButton editProfileBtn;

    public final CommunityInfoView expertise;

    public final MaterialButton followBtn;

    /**
     * The four CounterView fields (followers, following, groups and posts) are told apart only by
     * argument position.
     */
    public final CounterView followersCounter;

    public final CounterView followingCounter;

    public final CounterView groupsCounter;

    public final ConstraintLayout headerContainer;

    /**
     * badge, categoryIcon and imgNot are the three AppCompatImageView fields, so the compiler
     * cannot catch a swap among them either.
     */
    public final AppCompatImageView imgNot;

    public final CommunityInfoView languages;

    public final MaterialTextView name;

    /**
     * posts, proFeed and proReviews are the three RecyclerView fields, and each list is bound by
     * its place among them.
     */
    public final RecyclerView posts;

    public final CounterView postsCounter;

    public final NestedScrollView proAbout;

    public final ConstraintLayout proContainer;

    public final RecyclerView proFeed;

    public final RecyclerView proReviews;

    public final LinearLayoutCompat rating;

    public final ScaleRatingBar ratingBar;

    public final MaterialButton requestedBtn;

    public final FontTabLayout tabs;

    public final CenteredToolbar toolbar;

    public final FrameLayout toolbarContainer;

    public final MaterialButton unfollowBtn;

    /**
     * viewDividerProfessional and viewDividerProfile are typed as plain View, so any view can be
     * passed for them and the compiler cannot catch a wrong one.
     */
    public final View viewDividerProfessional;

    public final View viewDividerProfile;

    public final ConstraintLayout writePostContainer;

    /**
     * Parameters after the root follow the fields in name order, which is also the assignment
     * order below. Keep all three in step when adding a view.
     */
    public ActivityCommunityProfileBinding(DataBindingComponent _bindingComponent, View _root,
            CommunityInfoView about,
            ShapeableImageView avatar,
            ShapeableImageView avatarHeader,
            MaterialTextView avatarHeaderPlaceholder,
            MaterialTextView avatarPlaceholder,
            AppCompatImageView badge,
            MaterialTextView biography,
            MaterialButton bookAppointment,
            LinearLayoutCompat category,
            AppCompatImageView categoryIcon,
            MaterialTextView categoryTitle,
            ConstraintLayout container,
            ConstraintLayout containerWritePost,
            ShapeableImageView cover,
            MaterialTextView dateText,
            MaterialTextView durationText,
            MaterialButton editProfileBtn,
            CommunityInfoView expertise,
            MaterialButton followBtn,
            CounterView followersCounter,
            CounterView followingCounter,
            CounterView groupsCounter,
            ConstraintLayout headerContainer,
            AppCompatImageView imgNot,
            CommunityInfoView languages,
            MaterialTextView name,
            RecyclerView posts,
            CounterView postsCounter,
            NestedScrollView proAbout,
            ConstraintLayout proContainer,
            RecyclerView proFeed,
            RecyclerView proReviews,
            LinearLayoutCompat rating,
            ScaleRatingBar ratingBar,
            MaterialButton requestedBtn,
            FontTabLayout tabs,
            CenteredToolbar toolbar,
            FrameLayout toolbarContainer,
            MaterialButton unfollowBtn,
            View viewDividerProfessional,
            View viewDividerProfile,
            ConstraintLayout writePostContainer) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.about = about;
        this.avatar = avatar;
        this.avatarHeader = avatarHeader;
        this.avatarHeaderPlaceholder = avatarHeaderPlaceholder;
        this.avatarPlaceholder = avatarPlaceholder;
        this.badge = badge;
        this.biography = biography;
        this.bookAppointment = bookAppointment;
        this.category = category;
        this.categoryIcon = categoryIcon;
        this.categoryTitle = categoryTitle;
        this.container = container;
        this.containerWritePost = containerWritePost;
        this.cover = cover;
        this.dateText = dateText;
        this.durationText = durationText;
        this.editProfileBtn = editProfileBtn;
        this.expertise = expertise;
        this.followBtn = followBtn;
        this.followersCounter = followersCounter;
        this.followingCounter = followingCounter;
        this.groupsCounter = groupsCounter;
        this.headerContainer = headerContainer;
        this.imgNot = imgNot;
        this.languages = languages;
        this.name = name;
        this.posts = posts;
        this.postsCounter = postsCounter;
        this.proAbout = proAbout;
        this.proContainer = proContainer;
        this.proFeed = proFeed;
        this.proReviews = proReviews;
        this.rating = rating;
        this.ratingBar = ratingBar;
        this.requestedBtn = requestedBtn;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.unfollowBtn = unfollowBtn;
        this.viewDividerProfessional = viewDividerProfessional;
        this.viewDividerProfile = viewDividerProfile;
        this.writePostContainer = writePostContainer;
    }
}
