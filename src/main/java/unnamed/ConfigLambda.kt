/*
 * Kind 0 yields a PayloadHolder for owner; any other kind runs owner.onFinished, if set.
 */
package unnamed

class ConfigLambda(val owner: SurveyNumberPage, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> PayloadHolder(owner)
        else -> {
            owner.onFinished?.invoke()
            Unit
        }
    }
}
