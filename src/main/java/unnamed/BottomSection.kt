package unnamed

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/** The main screen's bottom-bar sections and the fragment each shows. */
enum class BottomSection(val fragmentClass: KClass<out Fragment>) {
    MY_DAY(MyDayFragment::class),
    EXPLORE(ExploreFragment::class),
    COMMUNITY(CommunityFragment::class),
    MORE(MoreFragment::class)
}
