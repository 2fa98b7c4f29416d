package com.valmedex.section.screens.more.profile.health_nutrition

import com.valmedex.network.models.request.UserDietUpdateModel
import com.valmedex.network.models.response.authorized.DietOptionModel
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoadStatus
import unnamed.StringResources
import unnamed.ViewIds3

/** Choose a diet: reached from the health and nutrition menu, options from the server, the choice saved with PUT me/health-and-nutrition/diet. */
@RunWith(RobolectricTestRunner::class)
class DietsTest {

    @Test
    fun chooseDiet() = SignedInServers().use { server ->
        val menu = Robolectric.buildActivity(ProfileHealthNutritionActivity::class.java).setup().get()
        menu.dataBinding.secondMenuItem.callback(ViewIds3.clValmedexMenuItemContainer, menu.getString(StringResources.food_preferences_diet))
        val toDiets = shadowOf(menu).nextStartedActivity
        assertEquals(DietsActivity::class.java.name, toDiets.component?.className)

        val diets = Robolectric.buildActivity(DietsActivity::class.java, toDiets).setup().get()
        // Save stays disabled until a diet is picked
        assertTrue(!diets.dataBinding.btnSaveOption.isEnabled || diets.dataBinding.btnSaveOption.alpha < 1f)
        val options = diets.viewModel.fetchDietOptions().await()
        assertTrue((options.data as List<*>).filterIsInstance<DietOptionModel>().any { it.name == "Mediterranean" })

        assertEquals(LoadStatus.SUCCESS, diets.viewModel.updateUserDiet(UserDietUpdateModel(2)).await().status.status)
        assertEquals(2, server.get("api/v1/me/health-and-nutrition/diet")["data"]["id"].asInt())
    }
}
