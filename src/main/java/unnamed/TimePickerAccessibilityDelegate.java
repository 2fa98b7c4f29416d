/*
 * Sets the accessibility content description of a time picker view. Mode 0 speaks the model's
 * display hour with a 12- or 24-hour suffix string, and any other mode speaks the model's minute.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public final
class TimePickerAccessibilityDelegate extends ClickLabelDelegate{
    
    //--------------------------------------------------------------------//
    // ==>> Properties

    public final TimePickerModel timeModel;
    /**
     * Chooses the description: only 0 means hour, while 1, higher values and negatives all fall
     * through to minutes.
     */
    public final int mode;

    //--------------------------------------------------------------------//
    // ==>> Constructor

    public TimePickerAccessibilityDelegate(Context context, int minValue, TimePickerModel timeModel, int mode) {
        super(context, minValue);
        this.mode = mode;
        this.timeModel = timeModel;
    }

    //--------------------------------------------------------------------//
    // ==>> Accessibility Delegates

    @Override
    public final void onInitializeAccessibilityNodeInfo(
            View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {

        switch (mode) {
            case 0: {
                super.onInitializeAccessibilityNodeInfo(host, info);
                Resources res = host.getResources();
                TimePickerModel timeModel = this.timeModel;
                // Format 1 selects the 24-hour suffix. For example, a display hour of 14 is
                // formatted into that string as "14".
                int suffixResId = timeModel.format == 1
                        ? StringIds.material_hour_24h_suffix
                        : StringIds.material_hour_suffix;
                String suffix = res.getString(suffixResId, String.valueOf(timeModel.getHourForDisplay()));
                // Replaces whatever description the superclass call above set.
                info.setContentDescription(suffix);
                break;
            }
            case 1:
            // The minute is read straight from the field without padding, so minute 5 is passed as
            // "5".
            default: {
                super.onInitializeAccessibilityNodeInfo(host, info);
                String suffix =
                        host.getResources()
                                .getString(StringIds.material_minute_suffix, String.valueOf(timeModel.minute));

                info.setContentDescription(suffix);
                break;
            }
        }
    }

}
