/*
 * Holds a text view and three image views of view_header_logo as final fields. It inflates that
 * layout through the data binding runtime, which builds the subclass and passes the views into the
 * constructor. Nothing here sets text, images or click handling.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_header_logo: tvValmedexHeaderTextPlaceholder, ivValmedexHeaderLogo, ivValmedexHeaderCta, ivValmedexHeaderBg.
 */
public abstract class ViewHeaderLogoBinding extends ViewDataBinding {
    public final android.widget.TextView tvValmedexHeaderTextPlaceholder;
    public final android.widget.ImageView ivValmedexHeaderLogo;
    public final android.widget.ImageView ivValmedexHeaderCta;
    public final android.widget.ImageView ivValmedexHeaderBg;

    /**
     * The three ImageView parameters share a type, so only their position tells them apart.
     * Passing them in another order compiles and binds the wrong views.
     */
    public ViewHeaderLogoBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvValmedexHeaderTextPlaceholder, android.widget.ImageView ivValmedexHeaderLogo, android.widget.ImageView ivValmedexHeaderCta, android.widget.ImageView ivValmedexHeaderBg) {
        super((Object) bindingComponent, root, 0);
        this.tvValmedexHeaderTextPlaceholder = tvValmedexHeaderTextPlaceholder;
        this.ivValmedexHeaderLogo = ivValmedexHeaderLogo;
        this.ivValmedexHeaderCta = ivValmedexHeaderCta;
        this.ivValmedexHeaderBg = ivValmedexHeaderBg;
    }

    public static ViewHeaderLogoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_header_logo, root, attachToRoot);
    }
}
