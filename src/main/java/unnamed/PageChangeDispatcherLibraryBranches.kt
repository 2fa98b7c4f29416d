package unnamed

import com.valmedex.section.screens.standalone.slides.SlidesActivity
import com.valmedex.support.helper.extensions.showCondition

/**
 * PageChangeDispatcher's kind 4 (SlidesActivity page selection), moved verbatim: SlidesActivity
 * and its binding no longer hold ivSlidesBack, ivSlidesNext, adapterLazy, buttonDeck or
 * buttonCallback, and no file constructs kind 4 (SlidesActivity has its own page callback). This
 * file is held out of the build.
 */
internal fun PageChangeDispatcher.libraryBranches(id: Int, position: Int): Any? = when (id) {
            4 -> {
                val activity = target as SlidesActivity
                val dataBinding = activity.dataBinding
                // Back is hidden on the first slide and next on the last one; the last index comes
                // from the adapter's item count.
                dataBinding.ivSlidesBack.showCondition(position > 0, false)
                dataBinding.ivSlidesNext.showCondition(position < activity.adapterLazy.value.itemCount - 1, false)
                // A position past the end of the slide list leaves the button deck as it was.
                val slide = activity.viewModel.slides.getOrNull(position)
                if (slide != null) {
                    val buttonDeck = activity.dataBinding.buttonDeck
                    val button = slide.button
                    buttonDeck.style = button.style
                    buttonDeck.label = activity.getString(button.labelRes)
                    buttonDeck.callback = activity.buttonCallback
                }
            }
    else -> null
}
