/*
 * Packages one of three toolbar handlers as a no-argument Function0, chosen by an int type fixed
 * at construction. invoke forwards the stored toolbar and binding to the chosen static handler and
 * returns its result.
 */
package unnamed;

import com.valmedex.section.widgets.custom.valmedex_toolbar.ValmedexTimelineNavToolbar;

import kotlin.jvm.functions.Function0;

public final class ToolbarNavAction implements Function0 {
    public final int type;
    public final ValmedexTimelineNavToolbar toolbar;
    public final LayoutTimelineNavBinding timelineState;

    public ToolbarNavAction(ValmedexTimelineNavToolbar toolbar, LayoutTimelineNavBinding timelineState, int type) {
        this.type = type;
        this.toolbar = toolbar;
        this.timelineState = timelineState;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        LayoutTimelineNavBinding timelineNavBinding = this.timelineState;
        ValmedexTimelineNavToolbar toolbar = this.toolbar;
        // 0 runs onPreviousDayClick and 1 runs onNextDayClick; any other value, such as 2 or -1,
        // runs onCenterLabelClick.
        switch (i) {
            case 0:
                return ValmedexTimelineNavToolbar.onPreviousDayClick(toolbar, timelineNavBinding);
            case 1:
                return ValmedexTimelineNavToolbar.onNextDayClick(toolbar, timelineNavBinding);
            default:
                return ValmedexTimelineNavToolbar.onCenterLabelClick(toolbar, timelineNavBinding);
        }
    }
}
