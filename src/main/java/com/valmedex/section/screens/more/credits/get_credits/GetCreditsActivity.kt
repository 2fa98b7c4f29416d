package com.valmedex.section.screens.more.credits.get_credits

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.credits.get_credits.GetCreditsViewModel.Companion.CREDITS
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.dpInPx
import unnamed.CreditsAdapter
import unnamed.StringUtils as ItemDecorationHelper
import unnamed.PagedListLoader
import unnamed.ActivityGetCreditsBinding
import unnamed.ResourceIds
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat as gz6

class GetCreditsActivity : BaseActivity<ActivityGetCreditsBinding, GetCreditsViewModel>() {

    companion object {
        const val initialPage = 0
    }

    override fun layoutToInflate(): Int {
        return ResourceIds.activity_get_credits
    }

    override val viewModelClass: Class<GetCreditsViewModel>
        get() = GetCreditsViewModel::class.java

    override val viewContainer: View
        get() = dataBinding.container

    val adapter by lazy { CreditsAdapter(this) }

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.toolbar.setTitle(StringResources.get_credits)

        with(dataBinding.recyclerView) {
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollHorizontally(): Boolean = false
            }
            // The decoration is added only if none is present, so running setup again does not
            // stack extra 16f spacing.
            if (this.itemDecorationCount<=0) {
                ItemDecorationHelper.addSectionSpacing(this, "getContext(...)", 16f, SpaceItemDecorations.Companion, this)
            }
            isNestedScrollingEnabled = false
            itemAnimator?.apply {
                changeDuration = 0L
            }
        }

        // States are reset before the observer is attached and the fetch starts, so stale CREDITS
        // results are not delivered first.
        viewModel.resetStates(CREDITS)

        viewModel.setPagedObserver(this, arrayOf(adapter), CREDITS)

        // The layout manager was set just above, so the scroll loader is always attached. The 5 is
        // passed to PagedListLoader as given.
        dataBinding.recyclerView.layoutManager?.let {
            dataBinding.recyclerView.addOnScrollListener(
                PagedListLoader(it, this@GetCreditsActivity, 5)
            )
        }

        dataBinding.recyclerView.adapter = adapter

        viewModel.fetchCredits()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun insetRules(v: View, insets: gz6) {
        v.apply {
            val statusBarHeight = insets.getInsets(gz6.Type.systemBars()).top // Get status bar height
            val systemInsets = insets.getInsets(gz6.Type.systemBars())
            val actionBarHeight = actionBarSize() // Get Action Bar height in pixels

            (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).height =
                actionBarHeight.toInt() + statusBarHeight

            // Add padding to toolbar for status bar
            dataBinding.toolbar.setPadding(
                dataBinding.toolbar.paddingLeft,
                statusBarHeight,
                dataBinding.toolbar.paddingRight,
                dataBinding.toolbar.paddingBottom
            )

            // Bottom padding of the actions is 16dp in px plus systemInsets.d. For example, at
            // density 2 with d = 48, the padding is 32 + 48 = 80.
            val buttonMargin = 16.dpInPx(this@GetCreditsActivity)

            dataBinding.actions.setPadding(
                dataBinding.actions.paddingLeft,
                dataBinding.actions.paddingTop,
                dataBinding.actions.paddingRight,
                (buttonMargin + systemInsets.bottom).toInt()
            )

        }
    }

    /**
     * Only the home item is expected. Any other id throws, so super is reached only after
     * finish().
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }

        return super.onOptionsItemSelected(item)
    }

}
