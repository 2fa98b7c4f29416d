package com.valmedex.section.screens.explore.actions.detail

import com.valmedex.network.models.response.explore.ExploreNutritionPlanModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsMentalModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsWorkoutModel
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ExploreActionType
import unnamed.LoadStatus
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.support.helper.manager.CallManager

/**
 * Plan details, each opened as the programs screen opens it: a fitness, a nutrition and a mental
 * balance plan are shown, left (the seeded user follows each) and joined again, and My Day lists a joined plan.
 */
@RunWith(RobolectricTestRunner::class)
class PlanDetailTest {

    @Test
    fun fitnessPlanJoinShowsInMyDayAndLeave() = SignedInServers().use { server ->
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val intent = CallManager(app.preferencesManager).fitnessDetail(app, ExploreActionType.PROGRAMS, "1")
        val activity = Robolectric.buildActivity(FitnessDetailActivity::class.java, intent).setup().get()
        val viewModel = activity.viewModel

        val detail = viewModel.fetchFitnessPlanDetail("1").await()
        assertEquals("Four weeks stronger", (detail.data as ExploreSubscriptionsWorkoutModel).name)

        assertEquals(LoadStatus.SUCCESS, viewModel.leaveFitnessPlan(1).await().status.status)
        assertFalse(server.get("api/v1/me/my-day").toString().contains("Four weeks stronger"))

        assertEquals(LoadStatus.SUCCESS, viewModel.joinFitnessPlan(1, false).await().status.status)
        assertTrue(server.get("api/v1/me/my-day").toString().contains("Four weeks stronger"))
    }

    @Test
    fun nutritionPlanJoinAndLeave() = SignedInServers().use { server ->
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val intent = CallManager(app.preferencesManager).nutritionDetail(app, ExploreActionType.PROGRAMS, "np1")
        val activity = Robolectric.buildActivity(NutritionDetailActivity::class.java, intent).setup().get()
        val viewModel = activity.viewModel

        assertEquals("Mediterranean reset", (viewModel.fetchNutritionPlanDetail("np1").await().data as ExploreNutritionPlanModel).name)
        assertEquals(LoadStatus.SUCCESS, viewModel.leaveNutritionPlan("np1").await().status.status)
        assertFalse(server.get("api/v1/me/my-day").toString().contains("Mediterranean reset"))
        assertEquals(LoadStatus.SUCCESS, viewModel.joinNutritionPlan("np1").await().status.status)
        assertTrue(server.get("api/v1/me/my-day").toString().contains("Mediterranean reset"))
    }

    @Test
    fun mentalBalancePlanJoinAndLeave() = SignedInServers().use { server ->
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val intent = CallManager(app.preferencesManager).mentalBalanceDetail(app, ExploreActionType.PROGRAMS, "1")
        val activity = Robolectric.buildActivity(MentalDetailActivity::class.java, intent).setup().get()
        val viewModel = activity.viewModel

        assertEquals("Calm in two weeks", (viewModel.fetchMentalBalancePlanDetail("1").await().data as ExploreSubscriptionsMentalModel).name)
        assertEquals(LoadStatus.SUCCESS, viewModel.leaveMentalBalancePlan(1).await().status.status)
        assertFalse(server.get("api/v1/me/my-day").toString().contains("Calm in two weeks"))
        assertEquals(LoadStatus.SUCCESS, viewModel.joinMentalBalancePlan(1, false).await().status.status)
        assertTrue(server.get("api/v1/me/my-day").toString().contains("Calm in two weeks"))
    }
}
