/*
 * Models a time picker's hour, minute, selection and clock format. Hour is stored on a 24-hour
 * scale while period tracks the half of the day. The display getter and setter convert between
 * stored and shown hours, and writeToParcel writes four of the fields.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/* Hour and minute of a time picker; format 1 is the 24-hour clock, period 1 is PM. */
public final class TimePickerModel implements Parcelable {
    public static final Parcelable.Creator<TimePickerModel> CREATOR = (Parcelable.Creator) new ModelCreator2(29);
    public final int format;
    public int hour;
    public final NumericTextInput hourInput;
    public final NumericTextInput minuteInput;
    public int minute;
    public int period;
    public int selection;

    public TimePickerModel(int i) {
        this(0, 0, 10, i);
    }

    public TimePickerModel(int hour, int minute, int selection, int format) {
        this.hour = hour;
        this.minute = minute;
        this.selection = selection;
        this.format = format;
        // Derived from hour, e.g. hour 15 gives period 1. setPeriod later shifts hour to keep them
        // in step.
        this.period = hour >= 12 ? 1 : 0;
        this.minuteInput = new NumericTextInput(59);
        // The hour input gets 23 on the 24-hour clock and 12 otherwise, and the minute input gets
        // 59.
        this.hourInput = new NumericTextInput(format == 1 ? 23 : 12);
    }

    /**
     * Parses the text as an integer and formats it with the resources' locale, e.g. "7" with
     * "%02d" gives "07". Text that is not an integer returns null instead of throwing.
     */
    public static String formatNumber(Resources resources, CharSequence charSequence, String str) {
        try {
            return String.format(resources.getConfiguration().locale, str, Integer.valueOf(Integer.parseInt(String.valueOf(charSequence))));
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimePickerModel)) {
            return false;
        }
        TimePickerModel timeModel = (TimePickerModel) obj;
        // Does not compare period. hashCode uses the same four fields, so equal models hash alike.
        return this.hour == timeModel.hour && this.minute == timeModel.minute && this.format == timeModel.format && this.selection == timeModel.selection;
    }

    public final int getHourForDisplay() {
        // On the 12-hour clock, hours 0 and 12 show as 12, PM hours drop 12 (15 shows 3) and AM
        // hours show unchanged.
        return this.format == 1 ? this.hour % 24 : this.hour % 12 == 0 ? 12 : this.period == 1 ? this.hour - 12 : this.hour;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.format), Integer.valueOf(this.hour), Integer.valueOf(this.minute), Integer.valueOf(this.selection)});
    }

    public final void setHourForDisplay(int i) {
        if (this.format == 1) {
            this.hour = i;
        } else {
            // Takes the value modulo 12 and adds 12 for PM, so 12 stores 12 at PM and 0 at AM.
            this.hour = (i % 12) + (this.period != 1 ? 0 : 12);
        }
    }

    public final void setMinute(int i) {
        // Wraps values of 60 or more, e.g. 75 stores 15.
        this.minute = i % 60;
    }

    public final void setPeriod(int i) {
        // Does nothing when the period is unchanged. Otherwise it shifts hour by 12, e.g. hour 9
        // with period 1 becomes 21.
        if (i != this.period) {
            this.period = i;
            int i2 = this.hour;
            if (i2 < 12 && i == 1) {
                this.hour = i2 + 12;
            } else if (i2 >= 12 && i == 0) {
                this.hour = i2 - 12;
            }
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Reading must follow this write order, and period is not written.
        parcel.writeInt(this.hour);
        parcel.writeInt(this.minute);
        parcel.writeInt(this.selection);
        parcel.writeInt(this.format);
    }
}
