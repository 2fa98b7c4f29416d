/*
 * Handles page selection for the progress reports pagers, and period chooses monthly, weekly or
 * yearly handling. Each branch takes the item at the selected position from one of the tab
 * helper's adapters and writes the event fields on the view model. It then asks the controller to
 * fetch reports for that page's period and logs a view event. The helper's autoSwitchEnabled flag
 * lets one selection pass without fetching, and every branch sets it back to true at the end.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import org.threeten.bp.temporal.ChronoField;

import com.valmedex.network.models.response.authorized.ProgressReportsModel;
import com.valmedex.section.screens.more.progress_reports.ProgressReportsActivity;
import com.valmedex.section.screens.more.progress_reports.ProgressReportsViewModel;

public final class ProgressPageListener extends ViewPager2.OnPageChangeCallback {
    /**
     * A value of 0 means monthly, 1 means weekly and any other value means yearly; each reads a
     * different adapter of the helper.
     */
    public final int period;
    public final ProgressReportsActivity activity;
    public final ProgressReportsTabHelper state;

    public ProgressPageListener(ProgressReportsActivity progressReportsActivity, ProgressReportsTabHelper progressReportsTabHelper, int period) {
        this.period = period;
        this.activity = progressReportsActivity;
        this.state = progressReportsTabHelper;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.period) {
            case 0: {
                AppLogger.getLogger().log(this.activity.getClass().getSimpleName() + ": onMonthlyPageChange()");
                ProgressReportsTabHelper progressReportsTabHelper = this.state;

                // When the flag is false, the selection is only logged and the flag is reset
                // below, so one selection is skipped each time the flag is cleared.
                if (progressReportsTabHelper.autoSwitchEnabled) {
                    // Monthly pages read from the second adapter; a null item or one that is not a
                    // model skips the update but still resets the flag.
                    Object obj2 = progressReportsTabHelper.getSecondAdapter().getItem(position);
                    ProgressReportsModel progressReportsModel = obj2 instanceof ProgressReportsModel ? (ProgressReportsModel) obj2 : null;

                    if (progressReportsModel != null) {
                        ProgressReportsActivity progressReportsActivity = this.activity;
                        ProgressReportsViewModel viewModel = progressReportsActivity.getViewModel();
                        String subtitle = progressReportsModel.getSubtitle();
                        // A missing subtitle shows as "-", and the target is set to "-" on every
                        // handled page change.
                        viewModel.setEventDateRange(subtitle == null ? "-" : subtitle);
                        progressReportsActivity.getViewModel().setEventTarget("-");
                        ProgressReportsController controller = progressReportsActivity.getController();
                        Integer year = progressReportsModel.getYear();
                        // A missing year or month falls back to the controller's selected date.
                        // For example, a model with month 3 and no year fetches month 3 of the
                        // selected date's year.
                        int secondCoordinate = year != null ? year.intValue() : progressReportsActivity.getController().getSelectedDate().getYear();
                        Integer month = progressReportsModel.getMonth();
                        int dateCoordinate = month != null ? month.intValue() : progressReportsActivity.getController().getSelectedDate().getMonthValue();
                        controller.fetchReportsByMonths(secondCoordinate, dateCoordinate);
                        progressReportsActivity.getEventLogger().getValue().logProgressReportsView();
                    }
                }
                // The flag is reset on every path, including when the fetch was skipped, so
                // suppression lasts for one selection only.
                progressReportsTabHelper.autoSwitchEnabled = true;
                return;
            }
            case 1: {
                AppLogger.getLogger().log(this.activity.getClass().getSimpleName() + ": onWeeklyPageChange()");
                ProgressReportsTabHelper progressReportsTabHelper2 = this.state;

                if (progressReportsTabHelper2.autoSwitchEnabled) {
                    // Weekly pages read from the first adapter.
                    Object obj3 = progressReportsTabHelper2.getFirstAdapter().getItem(position);
                    ProgressReportsModel progressReportsModel2 = obj3 instanceof ProgressReportsModel ? (ProgressReportsModel) obj3 : null;

                    if (progressReportsModel2 != null) {
                        ProgressReportsActivity progressReportsActivity = this.activity;
                        ProgressReportsViewModel viewModel = progressReportsActivity.getViewModel();
                        String subtitle = progressReportsModel2.getSubtitle();
                        viewModel.setEventDateRange(subtitle == null ? "-" : subtitle);
                        progressReportsActivity.getViewModel().setEventTarget("-");
                        ProgressReportsController controller = progressReportsActivity.getController();
                        Integer year = progressReportsModel2.getYear();

                        int secondCoordinate;
                        // The year falls back first to the model's yearOfWeek and then to the
                        // selected date's year; the assignment inside the condition reuses the
                        // year variable.
                        if (year == null && (year = progressReportsModel2.getYearOfWeek()) == null) {
                            secondCoordinate = progressReportsActivity.getController().getSelectedDate().getYear();
                        } else {
                            secondCoordinate = year;
                        }

                        Integer week = progressReportsModel2.getWeek();

                        // Without a week, ALIGNED_WEEK_OF_YEAR counts seven-day blocks from the
                        // first day of the year. Day of year 10 gives (10 - 1) / 7 + 1 = 2.
                        int dateCoordinate = week != null ? week.intValue() : progressReportsActivity.getController().getSelectedDate().get(ChronoField.ALIGNED_WEEK_OF_YEAR);
                        controller.fetchReportsByWeeks(secondCoordinate, dateCoordinate);
                        progressReportsActivity.getEventLogger().getValue().logProgressReportsView();
                    }
                }
                // This is the same one-selection reset as in the monthly branch.
                progressReportsTabHelper2.autoSwitchEnabled = true;
                return;
            }
            default: {
                AppLogger.getLogger().log(this.activity.getClass().getSimpleName() + ": onYearlyPageChange()");
                ProgressReportsTabHelper progressReportsTabHelper3 = this.state;

                if (progressReportsTabHelper3.autoSwitchEnabled) {
                    // Yearly pages read from the third adapter and need only a year.
                    Object obj4 = progressReportsTabHelper3.getThirdAdapter().getItem(position);
                    ProgressReportsModel progressReportsModel3 = obj4 instanceof ProgressReportsModel ? (ProgressReportsModel) obj4 : null;

                    if (progressReportsModel3 != null) {
                        ProgressReportsActivity progressReportsActivity = this.activity;
                        ProgressReportsViewModel viewModel = progressReportsActivity.getViewModel();
                        String subtitle = progressReportsModel3.getSubtitle();
                        viewModel.setEventDateRange(subtitle == null ? "-" : subtitle);
                        progressReportsActivity.getViewModel().setEventTarget("-");
                        ProgressReportsController controller = progressReportsActivity.getController();
                        Integer year = progressReportsModel3.getYear();

                        int secondCoordinate = year != null ? year.intValue() : progressReportsActivity.getController().getSelectedDate().getYear();
                        // A model with no year fetches the year of the controller's selected date.
                        controller.fetchReportsByYear(secondCoordinate);
                        progressReportsActivity.getEventLogger().getValue().logProgressReportsView();
                    }
                }
                progressReportsTabHelper3.autoSwitchEnabled = true;
                return;
            }
        }
    }
}
