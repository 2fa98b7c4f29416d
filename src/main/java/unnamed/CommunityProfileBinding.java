package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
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

/**
 * Binding for the community profile layout. Every view field is final and assigned once, in the
 * constructor.
 */
public abstract class CommunityProfileBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;

  public final MaterialTextView nameText;

  public final ConstraintLayout container;

  public final LinearLayoutCompat actionsLayout;

  public final FrameLayout fabContainer;

  public final AppCompatImageView backImage;

  public final MaterialTextView titleText;

  public final RecyclerView postsList;

  public final ConstraintLayout headerLayout;

  public final MaterialTextView bioText;

  public final CommunityInfoView infoView;

  public final ConstraintLayout statsLayout;

  public final ConstraintLayout tabsLayout;

  public final MaterialButton followButton;

  public final MaterialButton messageButton;

  public final MaterialTextView followersText;

  public final MaterialTextView followingText;

  public final MaterialButton reportButton;

  public final AppCompatImageView shareImage;

  public final FontTabLayout tabLayout;

  public final CenteredToolbar toolbar;

  public final ConstraintLayout footerLayout;

  /**
   * Twenty-two views arrive by position, in field order. Several share a type: five
   * ConstraintLayouts, five MaterialTextViews and three MaterialButtons. A swapped pair of the
   * same type still compiles but binds the wrong view.
   */
  public CommunityProfileBinding(DataBindingComponent _bindingComponent, View _root,
      ShapeableImageView avatarImage, MaterialTextView nameText, ConstraintLayout container,
      LinearLayoutCompat actionsLayout, FrameLayout fabContainer, AppCompatImageView backImage,
      MaterialTextView titleText, RecyclerView postsList, ConstraintLayout headerLayout,
      MaterialTextView bioText, CommunityInfoView infoView, ConstraintLayout statsLayout,
      ConstraintLayout tabsLayout, MaterialButton followButton, MaterialButton messageButton,
      MaterialTextView followersText, MaterialTextView followingText, MaterialButton reportButton,
      AppCompatImageView shareImage, FontTabLayout tabLayout, CenteredToolbar toolbar,
      ConstraintLayout footerLayout) {
    // The 0 means this binding tracks no observable local fields, unlike the layouts holding an
    // included binding, which pass 1.
    super((Object) _bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.container = container;
    this.actionsLayout = actionsLayout;
    this.fabContainer = fabContainer;
    this.backImage = backImage;
    this.titleText = titleText;
    this.postsList = postsList;
    this.headerLayout = headerLayout;
    this.bioText = bioText;
    this.infoView = infoView;
    this.statsLayout = statsLayout;
    this.tabsLayout = tabsLayout;
    this.followButton = followButton;
    this.messageButton = messageButton;
    this.followersText = followersText;
    this.followingText = followingText;
    this.reportButton = reportButton;
    this.shareImage = shareImage;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.footerLayout = footerLayout;
  }
}
