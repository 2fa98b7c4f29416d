/*
 * Listener that sets a time picker's AM/PM period when a period toggle becomes checked.
 */
package unnamed;

public final class PeriodToggleListener implements PeriodSelectionListener {

    public final TimeInputPresenter picker;

    public PeriodToggleListener(TimeInputPresenter picker) {
        this.picker = picker;
    }

    @Override
    public final void onPeriodChecked(int checkedId, boolean isChecked) {
        TimeInputPresenter picker = this.picker;
        // Unchecking is ignored; the PM button sets period 1 and any other checked id sets 0.
        if (isChecked) {
            picker.time.setPeriod(checkedId == MaterialViewIds.material_clock_period_pm_button ? 1 : 0);
        }
    }
}
