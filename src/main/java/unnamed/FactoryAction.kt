/*
 * Runs one of three actions on the PagingController the factory currently holds, selected by
 * switchingField; every branch does nothing when no controller is held.
 */
package unnamed

class FactoryAction(val factory: PagingControllerFactory, val switchingField: Int) : () -> Unit {
    override operator fun invoke() {
        // The holder is read on each call, so a controller replaced after construction is picked
        // up.
        val controller = factory.controllerHolder.value as PagingController?
        when (switchingField) {
            0 -> {
                if (controller != null) {
                    controller.appExecutors.mainThread.execute(IndexedRunnable(controller, 22))
                    controller.postResult(Pair(controller.pagingSource.currentKey(), false))
                }
            }

            1 -> {
                if (controller != null) {
                    val onSuccess = controller.onSuccess
                    // Clearing onSuccess before scheduling it means a later invocation cannot run
                    // the same callback twice.
                    controller.onSuccess = null
                    if (onSuccess != null) {
                        controller.appExecutors.networkIO.execute(FunctionRunnable(onSuccess, 0))
                    }
                }
            }

            else -> if (controller != null && !controller.isLoading) {
                // Setting isLoading first means repeated calls skip onRetry until the flag is
                // reset elsewhere.
                controller.isLoading = true
                val onRetry = controller.onRetry
                onRetry?.invoke()
            }
        }
    }

}
