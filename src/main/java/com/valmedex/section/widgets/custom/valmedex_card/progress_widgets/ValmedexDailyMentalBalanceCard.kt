/*
 * Shows a daily mental balance card that inflates its data-bound layout into itself and exposes
 * four nullable metadata properties, one each for meditations, audiobooks, articles and
 * breathings. Every setter stores the model and then immediately rewrites one icon, one value text
 * and one label in the binding, so the binding that initLayout creates in each constructor must
 * exist before any assignment. A non-null model supplies its own icon, title and pretty absolute
 * value, and each of these falls back to a local resource when it is missing. Null restores all
 * three defaults. The properties touch disjoint views, so they can be assigned in any order.
 */
package com.valmedex.section.widgets.custom.valmedex_card.progress_widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.valmedex.network.models.response.authorized.UserMeMyDayWidgetSectionModel
import com.valmedex.support.helper.extensions.image.loadImage

import unnamed.DailyMentalBalanceCardBinding
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StyleableIds
import unnamed.ViewUtils
import unnamed.StringResources

class ValmedexDailyMentalBalanceCard : FrameLayout {
    constructor(context: Context): super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflation attaches the layout to this card and keeps the binding for the setters.
        dataBinding = DataBindingUtil.inflate(layoutInflater, ResourceIds.view_daily_mental_balance_card, this, true, DataBindingUtil.getDefaultComponent())

        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexDailyMentalBalanceCard, 0, 0)

            // The TypedArray from obtainStyledAttributes is recycled before the block ends, since
            // the platform requires it to be returned.
            attributes.recycle()
        }
    }

    /**
     * Set only by initLayout, which every constructor calls, so the setters below dereference it
     * without a check.
     */
    private lateinit var dataBinding: DailyMentalBalanceCardBinding

    /**
     * The initial null is stored without running the setter, so until the first assignment the
     * views show whatever the layout declares.
     */
    internal var dailyMentalBalanceMeditationsMetadata: UserMeMyDayWidgetSectionModel? = null
        set(value) {
            field = value

            if (value != null) {
                dataBinding.ivMeditationsIcon.loadImage(value.icon, DrawableResourceIds.ic_mentalbalance_meditation)
                // Value text is set before the label. A null absolute and a null pretty both show
                // the empty_value string, so a model with only a title shows that title beside the
                // placeholder.
                dataBinding.dailyMentalBalanceMeditationsMetadataValue.text = value.absolute?.pretty ?: ViewUtils.getViewString(StringResources.empty_value, this)
                dataBinding.dailyMentalBalanceMeditationsMetadataLabel.text = value.title ?: ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_mental_balance_meditations_label, this)
            } else {
                dataBinding.ivMeditationsIcon.loadImage(DrawableResourceIds.ic_mentalbalance_meditation)
                dataBinding.dailyMentalBalanceMeditationsMetadataValue.text = ViewUtils.getViewString(StringResources.empty_value, this)
                dataBinding.dailyMentalBalanceMeditationsMetadataLabel.text = ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_mental_balance_meditations_label, this)
            }
        }

    /**
     * Like every setter here, this one updates views synchronously, so assignments belong on the
     * main thread, where Android requires view changes.
     */
    internal var dailyMentalBalanceAudiobooksMetadata: UserMeMyDayWidgetSectionModel? = null
        set(value) {
            field = value

            if (value != null) {
                dataBinding.ivAudiobooksIcon.loadImage(value.icon, DrawableResourceIds.ic_mentalbalance_audiobook)
                dataBinding.dailyMentalBalanceAudiobooksMetadataValue.text = value.absolute?.pretty ?: ViewUtils.getViewString(StringResources.empty_value, this)
                dataBinding.dailyMentalBalanceAudiobooksMetadataLabel.text = value.title ?: ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_mental_balance_audiobooks_label, this)
            } else {
                // The null branch calls the one-argument loadImage with only the audiobook
                // drawable, so no model icon is involved.
                dataBinding.ivAudiobooksIcon.loadImage(DrawableResourceIds.ic_mentalbalance_audiobook)
                dataBinding.dailyMentalBalanceAudiobooksMetadataValue.text = ViewUtils.getViewString(StringResources.empty_value, this)
                dataBinding.dailyMentalBalanceAudiobooksMetadataLabel.text = ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_mental_balance_audiobooks_label, this)
            }
        }

    internal var dailyMentalBalanceArticlesMetadata: UserMeMyDayWidgetSectionModel? = null
        set(value) {
            field = value

            if (value != null) {
                // The non-null branch passes value.icon together with the article drawable to
                // loadImage, even when value.icon itself is null.
                dataBinding.ivArticlesIcon.loadImage(value.icon, DrawableResourceIds.ic_mentalbalance_article)
                dataBinding.dailyMentalBalanceArticlesMetadataValue.text = value.absolute?.pretty ?: ViewUtils.getViewString(StringResources.empty_value, this)
                dataBinding.dailyMentalBalanceArticlesMetadataLabel.text = value.title ?: ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_mental_balance_articles_label, this)
            } else {
                dataBinding.ivArticlesIcon.loadImage(DrawableResourceIds.ic_mentalbalance_article)
                dataBinding.dailyMentalBalanceArticlesMetadataValue.text = ViewUtils.getViewString(StringResources.empty_value, this)
                dataBinding.dailyMentalBalanceArticlesMetadataLabel.text = ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_mental_balance_articles_label, this)
            }
        }

    /**
     * Reassigning the same model repeats all three view updates, because the setter does not
     * compare the old and new values.
     */
    internal var dailyMentalBalanceBreathingsMetadata: UserMeMyDayWidgetSectionModel? = null
        set(value) {
            field = value

            if (value != null) {
                dataBinding.ivBreathingsIcon.loadImage(value.icon, DrawableResourceIds.ic_mentalbalance_breathing)
                dataBinding.dailyMentalBalanceBreathingsMetadataValue.text = value.absolute?.pretty ?: ViewUtils.getViewString(StringResources.empty_value, this)
                // A null title falls back to the localized breathings label, which is the same
                // text the null branch shows.
                dataBinding.dailyMentalBalanceBreathingsMetadataLabel.text = value.title ?: ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_mental_balance_breathings_label, this)
            } else {
                dataBinding.ivBreathingsIcon.loadImage(DrawableResourceIds.ic_mentalbalance_breathing)
                dataBinding.dailyMentalBalanceBreathingsMetadataValue.text = ViewUtils.getViewString(StringResources.empty_value, this)
                dataBinding.dailyMentalBalanceBreathingsMetadataLabel.text = ViewUtils.getViewString(StringResources.my_day_progress_widget_daily_mental_balance_breathings_label, this)
            }
        }
}
