package com.valmedex.section.screens.main

import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.valmedex.R
import com.valmedex.dropWaitingUserData
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.until
import com.valmedex.support.work.UserMeWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CommunityFragment
import unnamed.ExploreFragment
import unnamed.MoreFragment
import unnamed.MyDayFragment

/**
 * The main screen as the sign-in leaves it: My Day first, each bottom tab shows its section, the
 * periodic NotificationsWorker is enqueued, and fresh user data re-checks the required action.
 */
@RunWith(RobolectricTestRunner::class)
class MainNavigationTest {

    @Before
    @After
    fun newProcess() = dropWaitingUserData()

    @Test
    fun tabsShowTheirSectionsAndUserDataIsRechecked() = AppPath().use { p ->
        val main = p.activity as MainNavigationActivity
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.flContentContainer)
        until("My Day") { shown() is MyDayFragment }
        p.tap(R.id.bottom_navigation_explore)
        until("Explore") { shown() is ExploreFragment }
        p.tap(R.id.bottom_navigation_community)
        until("Community") { shown() is CommunityFragment }
        p.tap(R.id.bottom_navigation_more)
        until("More") { shown() is MoreFragment }
        p.tap(R.id.bottom_navigation_myday)
        until("My Day again") { shown() is MyDayFragment }

        val periodic = WorkManager.getInstance(p.app).getWorkInfosForUniqueWork("TAG_ONGOING").get()
        assertEquals(1, periodic.size)

        // The user data that UserMeWorker publishes reaches the main screen: a verified user with
        // no required survey stays where they are
        UserMeWorker.enqueue(p.app)
        until("the user data") {
            WorkManager.getInstance(p.app).getWorkInfosByTag("UserMeWorker").get().onEach {
                WorkManagerTestInitHelper.getTestDriver(p.app)!!.setAllConstraintsMet(it.id)
            }.all { it.state.isFinished }
        }
        until("the check run") { main.viewModel.verifyEmailEvent != null }
        assertEquals(p.servers.get("api/v1/me")["data"]["email"].asText(), p.app.accountUtils.getUserEmail())
        assertNull(shadowOf(p.app).nextStartedActivity)
    }
}
