/*
 * Abstract base that joins a Play services lifecycle callback for the given fragment with a dialog
 * cancel listener whose onCancel subclasses implement.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class LifecycleDialogCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    protected LifecycleDialogCallback(com.google.android.gms.common.api.internal.LifecycleFragment fragment) {
        super(fragment);
    }
}
