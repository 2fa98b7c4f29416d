package unnamed

// Held out of the build (see README): header/appointment kinds (0, 1, 3, 7, 20, 24, 25) no view holder constructs, naming header classes no file has.
// Moved verbatim from ItemClickAction.kt.
internal fun ItemClickAction.libraryBranches(id: Int): Any? = when (id) {

			// Header rows pass a content object built from the row, not the row itself, and always
			// report SEE_MORE.
			0 -> {
				val function = target as (Int, HeaderContent, ClickType) -> Unit
				val model = payload as HeaderItem
				function(
					index, HeaderContent(
						model.header,
						model.type
					), ClickType.SEE_MORE
				)
			}
			25 -> {
				val function = target as (Int, Any?, ClickType) -> Unit
				val model = payload as RecipeHeaderItem
				function(index, model.header, ClickType.SEE_MORE)
			}
			7 -> {
				val function = target as (Int, Any?, ClickType) -> Unit
				val model = payload as ChallengesHeaderItem
				function(index, model.header, ClickType.SEE_MORE)
			}
			24 -> {
				val function = target as (Int, Any?, ClickType) -> Unit
				val model = payload as ProgramsHeaderItem
				function(index, model.header, ClickType.SEE_MORE)
			}
			// Unlike the other header kinds, this one passes the whole header item on.
			20 -> {
				val function = target as (Int, NutritionHeaderItem, ClickType) -> Unit
				val model = payload as NutritionHeaderItem
				function(index, model, ClickType.SEE_MORE)
			}
			// These two kinds leave the call to their view holder's notifyClick instead of calling
			// the listener here.
			3 -> {
				val model = payload as AvailableHour
				AvailableHourViewHolder.notifyClick(target as (Int, AvailableHour, ClickType) -> Unit, index, model)
			}
			1 -> {
				val model = payload as AppointmentModel
				AppointmentViewHolder.notifyClick(target as (Int, AppointmentModel, ClickType) -> Unit, index, model)
			}

    else -> null
}
