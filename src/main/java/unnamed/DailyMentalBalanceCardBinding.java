/*
 * Abstract data-binding base for the mental balance card that holds twelve view references in four
 * icon, value and label groups. ViewDataBinding is told there are no observable fields, and the
 * constructor stores each argument in a final field, so the binding never swaps views after
 * creation. DailyMentalBalanceCardBindingImpl passes the views through and tracks only the rebind
 * flag. Whatever appears on screen comes from whoever sets text on these fields.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the daily mental balance card: icon, value and label for meditations, audiobooks, articles and breathings.
 */
public abstract class DailyMentalBalanceCardBinding extends ViewDataBinding {
    /**
     * Field order matches constructor order, group by group, and the Impl relies on that order
     * when calling super.
     */
    public final AppCompatImageView ivMeditationsIcon;
    public final AppCompatTextView dailyMentalBalanceMeditationsMetadataValue;
    public final AppCompatTextView dailyMentalBalanceMeditationsMetadataLabel;
    public final AppCompatImageView ivAudiobooksIcon;
    public final AppCompatTextView dailyMentalBalanceAudiobooksMetadataValue;
    public final AppCompatTextView dailyMentalBalanceAudiobooksMetadataLabel;
    public final AppCompatImageView ivArticlesIcon;
    public final AppCompatTextView dailyMentalBalanceArticlesMetadataValue;
    public final AppCompatTextView dailyMentalBalanceArticlesMetadataLabel;
    public final AppCompatImageView ivBreathingsIcon;
    public final AppCompatTextView dailyMentalBalanceBreathingsMetadataValue;
    public final AppCompatTextView dailyMentalBalanceBreathingsMetadataLabel;

    /**
     * Each group is passed as icon, value, label. Value and label share a type, so swapping them
     * compiles but puts the value text in the label view. The Impl's shorter parameter names map
     * one-to-one onto these.
     */
    public DailyMentalBalanceCardBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView ivMeditationsIcon, AppCompatTextView dailyMentalBalanceMeditationsMetadataValue, AppCompatTextView dailyMentalBalanceMeditationsMetadataLabel, AppCompatImageView ivAudiobooksIcon, AppCompatTextView dailyMentalBalanceAudiobooksMetadataValue, AppCompatTextView dailyMentalBalanceAudiobooksMetadataLabel, AppCompatImageView ivArticlesIcon, AppCompatTextView dailyMentalBalanceArticlesMetadataValue, AppCompatTextView dailyMentalBalanceArticlesMetadataLabel, AppCompatImageView ivBreathingsIcon, AppCompatTextView dailyMentalBalanceBreathingsMetadataValue, AppCompatTextView dailyMentalBalanceBreathingsMetadataLabel) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.ivMeditationsIcon = ivMeditationsIcon;
        this.dailyMentalBalanceMeditationsMetadataValue = dailyMentalBalanceMeditationsMetadataValue;
        this.dailyMentalBalanceMeditationsMetadataLabel = dailyMentalBalanceMeditationsMetadataLabel;
        this.ivAudiobooksIcon = ivAudiobooksIcon;
        this.dailyMentalBalanceAudiobooksMetadataValue = dailyMentalBalanceAudiobooksMetadataValue;
        this.dailyMentalBalanceAudiobooksMetadataLabel = dailyMentalBalanceAudiobooksMetadataLabel;
        this.ivArticlesIcon = ivArticlesIcon;
        this.dailyMentalBalanceArticlesMetadataValue = dailyMentalBalanceArticlesMetadataValue;
        this.dailyMentalBalanceArticlesMetadataLabel = dailyMentalBalanceArticlesMetadataLabel;
        this.ivBreathingsIcon = ivBreathingsIcon;
        this.dailyMentalBalanceBreathingsMetadataValue = dailyMentalBalanceBreathingsMetadataValue;
        this.dailyMentalBalanceBreathingsMetadataLabel = dailyMentalBalanceBreathingsMetadataLabel;
    }
}
