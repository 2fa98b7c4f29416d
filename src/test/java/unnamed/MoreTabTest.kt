package unnamed

import org.robolectric.RuntimeEnvironment
import androidx.work.testing.WorkManagerTestInitHelper
import android.os.Looper
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.more.feedback.FeedbackActivity
import com.valmedex.section.screens.more.settings.SettingsActivity
import com.valmedex.section.screens.explore.SignedInServers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.valmedex.network.models.response.authorized.UserMeSummaryModel

/** The More tab: the user summary card is filled from GET me/summary, and its menu opens screens. */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {

    @Test
    fun moreTabShowsSummaryAndOpensFeedbackAndSettings() = SignedInServers().use {
        // The host runs no content providers, so WorkManager's start-up initializer is run here
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val more = MoreFragment()
        main.supportFragmentManager.beginTransaction().replace(android.R.id.content, more).commitNow()
        val deadline = System.currentTimeMillis() + 10_000
        while (more.dataBinding.summaryView.metadata == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals("Ana Silva", (more.dataBinding.summaryView.metadata as UserMeSummaryModel).name)

        more.dataBinding.menuItemFive.callback(ViewIds3.clValmedexMenuItemContainer, more.getString(StringResources.feedback))
        assertEquals(FeedbackActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        more.dataBinding.settingsOption.performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
