package com.valmedex.section.screens.explore.actions.programs

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.until
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
}
