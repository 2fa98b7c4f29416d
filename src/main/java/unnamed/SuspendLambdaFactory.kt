package unnamed

import kotlin.jvm.internal.Lambda

// Creates a ReleaseAction bound to the source; the type picks which kind.
class SuspendLambdaFactory(
    val source: Any,
    val type: Int
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is checked before either branch runs.
        TypeChecks.checkArgument(p1)
        // Type 0 uses p3 and needs source to be an ElementChannel. Other types use p2 with a
        // SuspendMutex.
        return when(type){
            0 -> ReleaseAction(1, p3, source as ElementChannel)
            else -> ReleaseAction(4, source as SuspendMutex, p2)
        }
    }

}
