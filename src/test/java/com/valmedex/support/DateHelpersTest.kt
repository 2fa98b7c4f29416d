package com.valmedex.support

import com.valmedex.support.helper.extensions.android.locale
import com.valmedex.support.helper.extensions.time.getTimeAgo
import com.valmedex.support.helper.extensions.time.isInLastWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The time a post, comment, review or notification shows: seconds, then days up to a week, then the date (with its
 * year once a year has passed); and the notifications of the last week, grouped apart from older ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateHelpersTest {

    @Test
    fun timeAgoAndLastWeek() {
        val now = ZonedDateTime.now()
        assertEquals("30s", now.minusSeconds(30).getTimeAgo())
        assertEquals("3d", now.minusDays(3).getTimeAgo())
        assertEquals(DateTimeFormatter.ofPattern("dd MMM", locale).format(now.minusDays(10)), now.minusDays(10).getTimeAgo())
        assertEquals(DateTimeFormatter.ofPattern("dd MMM yyyy", locale).format(now.minusYears(2)), now.minusYears(2).getTimeAgo())

        assertTrue(now.minusDays(6).isInLastWeek())
        assertFalse(now.minusDays(8).isInLastWeek())
    }
}
