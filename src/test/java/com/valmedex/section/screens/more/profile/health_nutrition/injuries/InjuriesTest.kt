/*
 * Drives the injuries screens under Robolectric and checks both what they show and what the server
 * then holds. Most tests enter through AppPath by opening the health menu, tapping the injuries
 * row and following the started activity, while deleteAsksFirst builds the list activity directly
 * under SignedInServers. Loading, sheets and saves all complete on later looper turns, so each
 * test waits with until before reading anything. The server's impairments list is read back
 * through get after each change. The rows helper forces a layout so the list's row bindings can be
 * inspected, and popupList searches every window root to find the pain menu.
 */
package com.valmedex.section.screens.more.profile.health_nutrition.injuries

import com.valmedex.section.screens.explore.until
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.valmedex.section.screens.explore.texts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.more.profile.openHealthMenu
import com.valmedex.section.screens.more.profile.tapRow
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.explore.row
import unnamed.HealthNutritionNewInjuryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InjuriesStateBinding
import unnamed.InjuryItemBinding
import unnamed.UpdateInjuryBottomSheet
import java.time.Duration

/** Injuries (More -> profile -> Health information -> Injuries): the user's injury listed from the server; its card opens the update sheet, whose update resolves it on the server, and the list then shows its empty state. */
@RunWith(RobolectricTestRunner::class)
class InjuriesTest {

