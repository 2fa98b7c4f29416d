/*
 * Exposes the picker layout's views as public final fields, so screens reach them directly instead
 * of looking them up; a concrete subclass passes them in.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.InputLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the professional step of the request-appointment screen: date title, tabs, search
 * field and the list of professionals.
 */
public abstract class ProfessionalsPickerBinding extends ViewDataBinding {
    public final TextView dateTitle;
    public final RecyclerView professionalsList;
    public final NestedScrollView scrollView;
    public final TabLayout tblProfessionalTabs;
    public final InputLayout tfProfessionalSearchEdit;

    /**
     * The 0 given to ViewDataBinding is the number of observed fields. Each view is stored in the
     * field of the same name, so the arguments must come in the declared order.
     */
    public ProfessionalsPickerBinding(DataBindingComponent bindingComponent, View root, TextView dateTitle, RecyclerView professionalsList, NestedScrollView scrollView, TabLayout tblProfessionalTabs, InputLayout tfProfessionalSearchEdit) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.dateTitle = dateTitle;
        this.professionalsList = professionalsList;
        this.scrollView = scrollView;
        this.tblProfessionalTabs = tblProfessionalTabs;
        this.tfProfessionalSearchEdit = tfProfessionalSearchEdit;
    }
}
