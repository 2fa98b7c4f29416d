/*
 * Base binding for an icon card that holds its description, title, icon and container views as
 * final fields. The static inflate method creates it from the view_icon_card layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_icon_card: tvIconCardDescription, tvIconCardTitle, ivIconCardIcon, clIconCard.
 */
public abstract class IconCardBinding extends ViewDataBinding {
    public final android.widget.TextView tvIconCardDescription;
    public final android.widget.TextView tvIconCardTitle;
    public final android.widget.ImageView ivIconCardIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout clIconCard;

    public IconCardBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvIconCardDescription, android.widget.TextView tvIconCardTitle, android.widget.ImageView ivIconCardIcon, androidx.constraintlayout.widget.ConstraintLayout clIconCard) {
        // The 0 is the number of observed local fields, and this layout watches none.
        super((Object) bindingComponent, root, 0);
        this.tvIconCardDescription = tvIconCardDescription;
        this.tvIconCardTitle = tvIconCardTitle;
        this.ivIconCardIcon = ivIconCardIcon;
        this.clIconCard = clIconCard;
    }

    public static IconCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate creates the concrete binding for this layout, and the result is
        // returned as IconCardBinding. When attachToRoot is true the inflated view is added to
        // root; otherwise root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, ResourceIds.view_icon_card, root, attachToRoot);
    }
}
