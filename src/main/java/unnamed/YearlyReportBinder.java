/*
 * Binds a yearly progress report view holder. It keeps a selection flag that starts false and an
 * animation listener created with a back-reference to this binder.
 */
package unnamed;

import com.valmedex.section.screens.more.progress_reports.tabs.yearly.YearlyProgressReportViewHolder;

public final class YearlyReportBinder {
    public final ProgressCardAnimationListener listener;
    public boolean selected;
    public final YearlyProgressReportViewHolder viewHolder;

    public YearlyReportBinder(YearlyProgressReportViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        this.listener = new ProgressCardAnimationListener(this);
    }
}
