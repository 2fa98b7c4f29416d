/*
 * Extends the shared state layout binding with the report page's bar chart: it passes every state
 * view to the parent and keeps only the chart here.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of empty_state_progress_reports: the loading, empty and error states of a report page,
 * over an empty bar chart that shows the no-data text.
 */
public abstract class EmptyStateBinding2 extends StateLayoutBinding {
    public final BarChart barChart;

    /**
     * The twelve state views go to StateLayoutBinding in this same order; since several share a
     * type, such as the four text views, swapping two of them would still compile but bind the
     * wrong view to a field.
     */
    protected EmptyStateBinding2(DataBindingComponent bindingComponent, View root, MaterialButton errorBtn, ConstraintLayout emptyContent, AppCompatImageView errorIcon, AppCompatTextView errorTitle, AppCompatTextView errorText, MaterialButton emptyBtn, AppCompatImageView emptyIcon, AppCompatTextView emptyTitle, AppCompatTextView emptyText, ConstraintLayout container, ProgressBar loading, ConstraintLayout viewError, BarChart barChart) {
        super(bindingComponent, root, errorBtn, emptyContent, errorIcon, errorTitle, errorText, emptyBtn, emptyIcon, emptyTitle, emptyText, container, loading, viewError);
        this.barChart = barChart;
    }
}
