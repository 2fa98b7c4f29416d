package unnamed

// Held out of the build (see README): members of StringUtils that copy served libraries' internals under
// renamed names and can't compile here; moved verbatim from StringUtils.kt.
internal fun StringUtils.libraryBranches(id: Int): Any? = when (id) {
    /**
     * Adds first and second to the value's encodedSize(), not to the value itself.
     */
    fun addThree(value: Int, first: Int, second: Int): Int = value.encodedSize() + first + second


    /**
     * Stores the finished batch in operations and returns a new ActionBatch for the caller to fill
     * next.
     */
    fun appendNew(operations: ArrayList<ActionBatch>, batch: ActionBatch): ActionBatch {
        operations.add(batch)
        return ActionBatch()
    }


    fun postAction(source: ActionSource, target: ActionTarget, value: Long, send: ActionBatch) {
        send.add(BatchAction(source, target, value))
    }


    /**
     * Null passes; any non-null argument throws ClassCastException.
     */
    fun requireNullFirst(element: UnusedComponent?) {
        if (element != null) throw ClassCastException()
    }

    fun requireNullSecond(element: UnusedListener?) {
        if (element != null) throw ClassCastException()
    }

    fun requireNullThird(element: UnusedCallback?) {
        if (element != null) throw ClassCastException()
    }

    fun requireNullFourth(element: UnusedHandler?) {
        if (element != null) throw ClassCastException()
    }

    else -> null
}
