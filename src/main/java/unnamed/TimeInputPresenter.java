package unnamed;

/**
 * The text-input side of the time picker (material's package-private TimePickerTextInputPresenter):
 * it edits the picker's time model, whose period the AM/PM toggle sets.
 */
public final class TimeInputPresenter {
    public final TimePickerModel time;

    public TimeInputPresenter(TimePickerModel time) {
        this.time = time;
    }
}
