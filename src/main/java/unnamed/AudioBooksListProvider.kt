/*
 * Builds an AudioBookListLoader, when invoked, for one of two lists on the audiobook browse
 * screen. Each call creates a new loader bound to a recycler view and to two event routers on the
 * shared presenter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity

class AudioBooksListProvider(val activity: ExploreBrowseAudioBooksActivity, val presenter: ExploreBrowseItemHandler, val index: Int) : () -> AudioBookListLoader {

    override fun invoke(): AudioBookListLoader {
        // Index 0 picks the articles list with routers 19 and 20. Any other index, including a
        // negative one, picks the categories list with 21 and 22.
        return when (index) {
            0-> {
                val recyclerView: RecyclerView = (activity.dataBinding as ActivityExploreBrowseAudiobooksBinding).articlesRecyclerView
                val itemRouter = AdapterEventRouter(presenter, 19)
                val actionRouter = AdapterEventRouter(presenter, 20)
                AudioBookListLoader(recyclerView, itemRouter, actionRouter)
            }
            else->{
                val recyclerView: RecyclerView = (activity.dataBinding as ActivityExploreBrowseAudiobooksBinding).categoriesRecyclerView
                val itemRouter = AdapterEventRouter(presenter, 21)
                val actionRouter = AdapterEventRouter(presenter, 22)
                AudioBookListLoader(recyclerView, itemRouter, actionRouter)
            }
        }
    }
}
