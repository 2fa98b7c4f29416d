package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.NavigationMenuView;

public final class NavigationMenuAccessibilityDelegate extends e95 {
    public final ub4 adapter;

    @Override
    public final void d(View view, m2 info) {
        // The base info is filled first so that the collection info set below is not overwritten.
        super.d(view, info);
        mb4 menuAdapter = this.adapter.y;
        int i = 0;
        int count = 0;
        // Counts the rows of view types 0 and 1 to report as the collection size.
        while (true) {
            ub4 presenter = menuAdapter.d;
            // The size is read again on every pass, so the count follows the adapter's current
            // contents.
            if (i >= presenter.y.a.size()) {
                break;
            }
            int itemViewType = presenter.y.getItemViewType(i);
            if (itemViewType == 0 || itemViewType == 1) {
                count++;
            }
            i++;
        }
        // Reports a single column with count rows and no hierarchy.
        info.a.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(count, 1, false));
    }

    public NavigationMenuAccessibilityDelegate(ub4 presenter, NavigationMenuView navigationMenuView) {
        super(navigationMenuView);
        this.adapter = presenter;
    }
}
