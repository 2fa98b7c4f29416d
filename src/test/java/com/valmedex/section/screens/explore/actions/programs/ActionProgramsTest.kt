package com.valmedex.section.screens.explore.actions.programs

import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LoadStatus

/** Programs and challenges: both browse screens load the user's plans of their kind. */
@RunWith(RobolectricTestRunner::class)
class ActionProgramsTest {

    @Test
    fun browseProgramsAndChallenges() = SignedInServers().use {
        val programs = Robolectric.buildActivity(ActionProgramsActivity::class.java).setup().get()
        assertEquals(LoadStatus.SUCCESS, programs.viewModel.fetchPrograms().await().status.status)

        val challenges = Robolectric.buildActivity(ActionChallengesActivity::class.java).setup().get()
        assertEquals(LoadStatus.SUCCESS, challenges.viewModel.fetchChallenges().await().status.status)
    }
}
