/*
 * Reacts to bottom sheet state changes for one of two targets, chosen by type. With type 0 it
 * cancels a ModalBottomSheetDialog when the state code is 5. Any other type forwards every state
 * code to a BottomSheetDragHandleView. The slide callback b reads type but acts on neither
 * argument.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class BottomSheetStateListener extends f50 {
    public final int type;
    public final KeyEvent.Callback target;

    public BottomSheetStateListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    private final void handleSlideStart(View view, float f) {
    }

    private final void handleSlideEnd(View view, float f) {
    }

    @Override // unnamed.f50
    public final void b(View view, float f) {
        int i = this.type;
    }

    @Override // unnamed.f50
    public final void c(int i, View view) {
        KeyEvent.Callback callback = this.target;
        // Every type other than 0 takes the default branch, so the target must then be a drag
        // handle view or the cast fails.
        switch (this.type) {
            case 0:
                if (i == 5) {
                    ((ModalBottomSheetDialog) callback).cancel();
                }
                return;
            default:
                int i3 = BottomSheetDragHandleView.h0;
                ((BottomSheetDragHandleView) callback).b(i);
                return;
        }
    }
}
