/*
 * Observes LiveData for a searchable fragment and reacts according to mode. Mode 0 reads a
 * MetaModel's total, writes it into the results text, shows that view and passes the count to
 * clickHandler. The other modes take a ListConsumableEvent and run it with a SearchEventConsumer
 * only on matching page types.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.MetaModel
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.live_data_bus.ListConsumableEvent

class SearchResultsObserver(
    private val owner: SearchableGlobalFragment,
    private val mode: Int
):  Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when(mode){
            // A null value, a value that is not a MetaModel, or a null total is skipped. The total
            // is converted with toInt before it is formatted.
            0 -> (value as? MetaModel)?.let { monitorMeta ->
                monitorMeta.total?.let {
                    val total = it.toInt()
                    owner.dataBinding.results.text =  owner
                        .getString(StringResources.community_search,total)
                    owner.dataBinding.results.showView()
                    owner.clickHandler?.invoke(total)
                }
            }

            // These hard casts throw if the value is null or not a ListConsumableEvent.
            1 -> (value as ListConsumableEvent).run {
                when (owner.pageType){
                    // Mode 1 runs consumer variant 0 only on PEOPLE and PROFESSIONALS pages. Mode
                    // 2 and above run variant 1 only on GROUPS. Other page types skip runAndClear.
                    GroupType.PEOPLE, GroupType.PROFESSIONALS -> runAndClear(
                        SearchEventConsumer(
                            owner,
                            0
                        )
                    )
                    else -> Unit
                }
            }

            else -> {
                (value as ListConsumableEvent).run {
                    when (owner.pageType){
                        GroupType.GROUPS -> runAndClear(
                            SearchEventConsumer(
                                owner,
                                1
                            )
                        )
                        else -> Unit
                    }
                }
            }
        }
    }

}
