/*
 * Binding for a search layout with a ValmedexSearchCloudTag, an InputLayout and a ConstraintLayout
 * container.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag;

public abstract class SearchCloudBinding extends ViewDataBinding {
    public final ValmedexSearchCloudTag cloudTag;
    public final InputLayout inputLayout;
    public final ConstraintLayout container;
    /** The input layout, by the name the food preferences sheet uses. */
    public final InputLayout searchInput;

    /**
     * The searchCloudTag parameter is stored under the field name cloudTag.
     */
    public SearchCloudBinding(DataBindingComponent component, View view, ValmedexSearchCloudTag searchCloudTag, ConstraintLayout container, InputLayout inputLayout) {
        super((Object) component, view, 0);
        this.cloudTag = searchCloudTag;
        this.container = container;
        this.inputLayout = inputLayout;
        // searchInput and inputLayout hold the same view, so both names reach one InputLayout.
        this.searchInput = inputLayout;
    }
}
