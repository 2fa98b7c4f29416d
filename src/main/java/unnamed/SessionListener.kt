package unnamed

class SessionListener(
    val userRepository: UserRepositoryImpl
) : SessionEventsListener {

    var listener: BillingClientWrapper? = null
    var initialized: Boolean = false

    /**
     * Null event lists are accepted, and the status is not read either.
     */
    override fun onEvents(p0: ResponseStatus, events: List<ClientEvent>?) {
        // Events are ignored here.
    }

}
