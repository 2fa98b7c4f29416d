package com.valmedex.section.screens.explore.actions.programs

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** Programs from the Explore tab: the programs screen shows the seeded user's active fitness, nutrition and mental balance programs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp")
class ActionProgramsTest {

    @Test
    fun programsScreenShowsTheActivePrograms(): Unit = AppPath().use { p ->
        p.exploreCard(R.id.ebcPrograms).follow(ActionProgramsActivity::class.java)
        for (name in listOf("Four weeks stronger", "Mediterranean reset", "Calm in two weeks")) {
            until("$name shown") { p.row(name)()?.findViewById<android.view.View>(R.id.clActiveActionItemCard) != null }
        }
    }

    /** Back on the programs screen (no fragment of its own) closes it. */
    @Test
    fun backClosesTheProgramsScreen(): Unit = AppPath().use { p ->
        val programs = p.exploreCard(R.id.ebcPrograms).follow(ActionProgramsActivity::class.java)
        programs.onBackPressed()
        assertTrue(programs.isFinishing)
    }

    /**
     * The programs list asks once as the screen opens and again each time it comes back; binding its state row asks
     * nothing, and a failed list's error row asks again when tapped, not before.
     */
    @Test
    fun programsAreAskedForOnceAndTheErrorRowRetriesWhenTapped(): Unit = AppPath().use { p ->
        val asked = java.util.Collections.synchronizedList(ArrayList<String>())
        val okHttpLog = Logger.getLogger("okhttp3.OkHttpClient")
        val counter = object : Handler() {
            override fun publish(record: LogRecord) {
                if (record.message.startsWith("--> GET") && "public-plans?filter%5Btype%5D=program" in record.message) asked += record.message
            }
            override fun flush() = Unit
            override fun close() = Unit
        }
        okHttpLog.addHandler(counter)
        try {
            p.exploreCard(R.id.ebcPrograms).follow(ActionProgramsActivity::class.java)
            awaitShown { p.activity.findViewById(R.id.empty_content) }
            settle()
            assertEquals(1, asked.size)

            val apiBase = System.getProperty("valmedex.api.url")
            System.setProperty("valmedex.api.url", apiBase + "down/")
            p.controller.pause().resume()
            awaitShown { p.activity.findViewById(R.id.view_error) }
            settle()
            assertEquals(2, asked.size)

            System.setProperty("valmedex.api.url", apiBase)
            p.touch(R.id.view_error)
            awaitShown { p.activity.findViewById(R.id.empty_content) }
            settle()
            assertEquals(3, asked.size)
        } finally {
            okHttpLog.removeHandler(counter)
        }
    }

    /** A program of a difficulty the app does not know reads as ANY, with the mapper the app's API client is given. */
    @Test
    fun programOfAnUnknownDifficultyReadsAsAny() {
        val mapper = com.fasterxml.jackson.module.kotlin.jacksonObjectMapper()
            .configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        val program = mapper.readValue(
            """{"id": 1, "name": "Four weeks stronger", "type": "program", "type_label": "Program", "difficulty_level": "expert"}""",
            com.valmedex.network.models.response.explore.ExploreSubscriptionsWorkoutModel::class.java
        )
        assertEquals(unnamed.DifficultyLevel.ANY, program.difficultyLevel)
    }

    /** Two seconds of the screen's clock, its answers included. */
    private fun settle() = repeat(40) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}
