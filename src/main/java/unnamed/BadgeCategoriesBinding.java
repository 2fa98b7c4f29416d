/*
 * Holds the views of the badge category layout, handed in once by the constructor, so the screen's
 * code can reach them directly; it binds no expressions and observes nothing.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the badge category screen: toolbar, tabs and the four badge lists.
 */
public abstract class BadgeCategoriesBinding extends ViewDataBinding {
    /**
     * The fields are final, so each is set exactly once, in the constructor.
     */
    public final AppCompatImageButton btnBackOption;
    public final ConstraintLayout clToolbarContainer;
    public final ConstraintLayout container;
    public final RecyclerView rvBadgeCategoriesAll;
    public final RecyclerView rvBadgeCategoriesFitness;
    public final RecyclerView rvBadgeCategoriesMindfulness;
    public final RecyclerView rvBadgeCategoriesNutrition;
    public final SwipeRefreshLayout srlBadgeCategoriesContainer;
    /**
     * The tabs and the lists are not linked here; each field is only a view reference.
     */
    public final TabLayout tblBadgeCategoriesTabs;
    public final AppCompatTextView toolbarTitle;

    /**
     * Arguments are taken by position. The four RecyclerViews share a type, and so do the two
     * ConstraintLayouts, so swapping two of them would still compile but put the wrong view behind
     * a field name.
     */
    public BadgeCategoriesBinding(DataBindingComponent bindingComponent, View root, AppCompatImageButton btnBackOption, ConstraintLayout clToolbarContainer, ConstraintLayout container, RecyclerView rvBadgeCategoriesAll, RecyclerView rvBadgeCategoriesFitness, RecyclerView rvBadgeCategoriesMindfulness, RecyclerView rvBadgeCategoriesNutrition, SwipeRefreshLayout srlBadgeCategoriesContainer, TabLayout tblBadgeCategoriesTabs, AppCompatTextView toolbarTitle) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        // Each parameter goes to the field of the same name.
        this.btnBackOption = btnBackOption;
        this.clToolbarContainer = clToolbarContainer;
        this.container = container;
        this.rvBadgeCategoriesAll = rvBadgeCategoriesAll;
        this.rvBadgeCategoriesFitness = rvBadgeCategoriesFitness;
        this.rvBadgeCategoriesMindfulness = rvBadgeCategoriesMindfulness;
        this.rvBadgeCategoriesNutrition = rvBadgeCategoriesNutrition;
        this.srlBadgeCategoriesContainer = srlBadgeCategoriesContainer;
        this.tblBadgeCategoriesTabs = tblBadgeCategoriesTabs;
        this.toolbarTitle = toolbarTitle;
    }
}
