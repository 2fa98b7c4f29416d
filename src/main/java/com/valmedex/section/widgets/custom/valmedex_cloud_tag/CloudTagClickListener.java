/*
 * Routes a chip click to one of two close-animation routines, chosen by kind. What first and
 * second hold depends on kind. For kind 0, first is a CloudTagBehavior and second a
 * ValmedexCloudTag. For any other value the roles flip: first is a ValmedexSearchCloudTag and
 * second a SearchCloudTagBehavior.
 */
package com.valmedex.section.widgets.custom.valmedex_cloud_tag;

import android.view.View;

public final class CloudTagClickListener implements View.OnClickListener {
    // 0 for the cloud tag, anything else for the search cloud tag.
    public final int kind;
    public final Object first;
    public final Object second;

    public CloudTagClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Objects of the wrong type throw ClassCastException only when a click arrives, not at
        // construction.
        switch (kind) {
            case 0:
                ValmedexCloudTag.CloudTagBehavior.startChipCloseAnimation((ValmedexCloudTag.CloudTagBehavior) first, (ValmedexCloudTag) second, view);
                return;
            default:
                ValmedexSearchCloudTag.SearchCloudTagBehavior.startChipCloseAnimation((ValmedexSearchCloudTag) first,
                        (ValmedexSearchCloudTag.SearchCloudTagBehavior) second, view);
                return;
        }
    }
}
