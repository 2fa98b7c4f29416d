/*
 * Gives typed access to the views of the dislikes layout: two toolbar image buttons, an add
 * button, a tag cloud, the container, a progress bar and a title. Each field is public and final,
 * and the constructor sets it once from views a subclass passes in. After that, this class never
 * reassigns any of them.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag;

/**
 * Binding of the dislikes screen (activity_health_nutrition_dislikes): toolbar, loading bar and
 * the tag cloud of disliked ingredients with its add button.
 */
public abstract class DislikesBinding extends ViewDataBinding {

    public final AppCompatImageButton btnBackOption, btnSaveOption;
    public final MaterialButton btnDislikesAddItem;
    public final ValmedexCloudTag cloudTagView;
    public final ConstraintLayout container;
    public final LinearProgressIndicator loadingIndicator;
    public final AppCompatTextView titleText;

    /**
     * The parameters come in a different order from the fields: back, then add-item, then save.
     * Both image buttons share one type, so swapping back and save would still compile but would
     * wire the wrong views.
     */
    public DislikesBinding(final DataBindingComponent bindingComponent, final View root,
                           final AppCompatImageButton btnBackOption, final MaterialButton btnDislikesAddItem,
                           final AppCompatImageButton btnSaveOption, final ValmedexCloudTag cloudTagView,
                           final ConstraintLayout container, final LinearProgressIndicator loadingIndicator,
                           final AppCompatTextView titleText) {
        // The 0 tells the base binding that there are no observable fields to track.
        super((Object) bindingComponent, root, 0);
        this.btnBackOption = btnBackOption;
        this.btnDislikesAddItem = btnDislikesAddItem;
        this.btnSaveOption = btnSaveOption;
        this.cloudTagView = cloudTagView;
        this.container = container;
        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
    }
}
