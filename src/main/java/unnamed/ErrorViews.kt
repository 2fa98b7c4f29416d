package unnamed

import androidx.databinding.ViewDataBinding

/**
 * The error views handler an adapter gets when its screen handles no state card events: it does
 * nothing. kind tells the adapters apart.
 */
class ErrorViews(private val kind: Int) : (BaseListAdapter, ViewDataBinding, LoadState?, ClickType) -> Unit {
    override fun invoke(adapter: BaseListAdapter, binding: ViewDataBinding, state: LoadState?, clickType: ClickType) = Unit
}
