package unnamed;

public final class PeriodToggleListener implements PeriodSelectionListener {

    public final com.google.android.material.timepicker.i picker;

    public PeriodToggleListener(com.google.android.material.timepicker.i picker) {
        this.picker = picker;
    }

    @Override
    public final void onPeriodChecked(int checkedId, boolean isChecked) {
        com.google.android.material.timepicker.i picker = this.picker;
        // Unchecking is ignored. Only a newly checked button sets the period: 1 for the PM button,
        // 0 for any other id.
        if (isChecked) {
            picker.v.e(checkedId == MaterialViewIds.material_clock_period_pm_button ? 1 : 0);
        }
    }
}
