package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the download data intro page: its call to action.
 */
public abstract class DownloadAccountPage1Binding extends ViewDataBinding {
    public final MaterialButton btnDownloadAccountDataPage1Cta;

    public DownloadAccountPage1Binding(DataBindingComponent bindingComponent, View root, MaterialButton btnDownloadAccountDataPage1Cta) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.btnDownloadAccountDataPage1Cta = btnDownloadAccountDataPage1Cta;
    }
}
