// Stand-in for MPAndroidChart's DefaultAxisValueFormatter (com.github.mikephil:MPAndroidChart is not
// served here): axis labels with up to the given number of decimals, whole numbers without any.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultAxisValueFormatter extends ValueFormatter {
    protected final DecimalFormat mFormat;
    protected final int digits;

    public DefaultAxisValueFormatter(int digits) {
        this.digits = digits;
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            if (i == 0) b.append(".");
            b.append("#");
        }
        mFormat = new DecimalFormat("###,###,###,##0" + b);
    }

    @Override
    public String getFormattedValue(float value) { return mFormat.format(value); }

    public int getDecimalDigits() { return digits; }
}
