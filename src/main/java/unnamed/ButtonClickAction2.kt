/*
 * Shows an error or empty-state toast for a CTA button, choosing the handler by an integer kind.
 */
package unnamed

import android.widget.Toast
import com.valmedex.experiments.ValmedexTest
import com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardInnerVList
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulness
import com.valmedex.section.widgets.custom.valmedex_sections.move.ValmedexMove
import com.valmedex.section.widgets.custom.valmedex_sections.progress_widgets.ValmedexDashboardProgressWidgets
import com.google.android.material.button.MaterialButton

/**
 * Used as a no-argument function, so it can be stored and run later as a click action.
 */
class ButtonClickAction2(val button: MaterialButton, val kind: Int): () -> Any? {
    override fun invoke(): Any? {
        val v = button
        // Kinds 0 to 3 pass the button to one section's showErrorCtaToast, and the result of that
        // call is returned.
        return when (kind) {
            0 -> ValmedexDashboardInnerVList.showErrorCtaToast(v)

            1 -> ValmedexDashboardProgressWidgets.showErrorCtaToast(v)

            2 -> ValmedexMindfulness.showErrorCtaToast(v)

            3 -> ValmedexMove.showErrorCtaToast(v)

            // Kind 4 shows "EMPTY CTA!". Any other kind, such as 7 or -1, falls to the "ERROR
            // CTA!" toast below.
            4 -> { ValmedexTest.DEFAULT_STATE_INDEX; Toast.makeText(v.context, "EMPTY CTA!", Toast.LENGTH_SHORT).show() }

            else -> { ValmedexTest.DEFAULT_STATE_INDEX; Toast.makeText(v.context, "ERROR CTA!", Toast.LENGTH_SHORT).show() }
        }
    }
}
