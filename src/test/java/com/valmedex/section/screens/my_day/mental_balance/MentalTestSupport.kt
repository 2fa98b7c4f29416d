package com.valmedex.section.screens.my_day.mental_balance

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds (10 s at most); its clock moves on 20 ms a round,
 * so the layout passes that the frame callbacks run happen too.
 */
internal fun awaitUntil(what: String, detail: () -> Any? = { null }, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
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
