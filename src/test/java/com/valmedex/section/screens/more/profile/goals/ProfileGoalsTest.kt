package com.valmedex.section.screens.more.profile.goals

import android.os.Looper
import android.view.View
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.profile.openProfile
import com.valmedex.section.screens.more.profile.tapRow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CurrentWeightBottomSheet
import unnamed.GenderDialog
import unnamed.HeightBottomSheetDialog
import java.time.Duration
import unnamed.StringResources

/** Goals and body data from the main screen (More -> profile -> Goals): the gender row shows the gender; the gender, height and current weight rows' sheets save the new values with PUT me/profile and the rows show them. */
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
        sheet.dataBinding.inputLayout.text = "71.5"
        sheet.dataBinding.actionButton.performClick()
        until("weight saved") { p.servers.get("api/v1/me/profile")["data"]["weight"]["metric"]["value"].asDouble() == 71.5 }
        until("row shows it") { goals.dataBinding.vProfileGoalsCurrentWeight.value == "71.5 kg" }
    }
}
