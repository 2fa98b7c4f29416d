/*
 * Holds the Explore tab's views as final fields, each set once by the constructor. These are the
 * title row with imgNot, the two columns and one ValmedexBrowseCard per kind of content, and
 * container is taken from the root instead of a parameter. As an abstract ViewDataBinding that
 * observes no fields, it leaves rebinding to a subclass.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_card.ValmedexBrowseCard;

/**
 * Binding of the Explore tab (fragment_explore): the title bar with the notifications button and
 * the eight browse cards. container is the root view.
 */
public abstract class FragmentExploreBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ConstraintLayout containerTitle;
    public final ConstraintLayout clEndColumn;
    public final ConstraintLayout clStartColumn;
    public final ValmedexBrowseCard articles;
    public final ValmedexBrowseCard audiobooks;
    public final ValmedexBrowseCard breathing;
    public final ValmedexBrowseCard challenges;
    public final ValmedexBrowseCard meditation;
    public final ValmedexBrowseCard programs;
    public final ValmedexBrowseCard recipes;
    public final ValmedexBrowseCard workouts;
    public final AppCompatImageView imgNot;

    /**
     * The eight cards are adjacent parameters of one type in name order, and so are the three
     * layouts. A swapped argument therefore compiles but binds the wrong card. There is no
     * container parameter.
     */
    public FragmentExploreBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout containerTitle,
            ConstraintLayout clEndColumn, ConstraintLayout clStartColumn,
            ValmedexBrowseCard articles, ValmedexBrowseCard audiobooks, ValmedexBrowseCard breathing,
            ValmedexBrowseCard challenges, ValmedexBrowseCard meditation, ValmedexBrowseCard programs,
            ValmedexBrowseCard recipes, ValmedexBrowseCard workouts, AppCompatImageView imgNot) {
        super((Object) bindingComponent, root, 0);
        // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
        // ClassCastException here, before the remaining fields are set.
        this.container = (ConstraintLayout) root;
        this.containerTitle = containerTitle;
        this.clEndColumn = clEndColumn;
        this.clStartColumn = clStartColumn;
        this.articles = articles;
        this.audiobooks = audiobooks;
        this.breathing = breathing;
        this.challenges = challenges;
        this.meditation = meditation;
        this.programs = programs;
        this.recipes = recipes;
        this.workouts = workouts;
        this.imgNot = imgNot;
    }
}
