package unnamed;

/**
 * Told when one of the time picker's AM/PM period buttons changes its checked state.
 */
public interface PeriodSelectionListener {
    void onPeriodChecked(int checkedId, boolean isChecked);
}
