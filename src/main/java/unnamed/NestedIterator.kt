package unnamed

/**
 * A generic iterator that pulls data nested within other iterators via a user provided converter lambda.
 */
internal class NestedIterator<T> (private var current: Iterator<T>, private val transform: (T) -> Iterator<T>?) : Iterator<T> {

    private val stack = ArrayList<Iterator<T>>()

    override fun hasNext(): Boolean {
        return current.hasNext()
    }

    override fun next(): T {
        // This walks depth-first: it descends into a non-empty child iterator and otherwise pops
        // exhausted parents. Because of that, hasNext only needs to check `current`.
        val result = current.next() // can throw
        val iter = transform.invoke(result)
        if (iter != null && iter.hasNext()) {
            stack.add(current)
            current = iter
        } else {
            while (!current.hasNext() && stack.isNotEmpty()) {
                current = stack.last()
                stack.removeLast()
            }
        }
        return result
    }
}
