/*
 * A Runnable that loads one page from the owner's paging source and publishes the outcome to the
 * owner's LiveData and load state. The secondary constructors pick the mode: (owner, params) gives
 * mode 0, which reloads the current page and replaces the list; (params, owner) gives mode 1,
 * which loads a given page and appends to it. On success each mode stores in onRetry a
 * PairPostAction for the next key, built with the opposite mode flag. On failure it stores a
 * PairActionRunner in onSuccess.
 */
package unnamed

class PageLoadTask private constructor(val mode: Int, val owner: PagedLiveDataController, val params: Pair<*, *>) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                var noAction: PairPostAction? = null
                val defaultErrorCode = 3
                val w = owner
                val v = this.params
                val page = w.pagingSource.currentPage()
                val nextPage = page + 1
                // In mode 0, params.first is the size passed to load, and the page comes from
                // currentPage.
                val intValue = (v.first as Number).toInt()
                val source = w.pagingSource
                val kc = source.load(page, intValue)
                when (kc.status.status) {
                    LoadStatus.SUCCESS -> {
                        w.onSuccess = null
                        val c: Any? = kc.data
                        // nextKey gets the page after the loaded one; with a current page of 2 it
                        // receives 3. A null result means there is no further page.
                        val integer: Int? = if (c != null) source.nextKey(nextPage, c) else null
                        w.onRetry = if (integer != null) PairPostAction(w, integer, v, 1) else noAction
                        val a = w.appExecutors
                        val model = if (c != null) source.metaModel(c) else null
                        if (model != null) a.mainThread.execute { w.resultMetaData.value = model }
                        if (c != null) {
                            val list = source.items(c)
                            val applicationData: MutableList<Any> = ArrayList()
                            applicationData.addAll(list ?: emptyList())
                            // The list is replaced rather than merged, and the update runs on the
                            // main executor.
                            a.mainThread.execute { w.resultLiveData.value = applicationData }
                        }
                        if (integer == null) {
                            (if (source.items(c)?.isEmpty() == false) LoadState.noMoreState else LoadState.emptyState).let {
                                w.postLoadState(it)
                            }
                        } else {
                            w.postLoadState(LoadState.successState)
                        }
                    }
                    LoadStatus.FAILED -> {
                        w.onSuccess = PairActionRunner(w, v, 1)
                        val j = LoadState.successState
                        val s = kc.message
                            ?: ""
                        // If the payload carries no serverError, the error code falls back to 3.
                        val i3 = kc.status.payload?.serverError ?: defaultErrorCode
                        val b1 = kc.code
                        w.postLoadState(LoadState(LoadStatus.FAILED, ApiErrorResponse("", b1, s, i3, null)))
                    }
                    else -> {}
                }
                // The flag is cleared after every status, including those the when ignores.
                w.isLoading = false
            }
            else -> {
                val defaultErrorCode = 3
                val intValue = (this.params.first as Number).toInt()
                // In mode 1, params is (page, size). For (4, 20) page 4 is loaded with size 20 and
                // nextKey is asked with 5.
                val i1 = intValue + 1
                val intValue2 = (params.second as Number).toInt()
                val w = owner
                val v = params
                val kc = w.pagingSource.load(intValue, intValue2)
                when (kc.status.status) {
                    LoadStatus.SUCCESS -> {
                        w.onSuccess = null
                        val c: Any = kc.data!!
                        val source = w.pagingSource
                        val integer: Int? = source.nextKey(i1, c)
                        w.onRetry = if (integer != null) PairPostAction(w, integer, v, 0) else null
                        val model = source.metaModel(c)
                        val a = w.appExecutors
                        if (model != null) a.mainThread.execute { w.resultMetaData.value = model }
                        val list = source.items(c)
                        val temp: MutableList<Any> = ArrayList()
                        temp.addAll(list ?: emptyList())
                        a.mainThread.execute {
                            // The current value is copied, so the LiveData receives a new list
                            // instance.
                            val value: MutableList<Any> = ArrayList(w.resultLiveData.value ?: emptyList())
                            // Skip new items that are already in the current list
                            list?.forEach {
                                // Duplicates are found with areSame, but temp.remove drops only
                                // the first element equal to the new item.
                                if (value.any { item -> source.areSame(item, it) }) {
                                    temp.remove(it)
                                }
                            }
                            value.addAll(temp)
                            w.resultLiveData.value = value
                        }
                        if (integer == null) {
                            // Unlike mode 0, this mode posts its load states through the main
                            // executor.
                            a.mainThread.execute { w.postLoadState(LoadState.noMoreState) }
                        } else {
                            a.mainThread.execute { w.postLoadState(LoadState.successState) }
                        }
                    }
                    LoadStatus.FAILED -> {
                        w.onSuccess = PairActionRunner(w, v, 0)
                        val j = LoadState.successState
                        val s = kc.message.orEmpty()
                        val i2 = kc.status.payload?.serverError ?: defaultErrorCode
                        val b1 = kc.code
                        w.postLoadState(LoadState(LoadStatus.FAILED, ApiErrorResponse("", b1, s, i2, null)))
                    }
                    else -> {}
                }
                w.isLoading = false
            }
        }
    }

    constructor(owner: PagedLiveDataController, params: Pair<*, *>) : this(0, owner, params)
    constructor(params: Pair<*, *>, owner: PagedLiveDataController) : this(1, owner, params)
}
