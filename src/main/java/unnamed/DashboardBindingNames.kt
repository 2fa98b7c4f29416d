/*
 * Extension properties and functions that give DashboardBinding fields and section widgets the
 * names and setter shapes the dashboard code calls. Each property is a plain getter returning an
 * existing field, so several names resolve to the same view and hold no state of their own. The
 * set functions only assign a property on the widget. DashboardDataController uses these names to
 * read the current date and to push error states into sections.
 */
package unnamed

import com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardVList
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.ValmedexMindfulness
import com.valmedex.section.widgets.custom.valmedex_sections.move.ValmedexMove
import com.valmedex.section.widgets.custom.valmedex_sections.progress_widgets.ValmedexDashboardProgressWidgets
import com.valmedex.section.widgets.custom.valmedex_toolbar.ValmedexTimelineNavToolbar
import com.valmedex.support.helper.tuples.NTuple2
import org.threeten.bp.LocalDate

// The names the dashboard callers give the views of fragment_myday.
val DashboardBinding.dateSelector: ValmedexTimelineNavToolbar get() = toolbarTimelineNav
/**
 * Same toolbar as dateSelector, so a currentDate change made through one name is seen through the
 * other.
 */
val DashboardBinding.calendarView: ValmedexTimelineNavToolbar get() = toolbarTimelineNav
val DashboardBinding.eatSection: ValmedexDashboardVList<*, *> get() = vDashboardNutrition
val DashboardBinding.moveSection: ValmedexMove get() = vDashboardFitness
val DashboardBinding.mindfulnessSection: ValmedexMindfulness get() = vDashboardMindfulness
val DashboardBinding.progressSection: ValmedexDashboardProgressWidgets get() = vDashboardProgressWidgets
val DashboardBinding.progressWidgetsSection: ValmedexDashboardProgressWidgets get() = vDashboardProgressWidgets

/**
 * Months run from 1 to 12, so LocalDate.of throws DateTimeException for dateOf(y, 13, 1), and also
 * for a day past the end of the month.
 */
fun dateOf(year: Int, month: Int, dayOfMonth: Int): LocalDate = LocalDate.of(year, month, dayOfMonth)

// The callers' setter forms of the sections' properties.
fun ValmedexTimelineNavToolbar.setCurrentDate(date: LocalDate) { currentDate = date }
fun ValmedexDashboardVList<*, *>.setState(value: NTuple2<ViewState, EmptyStateModel?>?) { state = value }
fun ValmedexDashboardVList<*, *>.setToday(value: Boolean) { isToday = value }
fun ValmedexMove.setState(value: NTuple2<ViewState, EmptyStateModel?>?) { state = value }
fun ValmedexMindfulness.setState(value: NTuple2<ViewState, EmptyStateModel?>?) { state = value }
fun ValmedexDashboardProgressWidgets.setState(value: NTuple2<ViewState, EmptyStateModel?>?) { state = value }
// The four sections the whole-dashboard result puts in LOADING (NetworkResultObserver 19).
val DashboardBinding.todaySection: ValmedexDashboardVList<*, *> get() = vDashboardNutrition
/**
 * upperSection, lowerSection and todaySection return the same views as moveSection,
 * mindfulnessSection and eatSection.
 */
val DashboardBinding.upperSection: ValmedexMove get() = vDashboardFitness
val DashboardBinding.lowerSection: ValmedexMindfulness get() = vDashboardMindfulness
val DashboardBinding.progressWidgets: ValmedexDashboardProgressWidgets get() = vDashboardProgressWidgets
