/*
 * Tracks several independent paged lists, each under a string key, by storing a MediatorLiveData
 * of PagedListItem per key and deriving four switchMap streams from it: network state, initial
 * loading, typed list and meta. resetStates must run for a key before setPagedObserver, because
 * the observer lookups are null-safe and attach nothing for an unknown key. loadMore, refresh and
 * retry call the lambdas on the item the key currently holds, and do nothing while it holds none.
 * setPagedObserver passes every emitted list and load state to all given adapters and the
 * callback, and records whether the last page was reached.
 */
package com.valmedex.section.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import unnamed.ListItemBinder
import unnamed.LoadState
import unnamed.LoadingState
import unnamed.PagedListItem

open class BasePagedViewModel : ViewModel() {
    var results: MutableMap<String, MediatorLiveData<PagedListItem>> = mutableMapOf()
    private val lastPageMap: MutableMap<String, Boolean> = mutableMapOf()
    private val networkState: MutableMap<String, LiveData<LoadState>> = mutableMapOf()
    private val initialLoading: MutableMap<String, LiveData<LoadState>> = mutableMapOf()
    var meta: MutableMap<String, LiveData<Any>> = mutableMapOf()
    private val typedList: MutableMap<String, LiveData<List<Any>>> = mutableMapOf()

    /**
     * Returns false until the key's network state has emitted once; after that it returns the
     * latest isNoMore.
     */
    fun isLastPage(key: String = KEY_LIST): Boolean {
        return lastPageMap[key] ?: false
    }

    fun loadMore(key: String = KEY_LIST) {
        results[key]?.value?.loadMoreAction?.invoke()
    }

    fun refresh(key: String = KEY_LIST) {
        results[key]?.value?.refreshAction?.invoke()
    }

    fun resetStates(key: String = KEY_LIST) {
        // Swapping in a fresh MediatorLiveData cuts the key off from observers registered earlier,
        // since they still watch the old derived streams, so setPagedObserver has to be called
        // again afterwards.
        results[key] = MediatorLiveData()
        // Each switchMap re-subscribes to the matching live data of whatever PagedListItem the
        // key's MediatorLiveData holds next.
        networkState[key] = results[key]!!.switchMap { it.networkState }
        initialLoading[key] = results[key]!!.switchMap { it.initialLoading }
        typedList[key] = results[key]!!.switchMap { it.typedList }
        meta[key] = results[key]!!.switchMap {
            it.meta
        }
    }

    fun retry(key: String = KEY_LIST) {
        results[key]?.value?.retryAction?.invoke()
    }

    open fun setPagedObserver(
        owner: LifecycleOwner,
        adapters: Array<ListItemBinder>,
        key: String = KEY_LIST,
        callback: (LoadingState, LoadState?) -> Unit = { _, _ -> },
        onNewList: (List<Any>) -> Unit = {}
    ) {
        typedList[key]?.observe(owner, Observer { list ->
            if (list != null) {
                adapters.forEach {
                    // transform runs once per adapter, so each adapter gets its own mutable copy;
                    // a null list skips the adapters and onNewList but still fires the LIST
                    // callback.
                    it.pagedList = transform(list, key).toMutableList()
                }
                onNewList(list)
            }
            callback(LoadingState.LIST, null)
        })
        networkState[key]?.observe(owner, Observer { networkState ->
            lastPageMap[key] = networkState.isNoMore
            adapters.forEach {
                it.networkState = networkState
            }
            callback(LoadingState.STATE, networkState)
        })
        initialLoading[key]?.observe(owner, Observer { networkState ->
            notifyInitialState(adapters, callback, networkState)
        })
    }

    /**
     * Subclass hook applied to each list before it reaches an adapter; the default returns the
     * list unchanged.
     */
    open fun transform(any: List<Any>, key: String = KEY_LIST): List<Any> {
        return any
    }

    companion object {
        /**
         * The setPagedObserver's default loading callback: ignores the event.
         */
        fun bindAsNonLoadingAdapterLambda(state: LoadingState?, loadState: LoadState?) {
        }
        // The paged list's live data by name, and a no-op list callback (FunctionDispatcher 1-5).
        fun getNetworkStateLiveData(item: unnamed.PagedListItem) = item.networkState
        fun getInitialLoadingLiveData(item: unnamed.PagedListItem) = item.initialLoading
        fun getTypedListLiveData(item: unnamed.PagedListItem) = item.typedList
        fun getMetaLiveData(item: unnamed.PagedListItem) = item.meta
        fun ignoreList(list: List<String>) {
        }

        const val KEY_LIST = "KEY_LIST"

        private fun notifyInitialState(
            adapters: Array<ListItemBinder>,
            callback: (LoadingState, LoadState?) -> Unit,
            md: LoadState
        ) {
            adapters.forEach {
                it.networkState = md
            }
            // Unlike the network state path, the initial load leaves lastPageMap untouched and
            // reports INITIAL rather than STATE.
            callback(LoadingState.INITIAL, md)
        }

        // The networkState observer's body as a callable (ActionInvoker kind 0).
        fun notifyNetworkState(
            viewModel: BasePagedViewModel,
            key: String,
            adapters: Array<ListItemBinder>,
            callback: (LoadingState, LoadState?) -> Unit,
            networkState: LoadState
        ) {
            // A companion function can write the instance's private lastPageMap, which is why the
            // view model is passed in.
            viewModel.lastPageMap[key] = networkState.isNoMore
            adapters.forEach {
                it.networkState = networkState
            }
            callback(LoadingState.STATE, networkState)
        }
    }
}