    /**
     * The test starts from exactly one listed injury named Knee. single() throws if the server
     * lists none or more than one, so every check that follows depends on that seeded list.
     */
    @Test
    fun updateInjury() = AppPath().use { p ->
        val server = p.servers
        p.openHealthMenu()
        p.tapRow(com.valmedex.R.id.vHealthNutritionInjuries)
        val screen = p.follow(InjuriesActivity::class.java)
        // The list loads asynchronously, so the test waits for a card row before taking the single
        // one. rows() lays the list out again on every check.
        until { screen.rows().filterIsInstance<InjuryItemBinding>().isNotEmpty() }
        val card = screen.rows().filterIsInstance<InjuryItemBinding>().single()
        assertEquals("Knee", card.nameText.text.toString())

        card.clickTarget.performClick()
        // The sheet is added to the fragment manager on a later turn, so the test waits for it
        // before reading its title.
        until { screen.supportFragmentManager.fragments.any { it is UpdateInjuryBottomSheet } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<UpdateInjuryBottomSheet>().single()
        assertEquals("Knee", sheet.dataBinding.titleText.text.toString())

        // The primary button resolves the injury. The test waits first until the server's list is
        // empty, then until the list swaps to its state row with the empty content visible.
        sheet.dataBinding.primaryButton.performClick()
        until { server.get("api/v1/me/health-and-nutrition/temporary-physical-impairments")["data"].size() == 0 }
        until { screen.rows().filterIsInstance<InjuriesStateBinding>().any { it.emptyContent.visibility == View.VISIBLE } }
    }

    /** The update sheet's pain row lists the pain levels; the one chosen is saved on the server and shown on the sheet and the card. */
    @Test
    fun changePainLevel() = AppPath().use { p ->
        p.openHealthMenu()
        p.tapRow(com.valmedex.R.id.vHealthNutritionInjuries)
        val screen = p.follow(InjuriesActivity::class.java)
        until { screen.rows().filterIsInstance<InjuryItemBinding>().isNotEmpty() }
        screen.rows().filterIsInstance<InjuryItemBinding>().single().clickTarget.performClick()
        until { screen.supportFragmentManager.fragments.any { it is UpdateInjuryBottomSheet } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<UpdateInjuryBottomSheet>().single()

        sheet.dataBinding.buttonRow.performClick()
        // The pain levels open in a popup, which popupList finds outside the activity's own views.
        // The view it returns is cast to ListView so its rows can be read and clicked.
        val menu = awaitShown { popupList() } as ListView
        // Each row's texts are joined and trimmed, so every row compares as one plain label in
        // display order.
        assertEquals(listOf("Mild", "Moderate", "Severe"), (0 until menu.childCount).map { menu.getChildAt(it).texts().joinToString("").trim() })
        // Position 2 is the third row, Severe. performItemClick takes the row view, its position
        // and the adapter's id for it.
        menu.performItemClick(menu.getChildAt(2), 2, menu.adapter.getItemId(2))

        // The server stores the lowercase key "severe", while the sheet and the card show
        // "Severe". The test waits for each of these three places separately.
        until { p.servers.get("api/v1/me/health-and-nutrition/temporary-physical-impairments")["data"].single()["pain_level"].asText() == "severe" }
        until { sheet.dataBinding.messageText.text.toString() == "Severe" }
        until { screen.rows().filterIsInstance<InjuryItemBinding>().firstOrNull()?.painLevelText?.text?.toString() == "Severe" }
    }

    /** The shown popup's list (the pain menu), as a tap on a row reaches it. */
    private fun popupList(): View? {
        // WindowManagerGlobal is reached by reflection. getInstance is static, hence invoke(null),
        // and its private mViews field is read as the list of root views searched below.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        // Depth-first search that returns the first shown ListView with at least one child. A
        // shown list with no rows yet is skipped, so the search keeps looking.
        fun find(v: View): View? = if (v is ListView && v.isShown && v.childCount > 0) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return roots.firstNotNullOfOrNull { find(it) }
    }

    /** Injuries -> new injury: body part, pain level, consent, add; the stand-in holds it and the list shows it on return. */
    @Test
    fun addInjury(): Unit = AppPath().use { p ->
        p.openHealthMenu()
        p.tapRow(com.valmedex.R.id.vHealthNutritionInjuries)
        val list = p.follow(InjuriesActivity::class.java)
        // Keeps the list activity's controller so the list can be brought back after the
        // new-injury screen finishes.
        val listController = p.controller
        // The new-injury button is tapped only once the list has loaded its injuries.
        until { list.injuries.isNotEmpty() }
        p.tap(com.valmedex.R.id.btnNewInjury)
        val screen = p.follow(InjuryActivity::class.java)
        until { screen.activeFragment is HealthNutritionNewInjuryFragment }
        val steps = (screen.activeFragment as HealthNutritionNewInjuryFragment).dataBinding

        steps.bodyStep.group.fetchSelectionItems().single { it.text == "Shoulder" }.findViewById<View>(com.valmedex.R.id.clSelectionItem)!!.performClick()
        steps.bodyStep.button.performClick()
        p.pause()
        // The sideStep binding is where Severe is picked here. That is the pain level the server
        // record must hold afterwards.
        steps.sideStep.group.fetchSelectionItems().single { it.text == "Severe" }.findViewById<View>(com.valmedex.R.id.clSelectionItem)!!.performClick()
        steps.sideStep.button.performClick()
        p.pause()
        // The consent toggle is switched on before the last step's button, which adds the injury.
        steps.painStep.toggle.performClick()
        steps.painStep.button.performClick()

        // Waiting for the injury screen to finish marks the add as done. The record is then found
        // by its lowercase body-part key, shoulder.
        until { screen.isFinishing }
        val stored = p.servers.get("api/v1/me/health-and-nutrition/temporary-physical-impairments")["data"]
        assertEquals("severe", stored.single { it["temporary_physical_impairment"].asText() == "shoulder" }["pain_level"].asText())
        // The test brings the list back itself. It takes the injury screen's controller down,
        // restarts and resumes the kept list controller, and makes that the path's current
        // controller so the row lookup searches the list.
        p.controller.pause().stop().destroy()
        p.controller = listController.restart().resume()
        awaitShown(p.row("Shoulder"))
    }

    /**
     * Opens the list directly with a signed-in server instead of walking from the main screen. It
     * relies on the same single seeded injury.
     */
    @Test
    fun deleteAsksFirst() = SignedInServers().use { server ->
        val screen = Robolectric.buildActivity(InjuriesActivity::class.java).setup().get()
        until { screen.rows().filterIsInstance<InjuryItemBinding>().isNotEmpty() }
        screen.rows().filterIsInstance<InjuryItemBinding>().single().clickTarget.performClick()
        until { screen.supportFragmentManager.fragments.any { it is UpdateInjuryBottomSheet } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<UpdateInjuryBottomSheet>().single()
        // The footer binding holds the delete confirmation with its negative and neutral buttons.
        val confirm = sheet.dataBinding.footer

        // Delete only shows the confirmation; "never mind" takes it away again
        sheet.dataBinding.secondaryButton.performClick()
        assertEquals(View.VISIBLE, confirm.root.visibility)
        // Moves the main looper's clock 800 ms forward. The same gap is left before every later
        // tap in this test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        confirm.buttonNegative.performClick()
        assertEquals(View.GONE, confirm.root.visibility)
        // Dismissing the confirmation leaves the server's one injury in place.
        assertEquals(1, server.get("api/v1/me/health-and-nutrition/temporary-physical-impairments")["data"].size())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        sheet.dataBinding.secondaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // Here the neutral button confirms the delete, so the server's list ends up empty.
        confirm.buttonNeutral.performClick()
        until { server.get("api/v1/me/health-and-nutrition/temporary-physical-impairments")["data"].size() == 0 }
    }

    /** Lays the list out and returns the bindings of its rows. */
    private fun InjuriesActivity.rows(): List<ViewDataBinding> {
        // Measures the list to an exact size and lays it out so it creates its child rows. Without
        // this, childCount can stay at zero.
        val list = dataBinding.listView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Children that carry no data binding are dropped by mapNotNull.
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) }
    }

}
