// Stand-in for MPAndroidChart's Legend (com.github.mikephil:MPAndroidChart is not served here); the app
// only turns it off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
