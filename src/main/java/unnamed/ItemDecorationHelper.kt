package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx

/**
 * Adds the spacing decoration of a list. The spacing is given in dp; the message names the
 * context read from the list, and the decorations factory is the SpaceItemDecorations companion.
 */
object ItemDecorationHelper {

    @JvmStatic
    fun addSpacing(recycler: RecyclerView, message: String, spacingDp: Float, decorations: SpaceItemDecorations.Companion, target: RecyclerView) {
        val context = requireNotNull(recycler.context) { message }
        target.addItemDecoration(decorations.verticalSpaceItemDecoration(spacingDp.dpInPx(context)))
    }

    @JvmStatic
    fun addSpaceDecoration(recycler: RecyclerView, message: String, spacingDp: Float, decorations: SpaceItemDecorations.Companion, target: RecyclerView) =
        addSpacing(recycler, message, spacingDp, decorations, target)

    @JvmStatic
    fun addSpacingDecoration(recycler: RecyclerView, message: String, spacingDp: Float, decorations: SpaceItemDecorations.Companion, target: RecyclerView) =
        addSpacing(recycler, message, spacingDp, decorations, target)

    @JvmStatic
    fun addSectionSpacing(recycler: RecyclerView, message: String, spacingDp: Float, decorations: SpaceItemDecorations.Companion, target: RecyclerView) {
        val context = requireNotNull(recycler.context) { message }
        target.addItemDecoration(decorations.sectionedVerticalSpaceItemDecoration(target, spacingDp.dpInPx(context)))
    }
}
