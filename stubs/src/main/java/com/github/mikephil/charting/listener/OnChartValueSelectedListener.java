// Stand-in for MPAndroidChart's OnChartValueSelectedListener (com.github.mikephil:MPAndroidChart is not
// served here). The app's listeners take the selected entry only.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e);

    void onNothingSelected();
}
