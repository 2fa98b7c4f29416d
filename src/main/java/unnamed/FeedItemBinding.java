/*
 * Data-binding holder for one feed item layout with seventeen final view references: an avatar
 * area, a badge, an image and an image list, like, comment, repost and more controls, counters,
 * text views, and repost and share sub-views. The constructor takes them in declaration order and
 * stores each; nothing else happens here.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.ToggleImageView;
import com.valmedex.section.widgets.community.RepostView;
import com.valmedex.section.widgets.community.share.ShareView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.webtoonscorp.android.readmore.ReadMoreTextView;

public abstract class FeedItemBinding extends ViewDataBinding {
	/**
	 * Fields are public and final, so each keeps the view passed in for the life of the binding;
	 * the constructor's parameters follow exactly this order, which keeps positional callers and
	 * fields aligned.
	 */
	public final ShapeableImageView avatar;
	public final FrameLayout avatarContainer;
	public final MaterialTextView avatarPlaceholder;
	public final AppCompatImageView badge;
	public final AppCompatImageView comments;
	public final MaterialTextView commentsCounter;
	public final ShapeableImageView image;
	/**
	 * images is a RecyclerView while image is a single ShapeableImageView; the two names differ
	 * only by the trailing s.
	 */
	public final RecyclerView images;
	public final ToggleImageView like;
	public final MaterialTextView countText;
	public final AppCompatImageView more;
	public final MaterialTextView bodyText;
	public final MaterialTextView postInfo;
	public final AppCompatImageView repost;
	public final RepostView repostContent;
	public final ShareView shareTabs;
	public final ReadMoreTextView readMoreText;

	public FeedItemBinding(DataBindingComponent component, View view, ShapeableImageView avatar, FrameLayout avatarContainer,
	                          MaterialTextView avatarPlaceholder, AppCompatImageView badge, AppCompatImageView comments,
	                          MaterialTextView commentsCounter, ShapeableImageView image, RecyclerView images,
	                          ToggleImageView like, MaterialTextView countText, AppCompatImageView more,
	                          MaterialTextView bodyText, MaterialTextView postInfo, AppCompatImageView repost,
	                          RepostView repostContent, ShareView shareTabs, ReadMoreTextView readMoreText) {
		// The Object cast picks ViewDataBinding's Object-typed component constructor; 0 local
		// observable fields means nothing here is watched for changes.
		super((Object) component, view, 0);
		this.avatar = avatar;
		this.avatarContainer = avatarContainer;
		this.avatarPlaceholder = avatarPlaceholder;
		this.badge = badge;
		this.comments = comments;
		this.commentsCounter = commentsCounter;
		this.image = image;
		this.images = images;
		this.like = like;
		this.countText = countText;
		this.more = more;
		this.bodyText = bodyText;
		this.postInfo = postInfo;
		this.repost = repost;
		this.repostContent = repostContent;
		this.shareTabs = shareTabs;
		this.readMoreText = readMoreText;
	}
}
