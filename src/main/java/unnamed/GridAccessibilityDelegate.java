package unnamed;

import android.view.View;

public final class GridAccessibilityDelegate extends z1 {
    public final mb4 owner;
    public final int position;
    public final boolean selectable;

    public GridAccessibilityDelegate(mb4 owner, int i, boolean z) {
        this.owner = owner;
        this.position = i;
        this.selectable = z;
    }

    @Override
    public final void d(View view, m2 accessibilityNodeInfoCompat) {
        // The default node info is filled first, so the collection-item info set below overrides
        // it.
        this.a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
        mb4 parent = this.owner;
        int i = this.position;
        // Worked example: at position 5, with two type-2 or type-3 items before it, the reported
        // index is 3.
        int i2 = i;
        // Items of view type 2 or 3 before this one do not count towards its position
        for (int i3 = 0; i3 < i; i3++) {
            // The loop costs one view-type lookup per earlier item on each call.
            ub4 menu = parent.d;
            int itemViewType = menu.y.getItemViewType(i3);
            if (itemViewType == 2 || itemViewType == 3) {
                i2--;
            }
        }
        accessibilityNodeInfoCompat.j(l2.a(i2, 1, 1, 1, this.selectable, view.isSelected()));
    }
}
