/*
 * Holds the views of the post-writing screen as public final fields, so callers reach them without
 * findViewById. The constructor receives each view already found in the layout and stores it once,
 * so no field changes for the life of the binding. Being abstract, it can only be created through
 * a subclass that passes in these views and implements the ViewDataBinding callbacks.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.community.RepostView;
import com.valmedex.section.widgets.community.share.ShareView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for activity_community_write_post: the text, the attached images, the repost or shared
 * item being posted, and the camera, gallery, share and publish controls.
 */
public abstract class WritePostBinding extends ViewDataBinding {
    public final ConstraintLayout actions;

    public final TextView charactersLimitation;

    public final AppCompatImageView close;

    public final ConstraintLayout container;

    public final AppCompatImageView deleteImage;

    public final MaterialButton externalShareBtn;

    public final ShapeableImageView image;

    public final RecyclerView images;

    public final MaterialButton photoCameraBtn;

    public final MaterialButton photoUploadBtn;

    public final TextInputEditText post;

    public final ConstraintLayout postContainer;

    public final MaterialButton publishBtn;

    public final RepostView repost;

    public final ShareView shareTabs;

    public final TextView titleText;

    /**
     * Views are matched to fields by position alone, and several share a type (four
     * MaterialButtons, three ConstraintLayouts, two AppCompatImageViews, two TextViews), so an
     * argument passed out of order still compiles but binds the wrong view.
     */
    public WritePostBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout actions,
            TextView charactersLimitation,
            AppCompatImageView close,
            ConstraintLayout container,
            AppCompatImageView deleteImage,
            MaterialButton externalShareBtn,
            ShapeableImageView image,
            RecyclerView images,
            MaterialButton photoCameraBtn,
            MaterialButton photoUploadBtn,
            TextInputEditText post,
            ConstraintLayout postContainer,
            MaterialButton publishBtn,
            RepostView repost,
            ShareView shareTabs,
            TextView titleText) {
        // The cast to Object picks the ViewDataBinding constructor that takes an Object component;
        // the final 0 is the count of observable local fields, so the binding tracks none.
        super((Object) bindingComponent, root, 0);
        this.actions = actions;
        this.charactersLimitation = charactersLimitation;
        this.close = close;
        this.container = container;
        this.deleteImage = deleteImage;
        this.externalShareBtn = externalShareBtn;
        this.image = image;
        this.images = images;
        this.photoCameraBtn = photoCameraBtn;
        this.photoUploadBtn = photoUploadBtn;
        this.post = post;
        this.postContainer = postContainer;
        this.publishBtn = publishBtn;
        this.repost = repost;
        this.shareTabs = shareTabs;
        this.titleText = titleText;
    }
}
