/*
 * Opens workout settings from the profile, checks one more day chip and one more equipment item,
 * saves, and polls the server until it holds both merged selections.
 */
package com.valmedex.section.screens.more.profile.workout_settings

import android.os.Looper
import android.view.View
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.profile.openProfile
import com.valmedex.section.screens.more.profile.tapRow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Workout settings from the main screen (More -> profile -> Workout settings): a day and a piece of equipment added and saved. */
@RunWith(RobolectricTestRunner::class)
class WorkoutSettingsTest {

    @Test
    fun addDayAndEquipment() = AppPath().use { p ->
        p.openProfile()
        p.tapRow(R.id.vProfileWorkoutSettings)
        val screen = p.follow(WorkoutSettingsActivity::class.java)
        val b = screen.dataBinding
        // The saved days (Mon, Wed, Fri) come checked
        until("days shown") { b.groupDays.children.any { it.tag?.toString() == "1" && (it as Chip).isChecked } }
        (b.groupDays.children.single { it.tag?.toString() == "2" } as Chip).performClick() // Tuesday
        // Equipment is waited for separately from the days; both items must be listed before
        // remoteId 2 is clicked.
        until("equipment shown") { b.equipmentSelectionGroup.fetchSelectionItems().size == 2 }
        b.equipmentSelectionGroup.fetchSelectionItems().single { it.remoteId == "2" }.findViewById<View>(R.id.clSelectionItem)!!.performClick() // Dumbbells

        // Moves the main looper's clock 800 ms forward before the save tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        b.btnSaveOption.performClick()
        // Days 1, 3 and 5 come saved and 2 is added, so the sorted result must be 1, 2, 3, 5. With
        // equipment 2 added, the sorted equipment must be 1, 2. Sorting makes the server's order
        // irrelevant.
        until("settings saved") {
            val saved = p.servers.get("api/v1/me/health-and-nutrition/workout-settings")["data"]
            saved["workout_days"].map { it.asInt() }.sorted() == listOf(1, 2, 3, 5) && saved["equipment"].map { it.asInt() }.sorted() == listOf(1, 2)
        }
    }
}
