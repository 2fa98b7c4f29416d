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
import unnamed.LoadStatus

/** Send feedback: save enables from 15 characters, and the text is posted to help/feedback-form. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test
    fun sendFeedback() = SignedInServers().use {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.dataBinding.feedback.setText("too short")
        assertFalse(feedback.dataBinding.save.isEnabled)
        feedback.dataBinding.feedback.setText("The water reminder works well")
        assertTrue(feedback.dataBinding.save.isEnabled)

        assertEquals(LoadStatus.SUCCESS, feedback.viewModel.sendFeedback("The water reminder works well").await().status.status)
        // The stand-in refuses an empty message
        assertEquals(422, feedback.viewModel.sendFeedback(" ").await().code)
    }
}
