/*
 * Suspend lambda that throws NullPointerException every time it is invoked.
 */
package unnamed

class SuspendStubLambda : suspend () -> Unit {
    override suspend fun invoke() {
        throw NullPointerException()
    }
}
