/*
 * Deferred work that applies a tag list either to a cloud tag or to a chip group when run. kind
 * selects one of four routines, and first and second change roles with it. Kind 0: first is a
 * CloudTagBehavior, second a ValmedexCloudTag. Kind 1: first is a CloudTagBehavior, second a
 * ChipGroup. Kind 2: first is a ChipGroup, second a SearchCloudTagBehavior. Any other value: first
 * is a SearchCloudTagBehavior, second a ValmedexSearchCloudTag.
 */
package com.valmedex.section.widgets.custom.valmedex_cloud_tag;

import com.google.android.material.chip.ChipGroup;

import java.util.List;

public final class CloudTagRunnable implements Runnable {
    // Selects which cloud tag callback run() dispatches to.
    public final int kind;
    public final List tags;
    public final Object first;
    public final Object second;

    /**
     * This shortcut is fixed to kind 1. It stores behavior as first and the chip group as second,
     * as case 1 expects.
     */
    public CloudTagRunnable(List tags, ValmedexCloudTag.CloudTagBehavior behavior, ChipGroup chipGroup) {
        kind = 1;
        this.tags = tags;
        this.first = behavior;
        this.second = chipGroup;
    }

    /**
     * second comes before first in the parameters. For example, new CloudTagRunnable(tags,
     * searchBehavior, chipGroup, 2) stores chipGroup as first and searchBehavior as second, which
     * is what case 2 casts.
     */
    public CloudTagRunnable(List tags, Object second, Object first, int kind) {
        this.kind = kind;
        this.tags = tags;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    ValmedexCloudTag cloudTag = (ValmedexCloudTag) this.second;
                    ValmedexCloudTag.CloudTagBehavior behavior = (ValmedexCloudTag.CloudTagBehavior) this.first;
                    ValmedexCloudTag.CloudTagBehavior.applyTagsToCloudTag(tags, cloudTag, behavior);
                    return;
                }
            case 1:
                {
                    ValmedexCloudTag.CloudTagBehavior behavior = (ValmedexCloudTag.CloudTagBehavior) this.first;
                    ChipGroup chipGroup = (ChipGroup) this.second;
                    ValmedexCloudTag.CloudTagBehavior.applyTagsToChipGroup(tags, behavior, chipGroup);
                    return;
                }
            // Case 2 reads the behavior from second and the group from first, the reverse of case
            // 1.
            case 2:
                {
                    ValmedexSearchCloudTag.SearchCloudTagBehavior behavior = (ValmedexSearchCloudTag.SearchCloudTagBehavior) this.second;
                    ChipGroup chipGroup = (ChipGroup) this.first;
                    ValmedexSearchCloudTag.SearchCloudTagBehavior.applyTagsToChipGroup(tags, behavior, chipGroup);
                    return;
                }
            // Mismatched objects surface as ClassCastException only when run() executes.
            default:
                {
                    ValmedexSearchCloudTag cloudTag = (ValmedexSearchCloudTag) this.second;
                    ValmedexSearchCloudTag.SearchCloudTagBehavior behavior = (ValmedexSearchCloudTag.SearchCloudTagBehavior) this.first;
                    ValmedexSearchCloudTag.SearchCloudTagBehavior.applyTagsToCloudTag(tags, cloudTag, behavior);
                    return;
                }
        }
    }
}
