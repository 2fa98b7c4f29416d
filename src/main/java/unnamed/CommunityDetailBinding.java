/*
 * Abstract data-binding holder that keeps final references to fifteen views of one layout, among
 * them info views, a follow button, an avatar, text views, a tag row, a post list, a rating bar,
 * tabs and a toolbar. The views arrive already found in the inflated layout and are stored once,
 * never reassigned. The root component and view go to ViewDataBinding, so all rebinding behaviour
 * comes from that base class and from subclasses.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.FontTabLayout;
import com.valmedex.section.widgets.community.CommunityInfoView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class CommunityDetailBinding extends ViewDataBinding {
    public final CommunityInfoView communityHeader;
    public final MaterialButton followButton;
    public final ShapeableImageView avatarImage;
    public final CommunityInfoView membersInfo;
    public final CommunityInfoView postsInfo;
    public final MaterialTextView descriptionText;
    public final LinearLayoutCompat tagsLayout;
    public final RecyclerView postsList;
    public final MaterialTextView countText;
    public final MaterialTextView nameText;
    public final MaterialTextView ratingText;
    public final ScaleRatingBar ratingBar;
    public final ConstraintLayout rootLayout;
    public final FontTabLayout tabLayout;
    public final CenteredToolbar toolbar;

    public CommunityDetailBinding(DataBindingComponent dataBindingComponent, View view, CommunityInfoView communityInfoView, MaterialButton materialButton, MaterialTextView materialTextView, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, CommunityInfoView communityInfoView2, CommunityInfoView communityInfoView3, MaterialTextView materialTextView2, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, MaterialTextView materialTextView3, MaterialTextView materialTextView4, ScaleRatingBar scaleRatingBar, FontTabLayout fontTabLayout, CenteredToolbar centeredToolbar) {
        // The third argument 0 tells ViewDataBinding that this layout tracks no observable local
        // fields.
        super((Object) dataBindingComponent, view, 0);
        this.communityHeader = communityInfoView;
        this.followButton = materialButton;
        // The parameter order differs from the field order: the first MaterialTextView becomes
        // nameText and the ConstraintLayout becomes rootLayout. Callers must therefore pass views
        // in parameter order.
        this.nameText = materialTextView;
        this.rootLayout = constraintLayout;
        this.avatarImage = shapeableImageView;
        this.membersInfo = communityInfoView2;
        this.postsInfo = communityInfoView3;
        this.descriptionText = materialTextView2;
        this.tagsLayout = linearLayoutCompat;
        this.postsList = recyclerView;
        // materialTextView3 becomes countText and materialTextView4 becomes ratingText, after
        // descriptionText took materialTextView2.
        this.countText = materialTextView3;
        this.ratingText = materialTextView4;
        this.ratingBar = scaleRatingBar;
        this.tabLayout = fontTabLayout;
        this.toolbar = centeredToolbar;
    }
}
