package unnamed

import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.valmedex.section.widgets.InputLayout

/**
 * The audiobook browse screen's binding (activity_explore_browse_audiobooks) is AudiobooksBinding;
 * its callers name some of its views as below.
 */
typealias ActivityExploreBrowseAudiobooksBinding = AudiobooksBinding
typealias ExploreBrowseAudioBooksBinding = AudiobooksBinding

val AudiobooksBinding.cloudTag: com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag get() = cloudTagSearch

val AudiobooksBinding.inputLayout: InputLayout get() = searchField
val AudiobooksBinding.sivExploreBrowseCover: ShapeableImageView get() = avatarImage
val AudiobooksBinding.tabLayout: TabLayout get() = tblExploreBrowseTabs
/** The frame around the tab row. */
val AudiobooksBinding.flExploreBrowseTabsContainer: View get() = tblExploreBrowseTabs.parent as View
