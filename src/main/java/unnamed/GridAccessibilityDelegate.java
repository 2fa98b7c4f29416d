/*
 * Describes a RecyclerView item to accessibility services as one cell of a collection. Its row
 * index counts only earlier items whose view type is neither 2 nor 3.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class GridAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecyclerView.Adapter owner;
    public final int position;
    public final boolean selectable;

    public GridAccessibilityDelegate(RecyclerView.Adapter owner, int i, boolean z) {
        this.owner = owner;
        this.position = i;
        this.selectable = z;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        RecyclerView.Adapter parent = this.owner;
        int i = this.position;
        // Example: position 5, with items 1 and 3 of view type 2, gives row index 5 - 2 = 3. Each
        // call rescans every earlier item.
        int i2 = i;
        // Items of view type 2 or 3 before this one do not count towards its position
        for (int i3 = 0; i3 < i; i3++) {
            int itemViewType = parent.getItemViewType(i3);
            if (itemViewType == 2 || itemViewType == 3) {
                i2--;
            }
        }
        // The arguments are row index, row span 1, column index 1 and column span 1. The
        // selectable flag goes in the heading slot, and the selected state comes from the view.
        accessibilityNodeInfoCompat.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(i2, 1, 1, 1, this.selectable, view.isSelected()));
    }
}
