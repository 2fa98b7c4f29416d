/*
 * Holds direct references to the views of a community profile screen for data binding: header,
 * avatar and cover, membership buttons, tabs and a feed list. Each reference is final and assigned
 * once in the constructor. ViewDataBinding is told there are no observable local fields, and a
 * concrete subclass must supply every view.
 */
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

public abstract class CommunityProfileBinding extends ViewDataBinding {
  /**
   * The avatar image and avatarPlaceholder text are kept as two separate views; this class does
   * not decide which one shows.
   */
  public final ShapeableImageView avatar;

  public final MaterialTextView avatarPlaceholder;

  public final ConstraintLayout container;

  public final LinearLayoutCompat containerWritePost;

  public final FrameLayout content;

  public final AppCompatImageView cover;

  public final MaterialTextView description;

  /**
   * The feed RecyclerView is exposed without an adapter; this class attaches none.
   */
  public final RecyclerView feed;

  public final ConstraintLayout feedContent;

  public final MaterialTextView groupPrivacyStatus;

  public final CommunityInfoView groupStatus;

  public final ConstraintLayout headerContainer;

  public final ConstraintLayout info;

  /**
   * Join, leave and requested are three separate buttons held side by side, and this class sets no
   * visibility or state on any of them.
   */
  public final MaterialButton join;

  public final MaterialButton leave;

  public final MaterialTextView members;

  public final MaterialTextView name;

  public final MaterialButton requested;

  public final AppCompatImageView statusIcon;

  public final FontTabLayout tabs;

  public final CenteredToolbar toolbar;

  public final ConstraintLayout writePostContainer;

  /**
   * Arguments are stored in the fields of the same name, in parameter order; several share a type,
   * such as the five ConstraintLayouts and three MaterialButtons, so a misordered call still
   * compiles but crosses the references.
   */
  public CommunityProfileBinding(DataBindingComponent _bindingComponent, View _root,
      ShapeableImageView avatar, MaterialTextView avatarPlaceholder, ConstraintLayout container,
      LinearLayoutCompat containerWritePost, FrameLayout content, AppCompatImageView cover,
      MaterialTextView description, RecyclerView feed, ConstraintLayout feedContent,
      MaterialTextView groupPrivacyStatus, CommunityInfoView groupStatus, ConstraintLayout headerContainer,
      ConstraintLayout info, MaterialButton join, MaterialButton leave,
      MaterialTextView members, MaterialTextView name, MaterialButton requested,
      AppCompatImageView statusIcon, FontTabLayout tabs, CenteredToolbar toolbar,
      ConstraintLayout writePostContainer) {
    // A local field count of 0 means this binding observes no fields, unlike the bindings in this
    // package that pass 1.
    super((Object) _bindingComponent, _root, 0);
    this.avatar = avatar;
    this.avatarPlaceholder = avatarPlaceholder;
    this.container = container;
    this.containerWritePost = containerWritePost;
    this.content = content;
    this.cover = cover;
    this.description = description;
    this.feed = feed;
    this.feedContent = feedContent;
    this.groupPrivacyStatus = groupPrivacyStatus;
    this.groupStatus = groupStatus;
    this.headerContainer = headerContainer;
    this.info = info;
    this.join = join;
    this.leave = leave;
    this.members = members;
    this.name = name;
    this.requested = requested;
    this.statusIcon = statusIcon;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.writePostContainer = writePostContainer;
  }
}
