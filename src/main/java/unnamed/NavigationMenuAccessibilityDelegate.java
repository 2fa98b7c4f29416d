/*
 * Accessibility delegate for a navigation menu list. After the default node setup, it reports the
 * list as a collection whose size counts only the adapter rows of view type 0 or 1.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import com.google.android.material.internal.NavigationMenuView;

public final class NavigationMenuAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
    public final RecyclerView.Adapter adapter;

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        RecyclerView.Adapter menuAdapter = this.adapter;
        int i = 0;
        int count = 0;
        // Counts the rows of view types 0 and 1 to report as the collection size.
        while (true) {
            if (i >= menuAdapter.getItemCount()) {
                break;
            }
            int itemViewType = menuAdapter.getItemViewType(i);
            if (itemViewType == 0 || itemViewType == 1) {
                count++;
            }
            i++;
        }
        // obtain(count, 1, false) describes count rows in one column, not hierarchical; e.g. view
        // types [0, 2, 1, 3] give 2 rows.
        info.unwrap().setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(count, 1, false));
    }

    public NavigationMenuAccessibilityDelegate(RecyclerView.Adapter adapter, NavigationMenuView navigationMenuView) {
        super(navigationMenuView);
        this.adapter = adapter;
    }
}
