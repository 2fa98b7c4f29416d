/*
 * Fragment view callback that reacts only when the view of one given fragment is created, then
 * works with the adapter and container.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public final class FragmentAttachCallback extends FragmentViewCallbacks {
    public final androidx.viewpager2.adapter.a adapter;
    public final Fragment fragment;
    public final FrameLayout container;

    public FragmentAttachCallback(androidx.viewpager2.adapter.a adapter, Fragment fragment, FrameLayout container) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public final void onFragmentViewCreated(androidx.fragment.app.v fm, Fragment createdFragment, View view) {
        // Views created for any other fragment are ignored.
        if (createdFragment == fragment) {
            fm.h0(this);
            // The new view and the stored container are handed to the adapter class's static
            // helper.
            androidx.viewpager2.adapter.a.a(view, container);
        }
    }
}
