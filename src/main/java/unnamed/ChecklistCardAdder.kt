/*
 * Builds one checklist card for a feature with a done icon, animates it in and appends it to a
 * container. It is a Runnable, so it can be posted to run later. The card is stored in the shared
 * Ref before it is added, so a caller holding the same Ref can reach it afterwards. reverseOrder
 * sets both the top margin and the side the card slides in from.
 */
package unnamed

import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexChecklistCard
import com.valmedex.support.helper.extensions.dpInPx
import kotlin.jvm.internal.Ref

class ChecklistCardAdder(
    private val cardRef: Ref.ObjectRef<ValmedexChecklistCard?>,
    private val owner: SurveyResultsScreen3,
    private val feature: String,
    private val reverseOrder: Int,
    private val parentContainer: LinearLayoutCompat,
) : Runnable {
    override fun run() {
        val icDone = DrawableResourceIds.ic_done

        val dataBinding = owner.dataBinding

        dataBinding.root.context.also { context ->
            ValmedexChecklistCard(context).also { card ->
                with(card) {
                    cardTitle = feature
                    cardIcon = icDone
                }

                // The card is built with the binding root's context, while dp conversion and
                // animation loading use owner.context.
                val restrictedContext = owner.context
                // Don't put offset to the first card
                if (reverseOrder > 0) with(card) {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Cards after the first get an 8dp top gap. The first keeps whatever
                        // layout params the container gives it.
                        setMargins(0, 8f.dpInPx(restrictedContext).toInt(), 0, 0)
                    }
                }

                this@ChecklistCardAdder.cardRef.element = card

                // Add a cascading waterfall animation to the card
                card.startAnimation(
                    AnimationUtils.loadAnimation(
                        restrictedContext,
                        if (reverseOrder % 2 == 0) {
                            AnimRes.list_cascade_enter_right_fade
                        } else {
                            AnimRes.list_cascade_enter_left_fade
                        }
                    )
                )
            }
        }

        // Adds the card through the Ref, which was set just above.
        parentContainer.addView(this.cardRef.element)
    }
}
