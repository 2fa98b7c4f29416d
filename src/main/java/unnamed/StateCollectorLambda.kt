/*
 * Reacts to a state update for a view model: a listener event may trigger a re-read depending on
 * the current state, a read event goes to the view model's static handler, and other events are
 * ignored.
 */
package unnamed

public suspend fun collectState(event: StateUpdate?, viewModel: StateViewModel) {
    if (event is ListenerAdapter) {

        when (val value = viewModel.state.value) {
            is DataStoreSuccess -> {

            }

            is DataStoreFailure -> {
                // Identity comparison: a re-read happens only when the stored failure is the very
                // object the listener carries.
                if (value === event.listener) {
                    viewModel.readState()
                }
            }

            DataStoreCorruption -> viewModel.readState()
            is FinalFailure -> throw IllegalStateException("Can't read in final state.")


        }

    } else if (event is ReadEvent) {
        StateViewModel.handleReadEvent(viewModel, event)
    }
}
