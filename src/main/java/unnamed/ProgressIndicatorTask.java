/*
 * Runnable that performs an action on one BaseProgressIndicator, with the action picked by an int
 * mode fixed at construction. This lets a single class be posted for different indicator actions.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class ProgressIndicatorTask implements Runnable
{
    public final int mode;
    public final BaseProgressIndicator indicator;

    public ProgressIndicatorTask(BaseProgressIndicator baseprogressindicator, int i)
    {
        mode = i;
        indicator = baseprogressindicator;
    }

    @Override
    public final void run()
    {
        BaseProgressIndicator baseprogressindicator;
        // Mode 0 makes the indicator visible; any other mode runs BaseProgressIndicator.a on it.
        switch(mode)
        {
        default:
            baseprogressindicator = indicator;
            BaseProgressIndicator.a(baseprogressindicator);
            baseprogressindicator.getClass();
            return;

        // Case 0 only selects the indicator and breaks out of the switch. Its visibility change
        // happens after the switch.
        case 0:
            baseprogressindicator = indicator;
            break;
        }
        int i = BaseProgressIndicator.k0;
        if(baseprogressindicator.y > 0)
        {
            SystemClock.uptimeMillis();
        }
        // Passing 0 to setVisibility means View.VISIBLE. Only the mode-0 path reaches this line,
        // because the default branch returns early.
        baseprogressindicator.setVisibility(0);
    }
}
