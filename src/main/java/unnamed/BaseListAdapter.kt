package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.base.adapter.state.StateCardFullViewHolder
import com.valmedex.section.base.adapter.state.StateCardViewHolder
import java.util.Collections
import java.util.concurrent.ExecutorService

/**
 * A [RecyclerView.Adapter] which uses an inner [ItemListDiffer] for updates.
 * @param settingsList Mapping between the data object class and its layout resource
 * @param itemClickHandler Click handler called when the user click an item
 * @param errorViewsHandler Error views handler called from the empty state cards
 * @param onNewListHandler Handler for when the recycler view gets its list updated
 * @param recyclerView The base recycler view, used to pick the empty state type and passed to the item view holders
 */
abstract class BaseListAdapter(
    private val settingsList: List<AdapterSettings>,
    private val itemClickHandler: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit> = { _, _, _, _ -> },
    private val errorViewsHandler: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit> = { _, _, _, _ -> },
    private val onNewListHandler: Function2<List<*>, List<*>, Unit> = { _, _ -> },
    private val recyclerView: RecyclerView? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListItemBinder {

    /**
     * One pool is shared by every bindable holder this adapter binds.
     */
    private val viewPool = ViewTypePools()

    abstract val adapterDiff: ItemDiffCallback

    /**
     * Lazy because adapterDiff is abstract and subclass fields are set only after this
     * constructor finishes. Reading it during construction would see them unset.
     */
    internal val differ: ItemListDiffer by lazy {
        ItemListDiffer(this, adapterDiff)
    }

    private var newListListenerAdded = false

    open var stateSettings: List<EmptyStateConfig> = listOf(
        EmptyStateConfig(viewHolderClass = StateCardViewHolder::class, isFull = false, layoutRes = ResourceIds.item_view_state),
        EmptyStateConfig(viewHolderClass = StateCardFullViewHolder::class, isFull = true, layoutRes = ResourceIds.item_view_state_full)
    )

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Derives the view type from the item's layout in [settingsList], or else
     * picks an empty state type from the list orientation
     */
    override fun getItemViewType(position: Int): Int =
        settingsList.firstOrNull { it.itemClass.isInstance(differ.currentList[position])
        }?.itemLayout ?: recyclerView?.let { view ->
            when (view.layoutManager) {
                is GridLayoutManager ->
                    if ((view.layoutManager as GridLayoutManager).orientation == RecyclerView.HORIZONTAL) EMPTY_STATE else EMPTY_STATE_FULL
                is LinearLayoutManager ->
                    if ((view.layoutManager as LinearLayoutManager).orientation == RecyclerView.HORIZONTAL) EMPTY_STATE else EMPTY_STATE_FULL
                else -> EMPTY_STATE_FULL
            }
        } ?: EMPTY_STATE_FULL

    /**
     * Holders are built by reflection from their first constructor. State cards take only the
     * View. Item holders take the View, this adapter and recyclerView, in that order. If no state
     * config matches isFull, the first entry is used. An empty stateSettings throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if(viewType == EMPTY_STATE) {
            (stateSettings.firstOrNull { it.isFull.not() } ?: stateSettings.first()).let { state ->
                state.viewHolderClass.constructors.first().call(
                    inflate(parent, state.layoutRes)
                ) as RecyclerView.ViewHolder
            }
        } else if (viewType == EMPTY_STATE_FULL) {
            (stateSettings.firstOrNull { it.isFull } ?: stateSettings.first()).let { state ->
                state.viewHolderClass.constructors.first().call(
                    inflate(parent, state.layoutRes)
                ) as RecyclerView.ViewHolder
            }
        } else {
            // viewType came from getItemViewType as an itemLayout, so a matching setting exists
            // while settingsList is unchanged.
            val settings = settingsList.first { it.itemLayout == viewType }
            @Suppress("UNCHECKED_CAST")
            settings.viewHolderClass.constructors.first().call(
            inflate(parent, settings.itemLayout),
                this, recyclerView) as RecyclerView.ViewHolder
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty-state holders get their data from genericStateCard rather than from the raw item.
        if (holder.itemViewType in setOf(EMPTY_STATE, EMPTY_STATE_FULL)) {
          (holder as StateCardViewHolder2).bind(genericStateCard(position), ::relayErrorViews)
        } else {
            (holder as BindableRecyclerViewHolder)
                .bind(position, differ.currentList[position] as Any, ::relayClickListener, viewPool)
        }
    }

    /**
     * Inflates through data binding when the layout has a binding, so holders find it on the view.
     */
    private fun inflate(parent: ViewGroup, layout: Int): View =
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)?.root
            ?: LayoutInflater.from(parent.context).inflate(layout, parent, false)

    /**
     * Only bindable holders are recycled. State-card holders are skipped.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? BindableRecyclerViewHolder)?.recycle()
    }

    /**
     * Relays item click events to the [itemClickHandler]
     */
    internal fun relayClickListener(source: Int, model: Any, type: Enum<*>) {
        itemClickHandler(this, source, model, type)
    }

    /**
     * Relays empty state card events to the [errorViewsHandler]
     */
    internal fun relayErrorViews(binding: ViewDataBinding, state: LoadState?, clickType: ClickType) {
        errorViewsHandler(this, binding, state, clickType)
    }

    fun getItem(position: Int): Any? = differ.currentList[position]

    /**
     * The default assumes every item without a configured layout is an ErrorViewState. Otherwise
     * the cast throws.
     */
    open fun genericStateCard(position: Int): ErrorViewState = getItem(position) as ErrorViewState

    /**
     * Updates the [RecyclerView]'s list data
     */
    fun setList(list: List<*>) {
        val listDiffer = differ
        // The list is copied, so later changes to the caller's list do not reach the differ.
        val newList = ArrayList<Any?>(list)
        // Each call takes a new generation number, passed to DiffTask together with both lists.
        val generation = ++listDiffer.maxScheduledGeneration
        val previous = listDiffer.list
        if (newList !== previous) {
            val previousReadOnly = listDiffer.currentList
            // The first list is applied synchronously on the calling thread with a single
            // onInserted(0, size). Later lists are diffed on the background executor, which must
            // be an ExecutorService or the cast throws.
            if (previous == null) {
                // First list: insert everything at once without diffing.
                listDiffer.list = newList
                // currentList is a read-only view over newList, not a separate copy.
                listDiffer.currentList = Collections.unmodifiableList(newList)
                listDiffer.updateCallback.onInserted(0, newList.size)
                listDiffer.onCurrentListChanged(previousReadOnly)
            } else {
                (listDiffer.config.backgroundThreadExecutor as ExecutorService)
                    .execute(DiffTask(listDiffer, previous, newList, generation))
            }
        }
        if (!newListListenerAdded) {
            differ.listeners.add(NewListListener(onNewListHandler))
            newListListenerAdded = true
        }
    }

    /**
     * The pages loaded so far; the list shows them followed by a state card while the network
     * state is loading, failed, empty or private.
     */
    override var pagedList: MutableList<Any> = mutableListOf()
        set(value) {
            field = value
            setList(pagedListWithState())
        }

    override var networkState: LoadState? = null
        set(value) {
            field = value
            setList(pagedListWithState())
        }

    /**
     * A next page may be requested only with a connection and while no page is loading, failed or
     * past the last one.
     */
    fun canLoad(hasConnection: Boolean): Boolean {
        val state = networkState
        return hasConnection && (state == null || state.isSuccess)
    }

    private fun pagedListWithState(): List<Any> {
        val state = networkState
        if (state == null || state.isSuccess || state.isNoMore) return pagedList
        return pagedList + ErrorViewState(state.isLoading, state.isEmpty || state.isPrivate, state.isFailed, state)
    }

    companion object {
        /**
         * Item view types are layout resource ids, so these values must never equal any itemLayout
         * in settingsList.
         */
        const val EMPTY_STATE = 0
        const val EMPTY_STATE_FULL = 1
    }
}
