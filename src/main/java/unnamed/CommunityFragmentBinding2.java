/*
 * Holds final references to the forty-two views of one inflated layout, so callers reach each view
 * through a field instead of looking it up. The constructor receives every view along with the
 * binding component and root view. It forwards those two to ViewDataBinding, declaring zero
 * observable local fields, and then assigns each view to its field exactly once. Because the class
 * is abstract, a concrete subclass must supply ViewDataBinding's binding methods and must call
 * this constructor with the views in parameter order.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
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
 * Every field is public and final, so any caller can read it, but it stays fixed for the life of
 * the binding; pointing at a different view means building a new binding.
 */
public abstract class CommunityFragmentBinding2 extends ViewDataBinding {

    @NonNull

    public final CommunityInfoView                communityInfo;

    /**
     * tagsContainer and filterContainer are the two LinearLayoutCompat fields.
     */
    @NonNull

    public final LinearLayoutCompat               tagsContainer;

    /**
     * Seven fields share the MaterialTextView type: titleText, bioText, nameText, dateText,
     * durationText, levelText and emptyText.
     */
    @NonNull

    public final MaterialTextView                 titleText;

    /**
     * Five MaterialButton fields exist: followButton, shareButton, joinButton, rateButton and
     * reportButton.
     */
    @NonNull

    public final MaterialButton                   followButton;

    /**
     * Four CounterView fields exist: membersCounter, postsCounter and likesCounter are adjacent in
     * the constructor, while viewsCounter comes much later.
     */
    @NonNull

    public final CounterView                      viewsCounter;

    /**
     * ConstraintLayout is the most common type here, with seven fields, so these are the likeliest
     * to be mixed up when the constructor call is edited.
     */
    @NonNull

    public final ConstraintLayout                 headerLayout;

    @NonNull

    public final ConstraintLayout                 bottomLayout;

    /**
     * avatar and cover are both ShapeableImageView and are adjacent in the constructor, avatar
     * first.
     */
    @NonNull

    public final ShapeableImageView               avatar;

    /**
     * Three fields share the RecyclerView type: contentList, topList and bottomList.
     */
    @NonNull

    public final RecyclerView                     contentList;

    @NonNull

    public final CenteredToolbar                  toolbar;

    @NonNull

    public final MaterialTextView                 bioText;

    @NonNull

    public final MaterialButton                   shareButton;

    @NonNull

    public final RecyclerView                     topList;

    @NonNull

    public final ConstraintLayout                 footerLayout;

    @NonNull

    public final ShapeableImageView               cover;

    @NonNull

    public final CommunityInfoView                ownerInfo;

    @NonNull

    public final RecyclerView                     bottomList;

    @NonNull

    public final MaterialTextView                 nameText;

    /**
     * Four AppCompatImageView fields exist: badgeIcon, levelIcon, shareIcon and menuIcon.
     */
    @NonNull

    public final AppCompatImageView               badgeIcon;

    @NonNull

    public final MaterialButton                   joinButton;

    @NonNull

    public final ConstraintLayout                 rootLayout;

    @NonNull

    public final LinearLayoutCompat               filterContainer;

    @NonNull

    public final ConstraintLayout                 progressLayout;

    @NonNull

    public final MaterialTextView                 dateText;

    @NonNull

    public final AppCompatImageView               shareIcon;

    @NonNull

    public final MaterialTextView                 durationText;

    @NonNull

    public final MaterialTextView                 levelText;

    @NonNull

    public final MaterialButton                   reportButton;

    @NonNull

    public final CounterView                      likesCounter;

    /**
     * topDivider and bottomDivider are typed as plain View, so any view subtype can be passed for
     * them.
     */
    @NonNull

    public final View                             topDivider;

    @NonNull

    public final ConstraintLayout                 actionsLayout;

    @NonNull

    public final MaterialTextView                 emptyText;

    @NonNull

    public final View                             bottomDivider;

    @NonNull

    public final ConstraintLayout                 statsLayout;

    @NonNull

    public final MaterialButton                   rateButton;

    @NonNull

    public final ScaleRatingBar                   ratingBar;

    @NonNull

    public final AppCompatImageView               menuIcon;

