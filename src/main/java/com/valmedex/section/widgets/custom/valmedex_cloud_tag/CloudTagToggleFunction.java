package com.valmedex.section.widgets.custom.valmedex_cloud_tag;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin Function1 that passes a chip's selection flag to one of two invokeChipSelection
 * routines, chosen by kind, and returns that routine's result.
 */
public final class CloudTagToggleFunction implements Function1 {
    // 0 for the cloud tag, anything else for the search cloud tag.
    public final int kind;
    public final Object behavior;

    public CloudTagToggleFunction(Object behavior, int kind) {
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument must be a non-null Boolean. A null throws NullPointerException on unboxing,
        // and any other type throws ClassCastException.
        boolean booleanValue = (Boolean) obj;
        switch (kind) {
            case 0:
                return ValmedexCloudTag.CloudTagBehavior.invokeChipSelection((ValmedexCloudTag.CloudTagBehavior) behavior, booleanValue);
            default:
                return ValmedexSearchCloudTag.SearchCloudTagBehavior.invokeChipSelection((ValmedexSearchCloudTag.SearchCloudTagBehavior) behavior,
                        booleanValue);
        }
    }
}
