/*
 * A Kotlin Function1 that reports whether a chip view counts as checked. It passes the view and
 * the stored items list to one of two isCheckedChip routines, chosen by kind, and returns that
 * result unchanged. The argument must be a View, otherwise the cast throws ClassCastException.
 */
package com.valmedex.section.widgets.custom.valmedex_cloud_tag;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class CloudTagFilterFunction implements Function1 {
    // 0 for the cloud tag, anything else for the search cloud tag.
    public final int kind;
    public final ArrayList items;

    public CloudTagFilterFunction(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object view) {
        switch (kind) {
            case 0:
                {
                    // Both branches read the same list. The branches differ only in which behavior
                    // class decides the check.
                    ArrayList items = this.items;
                    return ValmedexCloudTag.CloudTagBehavior.isCheckedChip((View) view, items);
                }
            default:
                {
                    ArrayList items = this.items;
                    return ValmedexSearchCloudTag.SearchCloudTagBehavior.isCheckedChip((View) view, items);
                }
        }
    }
}
