package com.valmedex.section.screens.more.feedback

import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Send feedback's rules (its path from the main screen is in MoreTabTest): save enables from 15 characters; the server refuses a blank message. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test
    fun saveNeedsFifteenCharacters() = SignedInServers().use {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.dataBinding.feedback.setText("too short")
        assertFalse(feedback.dataBinding.save.isEnabled)
        feedback.dataBinding.feedback.setText("The water reminder works well")
        assertTrue(feedback.dataBinding.save.isEnabled)

        // The stand-in refuses an empty message
        assertEquals(422, feedback.viewModel.sendFeedback(" ").await().code)
    }
}
