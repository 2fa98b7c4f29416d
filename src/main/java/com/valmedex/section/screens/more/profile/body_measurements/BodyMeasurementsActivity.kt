/*
 * Shows a body measurements screen built from seven ValmedexMenuItem rows taken from the layout
 * binding, under a title and a back button that finishes the activity. doOnCreated collects the
 * rows into menuItems and points each row's callback at the listener of a BodyMeasurementsHolder.
 * That holder is created lazily the first time any row reports a tap. insetRules pads the
 * container so its content clears the system bars. The screen uses EmptyViewModel, so all of its
 * state lives in the binding and the holder.
 */
package com.valmedex.section.screens.more.profile.body_measurements

import androidx.core.view.WindowInsetsCompat
import android.os.Bundle
import android.view.View
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.viewmodel.EmptyViewModel
import unnamed.ActivityProfileBodyMeasurementsBinding
import unnamed.BodyMeasurementsHolder
import unnamed.ResourceIds
import unnamed.StringResources

class BodyMeasurementsActivity : BaseActivity<ActivityProfileBodyMeasurementsBinding, EmptyViewModel>() {

    // 1. Configuration
    @JvmField var savedState: Bundle = Bundle()
    /**
     * Empty until doOnCreated replaces it with the seven binding rows.
     */
    var menuItems = mutableListOf<ValmedexMenuItem>()

    // 1.0 Internal
    private val callbackHolder by lazy {
        // Built on first access, which happens inside a row callback, not during doOnCreated.
        BodyMeasurementsHolder(this)
    }

    // 3. Lifecycle
    // 3.1 Configuration
    override fun layoutToInflate(): Int {
        return ResourceIds.activity_profile_body_measurements
    }

    override val viewModelClass = EmptyViewModel::class.java

    override val viewContainer: View get() = dataBinding.container

    override fun doOnCreated() {
        dataBinding.titleView.text = getString(StringResources.profile_body_measurements)

        dataBinding.btnBackOption.debounceOrClick("Body Measurements", null, debouncer) {
            finish()
        }

        menuItems = mutableListOf(
            dataBinding.item1,
            dataBinding.item2,
            dataBinding.item3,
            dataBinding.item4,
            dataBinding.item5,
            dataBinding.item6,
            dataBinding.item7
        )

        // every menu item reports to the shared listener
        menuItems.forEach {
            // Each lambda forwards the row's id and title unchanged, so the holder alone decides
            // what a tap does.
            it.callback = { id, title -> callbackHolder.listener(id, title) }
        }
    }

    override fun insetRules(rootView: View, insets: WindowInsetsCompat) {
        // Top and bottom padding follow the system bars
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val container = dataBinding.container
        // Keeps the existing left and right padding and overwrites top and bottom. Repeated inset
        // passes therefore set the same values instead of adding to them.
        container.setPadding(container.paddingLeft, systemBars.top, container.paddingRight, systemBars.bottom)
    }

    override fun onBackPressed() {
        // Finishes without calling super.
        finish()
    }
}