    @NonNull

    public final FontTabLayout                    tabLayout;

    @NonNull

    public final AppCompatImageView               levelIcon;

    @NonNull

    public final CommunityInfoView                moderatorInfo;

    @NonNull

    public final CounterView                      membersCounter;

    @NonNull

    public final CounterView                      postsCounter;

    /**
     * The parameter order differs from the field declaration order. The compiler checks only
     * types, so swapping two arguments of the same type, such as two MaterialTextViews or two
     * ConstraintLayouts, still compiles but binds the wrong view to a field.
     */
    public CommunityFragmentBinding2(DataBindingComponent _bindingComponent, View _root, CommunityInfoView communityInfo,
                                    ShapeableImageView avatar, ShapeableImageView cover, MaterialTextView nameText,
                                    MaterialTextView bioText,
                                    AppCompatImageView badgeIcon, MaterialTextView titleText,
                                    MaterialButton followButton, ConstraintLayout headerLayout,
                                    AppCompatImageView levelIcon, MaterialTextView levelText, ConstraintLayout statsLayout,
                                    ConstraintLayout progressLayout, AppCompatImageView shareIcon, MaterialButton shareButton,
                                    CommunityInfoView ownerInfo, MaterialButton joinButton, CounterView membersCounter,
                                    CounterView postsCounter, CounterView likesCounter, ConstraintLayout actionsLayout, AppCompatImageView menuIcon,
                                    CommunityInfoView moderatorInfo, MaterialTextView emptyText, RecyclerView contentList, CounterView viewsCounter,
                                    LinearLayoutCompat tagsContainer, ConstraintLayout bottomLayout, RecyclerView topList, RecyclerView bottomList,
                                    LinearLayoutCompat filterContainer, MaterialTextView dateText, MaterialTextView durationText,
                                    MaterialButton rateButton, ScaleRatingBar ratingBar, FontTabLayout tabLayout, CenteredToolbar toolbar,
                                    ConstraintLayout footerLayout, MaterialButton reportButton, View topDivider, View bottomDivider, ConstraintLayout rootLayout) {

        // The third argument is ViewDataBinding's local field count; passing 0 means the
        // superclass tracks no observable fields for this layout. The cast to Object matches the
        // superclass constructor's parameter type.
        super((Object) _bindingComponent, _root, 0);

        // Each parameter goes to the field of the same name. Adding a view therefore needs a new
        // field, a new constructor parameter and a new assignment, plus a matching change at every
        // place that constructs a subclass.
        this.communityInfo   = communityInfo;
        this.avatar          = avatar;
        this.cover           = cover;
        this.nameText        = nameText;
        this.bioText         = bioText;
        this.badgeIcon       = badgeIcon;
        this.titleText       = titleText;
        this.followButton    = followButton;
        this.headerLayout    = headerLayout;
        this.levelIcon       = levelIcon;
        this.levelText       = levelText;
        this.statsLayout     = statsLayout;
        this.progressLayout  = progressLayout;
        this.shareIcon       = shareIcon;
        this.shareButton     = shareButton;
        this.ownerInfo       = ownerInfo;
        this.joinButton      = joinButton;
        this.membersCounter  = membersCounter;
        this.postsCounter    = postsCounter;
        this.likesCounter    = likesCounter;
        this.actionsLayout   = actionsLayout;
        this.menuIcon        = menuIcon;
        this.moderatorInfo   = moderatorInfo;
        this.emptyText       = emptyText;
        this.contentList     = contentList;
        this.viewsCounter    = viewsCounter;
        this.tagsContainer   = tagsContainer;
        this.bottomLayout    = bottomLayout;
        this.topList         = topList;
        this.bottomList      = bottomList;
        this.filterContainer = filterContainer;
        this.dateText        = dateText;
        this.durationText    = durationText;
        this.rateButton      = rateButton;
        this.ratingBar       = ratingBar;
        this.tabLayout       = tabLayout;
        this.toolbar         = toolbar;
        this.footerLayout    = footerLayout;
        this.reportButton    = reportButton;
        this.topDivider      = topDivider;
        this.bottomDivider   = bottomDivider;
        this.rootLayout      = rootLayout;
    }
}
