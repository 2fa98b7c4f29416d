/*
 * Holds a profile card layout's views for data binding: an avatar image and its frame, a
 * placeholder text, an email text, a constraint-layout card, a more icon, and bio and footer
 * texts, all kept in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileCardBinding3 extends ViewDataBinding {
    public final ShapeableImageView avatar;
    public final FrameLayout avatarContainer;
    public final MaterialTextView avatarPlaceholder;
    public final MaterialTextView emailView;
    public final ConstraintLayout cardContainer;
    public final AppCompatImageView more;
    public final MaterialTextView bioView;
    public final MaterialTextView footerView;

    public ProfileCardBinding3(DataBindingComponent dataBindingComponent, View view, ShapeableImageView shapeableImageView, FrameLayout frameLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        // The base constructor receives the binding component and root view with a local field
        // count of zero.
        super((Object) dataBindingComponent, view, 0);
        this.avatar = shapeableImageView;
        this.avatarContainer = frameLayout;
        // Text views map by position: placeholder, comment text, then name and time; the
        // constraint layout and the more icon sit between the comment text and the name.
        this.avatarPlaceholder = materialTextView;
        this.emailView = materialTextView2;
        this.cardContainer = constraintLayout;
        this.more = appCompatImageView;
        // The third and fourth text arguments become the bio and footer views, so their order also
        // decides which field holds which view.
        this.bioView = materialTextView3;
        this.footerView = materialTextView4;
    }
}
