package unnamed

// Held out of the build (see README): kinds no file constructs (5, 6, 9-11, 13, 14) that name members their screens no longer have, with the import only kind 14 used.
// Moved verbatim from MultiCaseFunction1.kt.
internal fun MultiCaseFunction1.libraryBranches(id: Int): Any? = when (id) {

import com.valmedex.section.widgets.calendar.internal.weekcalendar.WeekCalendarAdapter
         5 -> {
            val pref = target as DataGrantState
            // This returns the value from putDataGranted, not Unit.
            return PreferencesManager.putDataGranted(pref, p1 as SharedPreferences.Editor)
         }
         6 -> {
              val key = target as String
              return PreferencesManager.removeKey(key, p1 as SharedPreferences.Editor)
         }
         9 -> {
            val fragment = target as RequestAppointmentActivity
            val activityResult = p1 as kc
            return RequestAppointmentActivity.onProfessionalResult(fragment, activityResult)
         }
         10 -> {
            val action = target as RequestsActivity
            val events = p1 as List<ConsumableEvent<*>>
            // Each event value must be a Pair of item id and remove flag. An id not in the list,
            // or a false flag, is skipped.
            events.forEach { event ->
               val data = event.value as Pair<String, Boolean>
               val viewModel = action.viewModel as RequestsViewModel
               // The index is looked up again for every event, so earlier removals cannot leave it
               // stale.
               val index = viewModel.list.indexOfFirst { it.id == data.first }
               if (index >= 0) {
                  if (data.second)
                     (action.viewModel as RequestsViewModel).removeObject(index)
               }
            }
            (action.viewModel as RequestsViewModel).update()
             return Unit
         }
         11 -> {
            val sheet = target as SurveyFoodSearchBottomSheet
            val view = p1 as View?
            (sheet.dataBinding as SearchCloudBinding).searchInput.setText("")
             return Unit
         }
         13 -> {
            val data = target as VideoControllers
            val state = p1 as ValmedexPlayPauseOptionButton.PlayPauseState
            // Nothing happens unless u0 is set. PLAY calls n(), and every other state calls m().
            if(data.u0) {
               if(state == ValmedexPlayPauseOptionButton.PlayPauseState.PLAY)
                  data.n()
               else
                  data.m()
            }
             return Unit
         }
         14 -> {
            val data = target as WeekCalendarAdapter
            val index = p1 as Int
            return WeekCalendarAdapter.onDayClick(data, index)
         }

    else -> null
}
