/*
 * Base binding for the download-account-data finish page that keeps its back and call-to-action
 * buttons as they are passed in. It observes no fields, and, unlike the delete-account page
 * bindings, it exposes each button under only one name.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the download data finish page: back and done.
 */
public abstract class LayoutDownloadAccountDataFinishBinding extends ViewDataBinding {
    public final MaterialButton btnDownloadAccountDataFinishBack;
    public final MaterialButton btnDownloadAccountDataFinishCta;

    public LayoutDownloadAccountDataFinishBinding(DataBindingComponent bindingComponent, View root, MaterialButton btnDownloadAccountDataFinishBack, MaterialButton btnDownloadAccountDataFinishCta) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.btnDownloadAccountDataFinishBack = btnDownloadAccountDataFinishBack;
        this.btnDownloadAccountDataFinishCta = btnDownloadAccountDataFinishCta;
    }
}
