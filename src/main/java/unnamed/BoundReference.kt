package unnamed

/**
 * What a merged bound function reference keeps of kotlin.jvm.internal.FunctionReferenceImpl: the
 * bound receiver and the owner, name and signature that describe the reference. Unlike
 * FunctionReferenceImpl it is no KFunction<Any?>, so a subclass can implement FunctionN with a
 * Unit result (FunctionReferenceImpl plus a FunctionN<..., Unit> gives Function<R> two values).
 */
abstract class BoundReference(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int
) {
    override fun equals(other: Any?): Boolean =
        other is BoundReference && other.javaClass == javaClass && receiver == other.receiver &&
            owner == other.owner && name == other.name && signature == other.signature

    override fun hashCode(): Int = (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode()

    override fun toString(): String = "function $name"
}
