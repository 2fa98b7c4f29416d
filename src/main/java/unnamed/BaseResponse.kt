package unnamed

/**
 * Callbacks for the result of an API call observed through ApiCallHandler.
 */
object BaseResponse {

    /**
     * Runs [onSuccess] with the call's data once the call succeeds; loading and failed results
     * are ignored.
     */
    interface DoOnSuccess<T> : (CallResult<*>) -> Unit {
        fun onSuccess(model: T?)

        @Suppress("UNCHECKED_CAST")
        override fun invoke(result: CallResult<*>) {
            if (result.status.isSuccess) onSuccess(result.data as T?)
        }
    }
}
