/*
 * Adapts a BaseListAdapter method to a three-argument function: with i of 0, invoke casts its
 * arguments and calls relayErrorViews, and with i of 1 it calls relayClickListener. The
 * FunctionReferenceImpl base keeps the adapter as receiver and reports the matching name and JVM
 * signature.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class ClickRelayFunction(
    adapter: BaseListAdapter,
    @JvmField val i: Int,
) : FunctionReferenceImpl(
        3,
        adapter,
        BaseListAdapter::class.java,
        if (i == 1) "relayClickListener" else "relayErrorViews",
        if (i == 1) "relayClickListener\$app_appProd(ILjava/lang/Object;Ljava/lang/Enum;)V" else "relayErrorViews(Landroidx/databinding/ViewDataBinding;Lcom/valmedex/support/data/common/NetworkState;Lcom/valmedex/section/base/adapter/ClickType;)V",
        0
    ),
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ): Any? {
        // p1 may be null only for relayErrorViews; the click branch throws on a null p1.
        if (i == 0) {
            (receiver as BaseListAdapter).relayErrorViews(
                p0 as ViewDataBinding,
                p1 as LoadState?,
                p2 as ClickType,
            )
        } else {
            (receiver as BaseListAdapter).relayClickListener(
                (p0 as Number).toInt(),
                p1!!,
                p2 as Enum<*>,
            )
        }
        return Unit
    }
}
