/*
 * Typed holder for a professional card's thirteen views. The constructor stores each one once in a
 * public final field, and callers read and update them directly; the binding tracks no observable
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a professional card in the request-appointment list: cover, name, cost, rating,
 * language flags and the see-more link.
 */
public abstract class ProfessionalCardBinding extends ViewDataBinding {
    /**
     * Typed only as View, so without a cast callers get just the generic View API.
     */
    public final View card;
    public final TextView cost;
    /**
     * One of exactly two language image slots; the other is secondLanguage.
     */
    public final ImageView firstLanguage;
    public final ImageView iconRating;
    public final ImageView ivProfessionalCardArrow;
    public final ImageView ivProfessionalCardCover;
    public final TextView name;
    public final TextView ratingAmount;
    public final TextView ratingValue;
    public final TextView remaining;
    public final ImageView secondLanguage;
    public final View seeMore;
    public final View separator;

    /**
     * Views are passed by position and several share a type, so a swap would still compile. The
     * subclass's super call must therefore keep this parameter order.
     */
    public ProfessionalCardBinding(DataBindingComponent bindingComponent, View root, View card, TextView cost, ImageView firstLanguage, ImageView iconRating, ImageView ivProfessionalCardArrow, ImageView ivProfessionalCardCover, TextView name, TextView ratingAmount, TextView ratingValue, TextView remaining, ImageView secondLanguage, View seeMore, View separator) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.card = card;
        this.cost = cost;
        this.firstLanguage = firstLanguage;
        this.iconRating = iconRating;
        this.ivProfessionalCardArrow = ivProfessionalCardArrow;
        this.ivProfessionalCardCover = ivProfessionalCardCover;
        this.name = name;
        this.ratingAmount = ratingAmount;
        this.ratingValue = ratingValue;
        this.remaining = remaining;
        this.secondLanguage = secondLanguage;
        this.seeMore = seeMore;
        this.separator = separator;
    }
}
