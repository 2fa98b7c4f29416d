/*
 * Runs one of two actions on the given manager, chosen by id. Ids 0 to 3 all make the same z(true)
 * then E() call pair. Any other id looks only at the manager's n collection: if it holds an
 * element, the first element is passed to Outlines.checkElement and a NullPointerException is
 * thrown.
 */
package unnamed

class FragmentActionRunnable(val fragmentManager: androidx.fragment.app.v, val id: Int) :
    Runnable {
    override fun run() {
        when (id) {
            // 处理不同id的逻辑
            0 -> {
                fragmentManager.z(true)
                fragmentManager.E()
            }

            1 -> {
                fragmentManager.z(true)
                fragmentManager.E()
            }

            2 -> {
                fragmentManager.z(true)
                fragmentManager.E()
            }

            3 -> {
                fragmentManager.z(true)
                fragmentManager.E()
            }

            else -> {
                // Any registered element here cannot be handled and fails
                val iterator = fragmentManager.n.iterator()
                // When n is empty, the else branch does nothing, and only the first element is
                // ever passed to the check.
                if (iterator.hasNext()) {
                    Outlines.checkElement(iterator.next())
                    throw NullPointerException()
                }
            }
        }
    }
}
