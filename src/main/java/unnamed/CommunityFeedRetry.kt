package unnamed

import com.valmedex.section.screens.community.CommunityViewModel

/**
 * Retry of the community feed's first page per list (AdapterEventRouter 7, the error row's retry): each
 * retries the paged list under its key; a list the view model doesn't hold retries nothing.
 */
fun CommunityViewModel.fetchFirstPageOfPosts() = retry(CommunityViewModel.POSTS)

fun CommunityViewModel.fetchFirstPageOfPolls() = retry("POLLS")

fun CommunityViewModel.fetchFirstPageOfEvents() = retry("EVENTS")
