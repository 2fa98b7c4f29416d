/*
 * Typed handle on the view_playlist_button layout and its one image view. Instances come from the
 * inflate helpers or from bind on an already inflated view, and all of them delegate to
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_playlist_button: the views that its screen looks up.
 */
public abstract class PlaylistOptionBinding extends ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView sivPlaylistOption;

    public PlaylistOptionBinding(DataBindingComponent bindingComponent, View root, com.google.android.material.imageview.ShapeableImageView sivPlaylistOption) {
        // Passes 0 observable local fields, so nothing in this binding can trigger a rebind on its
        // own.
        super((Object) bindingComponent, root, 0);
        this.sivPlaylistOption = sivPlaylistOption;
    }

    public static PlaylistOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_playlist_button, root, attachToRoot);
    }

    public static PlaylistOptionBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy
        // itself.
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_playlist_button, null, false);
    }

    public static PlaylistOptionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
