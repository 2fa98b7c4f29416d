package com.valmedex.section.screens.explore.base

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import javax.inject.Inject
import unnamed.ActionDispatcher2
import unnamed.ExploreActionInflateListener
import unnamed.ExploreActionType
import unnamed.ProgressScreenBinding
import unnamed.ResourceIds

/**
 * The programs and challenges screens: a toolbar with back button and title over a content area
 * into which each screen inflates its own layout (stubLayoutResId). The content's binding is kept
 * in viewDataBinding.
 */
abstract class BaseExploreActionActivity<VM : ViewModel> : BaseActivity<ProgressScreenBinding, VM>(),
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var resourcesHolder: ResourcesHolder

    @Inject
    lateinit var callManager: CallManager

    var viewDataBinding: ViewDataBinding? = null

    /** Takes the id of the view clicked; the back button logs its click (loadContent) and closes. */
    val clickListener: (Any?) -> Any? = ActionDispatcher2(this, 7)

    abstract val exploreArea: ExploreActionType

    abstract val titleResId: Int

    abstract val stubLayoutResId: Int

    abstract fun loadContent()

    abstract fun refreshContent()

    override fun layoutToInflate(): Int = ResourceIds.activity_explore_action_base

    override val viewContainer: View? get() = dataBinding.root

    override fun doOnCreated() {
        dataBinding.statusView.text = getString(titleResId)
        dataBinding.backButton.onClickDebounce(debouncer) {
            clickListener(dataBinding.backButton.id)
        }
    }

    /** Inflates the screen's own layout into the content area, once. */
    fun inflateStubView() {
        if (viewDataBinding != null) return
        val stub = ViewStub(this)
        stub.layoutResource = stubLayoutResId
        stub.setOnInflateListener(ExploreActionInflateListener(this))
        dataBinding.leftPanel.addView(stub, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        stub.inflate()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> bindView(): T = viewDataBinding as T

    override fun onRefresh() {
        refreshContent()
    }

    companion object {
        const val DEFAULT_ACTION_CODE = 0
    }
}
