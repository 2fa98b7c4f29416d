package unnamed

import kotlin.jvm.internal.Ref

// Posts the current state unless it is the initial one, then collects the state into the given collector.
fun collectStateBlock(store: StateStore): suspend (StateCollector) -> Unit = { collector ->
    val value = store.state.value
    if (value !is InitialState) {
        // An initial state is never posted as a change; any other current value is posted before
        // collection starts.
        store.events.post(StateChangedEvent(value))
    }
    val block = StateUpdateBlock(value, null)
    val forwarding = ForwardingCollector(collector, 1)
    val emitted = Ref.BooleanRef()
    store.state.collect(FirstValueCollector(emitted, forwarding, block))
}
