/*
 * Binds a badge category screen. Card clicks become a delayed dispatch through the activity's
 * handler. Four lazy values are each built by a BadgeRecyclerProvider, told apart by a kind from 0
 * to 3. The selected tab starts at 0. Two static helpers set up views: one makes a RecyclerView a
 * non-scrolling three-column badge grid with spacing, and the other styles the empty and error
 * views of a state layout and fills their text from the activity.
 */
package unnamed

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmedex.section.screens.more.achievements.achievements_category.BadgeCategoryActivity
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.stashView

class BadgeCategoryBinder(val activity: BadgeCategoryActivity) {

    val actionDispatcher = ActionDispatcher2(activity, 4)

    /**
     * Acts only when a BadgeCard is clicked with ClickType.CARD; any other item or click type is
     * ignored.
     */
    fun onItemClick(adapter: BaseListAdapter, item: Any, type: Enum<*>) {
        if (item is BadgeCard && type == ClickType.CARD) {
            // The dispatch runs 800 ms later rather than at once; if the activity's handler is
            // null, the safe call skips posting and the click is dropped.
            activity.handler?.postDelayed(DispatchRunnable2(12, item, activity), 800)
        }
    }

    /**
     * Each lazy uses its provider as the initializer, so the value is built on the first read of
     * .value and that same instance is returned afterwards; the last argument picks which of the
     * four values the provider builds.
     */
    val adapterLazy = lazy(BadgeRecyclerProvider(activity, this, 0))
    val layoutLazy = lazy(BadgeRecyclerProvider(activity, this, 1))
    val spanLazy = lazy(BadgeRecyclerProvider(activity, this, 2))
    val decorationLazy = lazy(BadgeRecyclerProvider(activity, this, 3))
    var selectedTab: Int = 0

    companion object {

        @JvmStatic
        fun bindRecyclerView(
            view: RecyclerView,
            badgesAdapter: BadgesAdapter
        ) {
            view.apply {
                // three-column grid that leaves scrolling to the enclosing layout
                layoutManager = object : GridLayoutManager(context, 3, RecyclerView.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean = false
                }
                (layoutManager as GridLayoutManager).spanSizeLookup = RecyclerSpanSizeLookup(badgesAdapter, 4)
                // The guard stops repeated binds of the same view from stacking decorations, since
                // each call would otherwise add two more and widen the gaps. It also means a view
                // that already has any decoration never gets these two.
                if (itemDecorationCount <= 0) {
                    // 4 dp, converted to pixels by dpInPx, goes between items horizontally, and 7
                    // dp goes between them vertically below.
                    addItemDecoration(
                        SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(
                            view,
                            4.0F.dpInPx(context)
                        )
                    )
                    addItemDecoration(
                        SpaceItemDecorations.sectionedVerticalSpaceItemDecoration(
                            view,
                            7.0F.dpInPx(context)
                        )
                    )
                }
                clipChildren = false
                // The adapter is attached last, so the first layout pass already uses the
                // three-column grid and its span lookup.
                adapter = badgesAdapter
            }
        }

        /**
         * Does nothing unless the binding is a StateLayoutBinding. Each title and body goes
         * through the same chain: the font is applied, then the text size, and the result is
         * passed with a color resource to ContextColors.getColor.
         */
        @JvmStatic
        fun bindStateLayouts(driver: BadgeCategoryBinder, binding: ViewDataBinding, loadState: LoadState?) {
            // empty layout
            (binding as? StateLayoutBinding)?.apply {
                emptyIcon.setImageResource(DrawableResources.img_achievements_empty)
                emptyTitle.setTextColor(
                    ContextColors.getColor(
                        TextViewStyler.applyTextSize(
                            TextViewStyler.applyFont(emptyTitle.context, FontResources.archivo_bold, emptyTitle),
                            DimenResources.explore_text_size_headline_six, emptyTitle, 0, false
                        ),
                        ColorResources.textButton
                    )
                )
                emptyTitle.text = driver.activity.getString(StringResources.empty_avalable_badge_list)
                emptyText.setTextColor(
                    ContextColors.getColor(
                        TextViewStyler.applyTextSize(
                            TextViewStyler.applyFont(emptyText.context, FontResources.archivo_regular, emptyText),
                            DimenResources.text_size_toolbar, emptyText, 0, false
                        ),
                        ColorResources.text04
                    )
                )
                emptyText.text = driver.activity.getString(StringResources.achievements_empty_state_subtitle)
                emptyBtn.stashView()
                // The cast needs the parent to supply margin layout params, or a
                // ClassCastException is thrown. 37 dp is converted for each side and truncated by
                // toInt, so a converted 101.75 becomes 101. Reassigning layoutParams is what makes
                // the new margins take effect.
                emptyContent.layoutParams = (emptyContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(
                        37.0F.dpInPx(driver.activity.hostActivity).toInt(), 0,
                        37.0F.dpInPx(driver.activity.hostActivity).toInt(), 0
                    )
                }
                // error layout
                errorIcon.setImageResource(DrawableResources.img_achievements_empty)
                errorTitle.setTextColor(
                    ContextColors.getColor(
                        TextViewStyler.applyTextSize(
                            TextViewStyler.applyFont(errorTitle.context, FontResources.archivo_bold, errorTitle),
                            DimenResources.explore_text_size_headline_six, errorTitle, 0, false
                        ),
                        ColorResources.textButton
                    )
                )
                errorTitle.text = driver.activity.getString(StringResources.error_generic_title)
                errorText.setTextColor(
                    ContextColors.getColor(
                        TextViewStyler.applyTextSize(
                            TextViewStyler.applyFont(errorText.context, FontResources.archivo_regular, errorText),
                            DimenResources.text_size_toolbar, errorText, 0, false
                        ),
                        ColorResources.text04
                    )
                )
                // A null loadState gives a null payload, and the text is whatever
                // processRemoteError returns for it.
                errorText.text = driver.activity.processRemoteError(loadState?.payload)
                errorBtn.stashView()
                viewError.layoutParams = (viewError.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(
                        37.0F.dpInPx(driver.activity.hostActivity).toInt(), 0,
                        37.0F.dpInPx(driver.activity.hostActivity).toInt(), 0
                    )
                }
            }
        }
    }
}
