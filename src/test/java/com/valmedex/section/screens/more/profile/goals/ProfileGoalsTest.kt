package com.valmedex.section.screens.more.profile.goals

import android.os.Looper
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.explore.sheet
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.profile.openProfile
import com.valmedex.section.screens.more.profile.tapRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CurrentWeightBottomSheet
import unnamed.GenderDialog
import unnamed.HeightBottomSheetDialog
import java.time.Duration
import unnamed.StringResources

/** Goals and body data from the main screen (More -> profile -> Goals): the gender row shows the gender; the gender, height and current weight rows' sheets save the new values with PUT me/profile and the rows show them; the weight field takes only a number, and an empty one shows its message. */
@RunWith(RobolectricTestRunner::class)
class ProfileGoalsTest {

    @Test
    fun changeGenderAndHeight() = AppPath().use { p ->
        p.openProfile()
        p.tapRow(R.id.vProfileGoals)
        val goals = p.follow(ProfileGoalsActivity::class.java)
        // The rows open their sheets once the profile has loaded
        until("profile loaded") { goals.viewModel.extractCurrentGenderParameters() != null }
        until("gender shown") { goals.dataBinding.vProfileGoalsGender.findViewById<View>(R.id.tvValmedexMenuItemValue)!!.isShown }
        p.tapRow(R.id.vProfileGoalsGender)
        until("gender sheet") { goals.supportFragmentManager.fragments.any { it is GenderDialog } }
        val sheet = goals.supportFragmentManager.fragments.filterIsInstance<GenderDialog>().single()
        val group = sheet.dataBinding.selectionGroup
        until("gender options") { group.fetchSelectionItems().size == 2 }
        group.fetchSelectionItems().single { it.remoteId == "male" }.findViewById<View>(R.id.clSelectionItem)!!.performClick()

        until("gender saved") { p.servers.get("api/v1/me/profile")["data"]["sex"].asText() == "male" }
        until("row shows it") { goals.dataBinding.vProfileGoalsGender.value == goals.getString(StringResources.gender_male) }

        // Height: the row's sheet takes a new value and saves it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        until("profile reloaded") { goals.viewModel.extractCurrentHeightParameters() != null }
        p.tapRow(R.id.vProfileGoalsHeight)
        until("height sheet") { goals.supportFragmentManager.fragments.any { it is HeightBottomSheetDialog } }
        val height = goals.supportFragmentManager.fragments.filterIsInstance<HeightBottomSheetDialog>().single()
        height.dataBinding.inputLayout.text = "172"
        height.dataBinding.actionButton.performClick()
        until("height saved") { p.servers.get("api/v1/me/profile")["data"]["height"]["metric"]["value"].asDouble() == 172.0 }
        until("row shows it") { goals.dataBinding.vProfileGoalsHeight.value?.startsWith("172") == true }
    }

    @Test
    fun changeCurrentWeight() = AppPath().use { p ->
        p.openProfile()
        p.tapRow(R.id.vProfileGoals)
        val goals = p.follow(ProfileGoalsActivity::class.java)
        until("profile loaded") { goals.viewModel.extractCurrentWeightParameters() != null }
        p.tapRow(R.id.vProfileGoalsCurrentWeight)
        until("weight sheet") { goals.supportFragmentManager.fragments.any { it is CurrentWeightBottomSheet } }
        val sheet = goals.supportFragmentManager.fragments.filterIsInstance<CurrentWeightBottomSheet>().single()
        val field = sheet.dataBinding.inputLayout.dataBinding.editText
        // The person clears the field and types letters: a number field takes none of them
        type(field, "\b".repeat(field.length()) + "abc")
        assertEquals("", field.text.toString())
        p.touch(R.id.btnCurrentWeightContinue, p.sheet(CurrentWeightBottomSheet::class.java))
        assertEquals(goals.getString(StringResources.empty_field_message), sheet.dataBinding.inputLayout.dataBinding.textInputLayout.error.toString())
        assertEquals(68.0, p.servers.get("api/v1/me/profile")["data"]["weight"]["metric"]["value"].asDouble(), 0.0)

        p.pause()
        type(field, "70")
        p.touch(R.id.btnCurrentWeightContinue, p.sheet(CurrentWeightBottomSheet::class.java))
        until("weight saved") { p.servers.get("api/v1/me/profile")["data"]["weight"]["metric"]["value"].asDouble() == 70.0 }
        until("row shows it") { goals.dataBinding.vProfileGoalsCurrentWeight.value == "70 kg" }
    }

    /** Types as a person does on the keyboard: each key goes to the focused field, whose input type decides what it takes ('\b' deletes). */
    private fun type(field: EditText, keys: String) {
        field.requestFocus()
        field.setSelection(field.length())
        for (c in keys) {
            val events = if (c == '\b') arrayOf(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL), KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            else KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(charArrayOf(c))
            events.forEach { field.dispatchKeyEvent(it) }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
