package com.valmedex.section.screens.my_day.mental_balance

import android.os.Looper
import com.valmedex.R
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.my_day.myDay
import com.valmedex.section.screens.my_day.texts
import com.valmedex.section.screens.explore.until
import unnamed.SurveyKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Mood check-in: a mood is picked from the offered moods, then an emotion, and the end step is
 * shown; the last tap closes the screen (the code sends the answers nowhere).
 */
@RunWith(RobolectricTestRunner::class)
class MoodCheckInTest {

    /**
     * The daily check-in as the app reaches it: while today's mood is unanswered, My Day's toolbar
     * offers the check-in, whose tap opens the mood check-in survey from the server.
     */
    @Test
    fun moodCheckInOpensFromMyDay() = AppPath().use { p ->
        p.myDay()
        assertEquals("unanswered", p.servers.get("api/v1/me/my-day")["data"]["mindfulness"]["checked_in"].asText())
        p.tap(R.id.clMoodCheckOption)
        val survey = p.follow(DynamicSurveysActivity::class.java)
        assertEquals(SurveyKey.MOOD_CHECK_IN, survey.currentSurveyKey)
        until("the check-in's intro: ${texts(survey.dataBinding.root)}") { texts(survey.dataBinding.root).contains("Daily check-in") }
    }

    @Test
    fun checkInMoodAndEmotion() {
        val activity = Robolectric.buildActivity(MentalBalanceCheckInActivity::class.java).setup().get()
        val binding = activity.dataBinding
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.btnCta.isEnabled)

        binding.moodCheckIn1.selectionGroup.selectItem(1)
        assertEquals(1L, activity.selectedMood?.moodId)
        assertTrue(binding.btnCta.isEnabled)
        binding.btnCta.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.flipper.displayedChild)
        assertFalse(binding.btnCta.isEnabled)

        binding.moodCheckIn2.selectionGroup.selectItem(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.btnCta.isEnabled)
        binding.btnCta.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, binding.flipper.displayedChild)
        assertEquals(activity.getString(unnamed.StringResources.back_to_my_day), binding.btnCta.text.toString())

        binding.btnCta.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
