package com.valmedex.section.screens.my_day.mental_balance

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.explore.sheet
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds (20 s at most); its clock moves on 20 ms a round,
 * so the layout passes that the frame callbacks run happen too.
 */
internal fun awaitUntil(what: String, detail: () -> Any? = { null }, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(20)
    }
    error("timed out waiting for $what: ${detail()}")
}

/** The texts of the shown text views under the view. */
internal fun textsOf(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * The texts a list shows once laid out on a tall screen: the list is measured and laid out here,
 * as the window's next layout pass would (Robolectric runs none for a list whose items change).
 */
internal fun listTexts(list: View): List<String> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    return textsOf(list)
}

/** The view with this id in the row of a list that shows the text (the list is laid out first). */
internal fun rowView(list: View, text: String, id: Int): View {
    listTexts(list)
    for (shown in com.valmedex.section.screens.my_day.viewsOf(list, TextView::class.java).filter { it.text.toString() == text }) {
        var row = shown.parent as? View
        while (row != null && row !== list) {
            row.findViewById<View>(id)?.let { return it }
            row = row.parent as? View
        }
    }
    error("no row showing $text")
}

/** From the main screen: the Explore tab, then the browse card with this id, and the browse screen it opens. */
internal fun <T : android.app.Activity> com.valmedex.section.screens.explore.AppPath.browse(card: Int, type: Class<T>): T {
    tap(com.valmedex.R.id.bottom_navigation_explore)
    tap(com.valmedex.R.id.sivCardBg) { activity.findViewById(card) }
    return follow(type)
}

/** From a browse screen: its filter sheet of this type, the difficulty with this value picked, then Done. */
internal fun com.valmedex.section.screens.explore.AppPath.pickDifficulty(sheetType: Class<out androidx.fragment.app.DialogFragment>, value: String) {
    tap(com.valmedex.R.id.btnFilterOption).pause()
    val sheet = sheet(sheetType)
    val difficulty = awaitShown { sheet()?.findViewById<View>(com.valmedex.R.id.esgDifficultyFilters) } as ValmedexSelectionGroup
    awaitUntil("the difficulty $value offered") { difficulty.fetchSelectionItems().any { it.remoteId == value } }
    difficulty.fetchSelectionItems().first { it.remoteId == value }.findViewById<View>(com.valmedex.R.id.clSelectionItem)!!.performClick()
    tap(com.valmedex.R.id.tvDoneOption, sheet)
}

/** From a browse screen's All list: "View all" on its "For beginners" category, and the list of the category screen it opens. */
internal fun <T : android.app.Activity> com.valmedex.section.screens.explore.AppPath.beginnersCategory(all: View, type: Class<T>): View {
    awaitUntil("the categories on screen", { listTexts(all) }) { "For beginners" in listTexts(all) }
    tap(com.valmedex.R.id.tvExplorerCategoryCardOption) { rowView(all, "For beginners", com.valmedex.R.id.tvExplorerCategoryCardOption) }
    return follow(type).findViewById(com.valmedex.R.id.rvExploreCategoryItems)!!
}
