package unnamed

import android.widget.TextView
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The More tab from the main screen: the user summary card is filled from GET me/summary, and its
 * feedback row opens the form, whose text is posted to help/feedback-form and confirmed on screen.
 */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {

    @Test
    fun moreTabShowsSummaryAndSendsFeedback() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more)
        val name = awaitShown { p.activity.findViewById<android.view.View>(R.id.vMoreCard)?.findViewById(R.id.nameText) } as TextView
        until("summary name") { name.text.toString() == "Ana Silva" }

        p.touch(R.id.tvValmedexMenuItemTitle) { p.activity.findViewById(R.id.menuItemFive) }
        val form = p.follow(FeedbackActivity::class.java)
        form.dataBinding.feedback.setText("The water reminder works well")
        p.tap(R.id.save)
        val title = form.getString(StringResources.feedback_sent_title)
        until("sent dialog") { form.supportFragmentManager.fragments.any { (it as? SuccessDialogFragment)?.arguments?.getString("TITLE") == title } }
        assertEquals("The water reminder works well", p.servers.get("api/v1/me/feedback")["data"][0]["message"].asText())
    }
}
