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
	public final ShapeableImageView avatarImage;
	public final FrameLayout frameContainer;
	public final MaterialTextView nameText;
	public final AppCompatImageView primaryIcon;
	public final AppCompatImageView secondaryIcon;
	public final MaterialTextView dateText;
	public final ShapeableImageView mediaImage;
	public final RecyclerView commentsRecyclerView;
	public final ToggleImageView likeToggle;
	public final MaterialTextView countText;
	public final AppCompatImageView menuIcon;
	public final MaterialTextView bodyText;
	public final MaterialTextView footerText;
	public final AppCompatImageView shareIcon;
	public final RepostView repostView;
	public final ShareView shareView;
	public final ReadMoreTextView readMoreText;

	public FeedItemBinding(DataBindingComponent component, View view, ShapeableImageView avatarImage, FrameLayout frameContainer,
	                          MaterialTextView nameText, AppCompatImageView primaryIcon, AppCompatImageView secondaryIcon,
	                          MaterialTextView dateText, ShapeableImageView mediaImage, RecyclerView commentsRecyclerView,
	                          ToggleImageView likeToggle, MaterialTextView countText, AppCompatImageView menuIcon,
	                          MaterialTextView bodyText, MaterialTextView footerText, AppCompatImageView shareIcon,
	                          RepostView repostView, ShareView shareView, ReadMoreTextView readMoreText) {
		super((Object) component, view, 0);
		this.avatarImage = avatarImage;
		this.frameContainer = frameContainer;
		this.nameText = nameText;
		this.primaryIcon = primaryIcon;
		this.secondaryIcon = secondaryIcon;
		this.dateText = dateText;
		this.mediaImage = mediaImage;
		this.commentsRecyclerView = commentsRecyclerView;
		this.likeToggle = likeToggle;
		this.countText = countText;
		this.menuIcon = menuIcon;
		this.bodyText = bodyText;
		this.footerText = footerText;
		this.shareIcon = shareIcon;
		this.repostView = repostView;
		this.shareView = shareView;
		this.readMoreText = readMoreText;
	}
}
