/*
 * Placeholder screen: a toolbar titled with the "coming soon" string over an empty view model. It
 * closes on back or the toolbar home button.
 */
package com.valmedex.section.screens.more.progress_reports

import android.view.MenuItem
import android.view.View
import androidx.core.view.updatePadding
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.viewmodel.EmptyViewModel
import unnamed.ToolbarBindingBase2
import androidx.core.view.WindowInsetsCompat
import unnamed.ResourceIds
import unnamed.StringResources

class DummyActivity : BaseActivity<ToolbarBindingBase2, EmptyViewModel>() {

    override fun layoutToInflate() = ResourceIds.activity_abdummy

    override val viewModelClass = EmptyViewModel::class.java

    override val viewContainer: View get() = dataBinding.rootLayout

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)
        dataBinding.toolbar.setTitle(StringResources.general_coming_soon)
    }

    /**
     * Pads the root layout by the system bar insets.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        dataBinding.rootLayout
            .updatePadding(top = systemBars.top, bottom = systemBars.bottom)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Only the home item is handled. Any other menu item throws UnsupportedOperationException, so
     * a new menu entry needs its own branch here. After finish() the call still falls through to
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }
        return super.onOptionsItemSelected(item)
    }
}
