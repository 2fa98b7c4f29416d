package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_section_dashboard_v_list (ValmedexDashboardVList): the views that its widget looks up.
 * X is the plan header card, z the item list, x the rest-day card, y the title, c the title row, w its option icon.
 */
public abstract class DashboardVListBinding extends ViewDataBinding {
    public final com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionOngoingCard X;
    public final com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardInnerVList z;
    public final RestDay x;
    public final android.widget.TextView y;
    public final android.view.View c;
    public final android.widget.ImageView w;

    /** The rest-day card: x its type, y its title, w its subtitle, c the clickable card, v its root. */
    public static final class RestDay {
        public final android.widget.TextView x;
        public final android.widget.TextView y;
        public final android.widget.TextView w;
        public final android.view.View c;
        public final android.view.View v;

        public RestDay(android.view.View v, android.view.View c, android.widget.TextView x, android.widget.TextView y, android.widget.TextView w) {
            this.v = v;
            this.c = c;
            this.x = x;
            this.y = y;
            this.w = w;
        }
    }

    public DashboardVListBinding(DataBindingComponent bindingComponent, View root, com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionOngoingCard X, com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardInnerVList z, RestDay x, android.widget.TextView y, android.view.View c, android.widget.ImageView w) {
        super((Object) bindingComponent, root, 0);
        this.X = X;
        this.z = z;
        this.x = x;
        this.y = y;
        this.c = c;
        this.w = w;
    }

    public static DashboardVListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_dashboard_v_list, root, attachToRoot);
    }

    public static DashboardVListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
