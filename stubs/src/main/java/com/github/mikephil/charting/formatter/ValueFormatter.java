// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil:MPAndroidChart is not served here):
// turns axis values and bar values into label text; the app's formatters override it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;

public class ValueFormatter {
    /** The text of a value; by default the value itself. */
    public String format(float value) { return String.valueOf(value); }

    public String getFormattedValue(float value) { return format(value); }

    public final String formatValue(float value) { return getFormattedValue(value); }

    public String getAxisLabel(float value) { return getFormattedValue(value); }

    public String getBarLabel(BarEntry entry) { return getFormattedValue(entry.getY()); }
}
