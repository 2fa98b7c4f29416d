/*
 * A SelectionListener that, on every selection change, hands the chip group and list to one of two
 * addNewCloudTagsToGroup routines. behavior must be a CloudTagBehavior when kind is 0 and a
 * SearchCloudTagBehavior otherwise. A mismatch throws ClassCastException on the first change.
 */
package com.valmedex.section.widgets.custom.valmedex_cloud_tag;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;

import unnamed.SelectionListener;

public final class CloudTagGroupListener implements SelectionListener {
    // 0 for the cloud tag, anything else for the search cloud tag.
    public final int kind;
    public final Object behavior;

    /**
     * behavior comes before kind here, the opposite of the field order.
     */
    public CloudTagGroupListener(Object behavior, int kind) {
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public final void onSelectionChanged(ChipGroup chipGroup, ArrayList arrayList) {
        switch (kind) {
            case 0:
                ValmedexCloudTag.CloudTagBehavior.addNewCloudTagsToGroup((ValmedexCloudTag.CloudTagBehavior) behavior, chipGroup, arrayList);
                return;
            default:
                ValmedexSearchCloudTag.SearchCloudTagBehavior.addNewCloudTagsToGroup((ValmedexSearchCloudTag.SearchCloudTagBehavior) behavior,
                        chipGroup, arrayList);
                return;
        }
    }
}
