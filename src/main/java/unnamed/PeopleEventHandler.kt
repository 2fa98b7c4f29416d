/*
 * Handles two kinds of updates for a searchable people list, selected by kind. Kind 0 takes a
 * search string, sets it to null when it is two characters or shorter, and refetches people only
 * when the query changed. Any other kind takes a list of consumable events whose values are
 * triples. For each one it clears the loading flag on the matching person. When the triple's third
 * item is true, it also logs a follow click and sets a follow status. It refreshes the list once
 * at the end.
 */
package unnamed

import com.valmedex.network.models.response.community.FollowingStatusModel
import com.valmedex.support.helper.live_data_bus.ConsumableEvent

class PeopleEventHandler(val host: SearchablePeopleFragment, val kind: Int) : Function1<Any, Unit>
{
  override fun invoke(arg: Any)
  {
    when (this.kind)
    {
      0 ->
      {
        var query: String? = arg as String
        // Queries of two characters or fewer clear the search filter
        if (query != null && arg.length <= 2)
          query = null

        // Example: going from "ab" to "abc" changes the query from null to "abc" and refetches,
        // while going from "a" to "ab" keeps it null and does nothing.
        if (this.host.viewModel.query != query)
        {
          this.host.viewModel.query = query
          this.host.viewModel.fetchPeople(this.host.followType, this.host.userType, this.host.userId)
        }
      }

      else ->
      {
        arg as List<*>
        for (element in arg)
        {
          element as ConsumableEvent<*>
          val triple = element.value
          triple as Triple<*, *, *>

          // Only the first person whose id equals the triple's first item is updated, and the
          // break ends the search there.
          loop@ for (n in 0 until this.host.viewModel.getList(this.host.userType).size)
          {
            val candidate = this.host.viewModel.getList(this.host.userType)[n]

            if (candidate.id == triple.first)
            {
              val model = this.host.viewModel.getList(this.host.userType)[n]
              // The edited copy, not the original model, is what replaceObject writes back at
              // index n.
              var updated = model.copy(isLoading = false)

              if (triple.third as Boolean)
              {
                val fragment = (host.headerAdapter.value as PeopleActionHandler).fragment
                val bundle = fragment.bundle
                bundle.clear()
                bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                  AnalyticsParameter.PARAMETER_ELEMENT_FOLLOW.value)
                bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                  AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
                bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value,
                  AnalyticsParameter.PARAMETER_EVENT_ACTION_FOLLOW_REQUEST.value)
                bundle.putString(AnalyticsParameter.PARAMETER_EVENT_TARGET.value, model.name)
                bundle.putString(AnalyticsParameter.PARAMETER_EVENT_TARGET_TYPE.value,
                  (if (model.profileType == ProfileType.PROFESSIONAL)
                    AnalyticsParameter.PARAMETER_EVENT_TARGET_TYPE_PROFESSIONAL
                  else AnalyticsParameter.PARAMETER_EVENT_TARGET_TYPE_USER).value)
                bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, fragment.viewModel.gtmUserId)
                bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, ScreenArea.SCREEN_AREA_CONTENT_AREA.value)
                bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                  "community_" + fragment.followType.name.lowercase())
                bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_COMMUNITY.value)

                val event = AnalyticsParameter.EVENT_COMMUNITY_ELEMENT_CLICK
                AppLogger.debug("Logged event " + event.value + "\n with data: " + bundle)
                fragment.analytics.log(event.value, bundle)
              }

              if (triple.third as Boolean)
                  // A true second item gives ACCEPTED and false gives PENDING. When the third item
                  // is false, only the loading flag changes.
                  updated = updated.copy(followingStatus = FollowingStatusModel(if (triple.second as Boolean)
                    MembershipState.ACCEPTED else MembershipState.PENDING))

              this.host.viewModel.replaceObject(n, this.host.userType, updated)
              break@loop
            }
          }
        }

        // update runs once after all events, even when no id matched.
        this.host.viewModel.update(this.host.userType)
      }
    }
  }
}
