/*
 * Routes a click to one of the InputLayout's icon handlers, chosen by the mode fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.valmedex.section.widgets.InputLayout;

public final class InputLayoutClickListener implements View.OnClickListener {

    public final int mode;
    public final InputLayout layout;

    public InputLayoutClickListener(final InputLayout layout, final int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onClick(final View view) {
        // Mode 0 handles the start icon; any other value, such as 1 or -1, handles the end icon.
        switch (mode) {
            default:
                InputLayout.handleEndIconClick(layout, view);
                break;
            case 0:
                InputLayout.handleStartIconClick(layout, view);
                break;
        }
    }
}
