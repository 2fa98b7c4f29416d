/*
 * Shows the appointment history as four tabs over a ViewPager, one HistoryListFragment per
 * CategoryType, with each tab's title read from names by page index. doOnCreated sets the toolbar
 * as action bar and then builds the pages and tabs. Tab selections and toolbar home taps go to the
 * inner analytics class, which clears and refills the shared bundle before each event. insetRules
 * makes the toolbar taller by the top system bar inset, so the title sits below the status bar.
 */
package com.valmedex.section.screens.more.appointments.history

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding

import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.google.android.material.tabs.TabLayout

import unnamed.ActivityAppointmentsHistoryBinding
import unnamed.AnalyticsParameter
import unnamed.AndroidCompatUtils
import unnamed.AppLogger
import unnamed.FragmentListAdapter
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.StringResources
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.view.WindowInsetsCompat

class AppointmentsHistoryActivity :
  BaseActivity<ActivityAppointmentsHistoryBinding, AppointmentsHistoryViewModel>() {

  override val viewModelClass get() = AppointmentsHistoryViewModel::class.java

  override val viewContainer: ConstraintLayout
    get() = dataBinding.container

  override fun layoutToInflate() = ResourceIds.activity_appointments_history

  /**
   * Shared by every analytics call, which clears and refills it. It must be assigned before the
   * first tab or home event, since reading an unset lateinit property throws
   * UninitializedPropertyAccessException.
   */
  lateinit var bundle: Bundle

  /**
   * Tab titles in page order: the mediator's callback reads names[i] for page i, so each fragment
   * and its label must be appended together.
   */
  private val names: MutableList<String> = mutableListOf()

  private lateinit var tabMediator: TabLayoutMediator

  /**
   * Built on first use, which is the first tab selection or home tap.
   */
  private val appointmentsHistoryAnalyticsBehaviour by lazy {
    AppointmentsHistoryAnalyticsBehaviour()
  }

  /**
   * Page order here fixes tab order: ALL, NUTRITION, FITNESS, MENTAL_BALANCE.
   */
  private fun populateScreen() {

    val list = arrayListOf<androidx.fragment.app.Fragment>()

    list.add(HistoryListFragment.newInstance(CategoryType.ALL))
    names.add(getString(StringResources.general_all_label))
    list.add(HistoryListFragment.newInstance(CategoryType.NUTRITION))
    names.add(getString(StringResources.nutrition))
    list.add(HistoryListFragment.newInstance(CategoryType.FITNESS))
    names.add(getString(StringResources.fitness))
    list.add(HistoryListFragment.newInstance(CategoryType.MENTAL_BALANCE))
    names.add(getString(StringResources.mental_balance))

    // The adapter must be set before attach, because TabLayoutMediator.attach throws if the
    // ViewPager2 has no adapter.
    dataBinding.viewPager.adapter = FragmentListAdapter(this, list)

    tabMediator =
      TabLayoutMediator(
        dataBinding.tabs,
        dataBinding.viewPager
      ) { tab, i -> tab.text = names[i] }

    // The tab's text is lowercased before logging, so a tab titled "Mental Balance" is sent as
    // "mental balance".
    dataBinding.tabs.addOnTabSelectedListener(
      object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
          appointmentsHistoryAnalyticsBehaviour.logGenericTabClickEvent(
            tab.text.toString().lowercase()
          )
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
      }
    )

    // Attaching creates one tab per adapter page and titles it through the lambda above.
    tabMediator.attach()

    // Keeps up to two pages on each side of the current one alive. From page 0, pages 1 and 2 stay
    // created while page 3 does not.
    dataBinding.viewPager.offscreenPageLimit = 2

  }

  /**
   * The toolbar becomes the action bar first, so the home item reaches onOptionsItemSelected.
   */
  override fun doOnCreated() {
    setSupportActionBar(dataBinding.toolbar)
    dataBinding.toolbar.setTitle(StringResources.history)
    populateScreen()
  }

  /**
   * Height is the action bar size plus the status bar height. For example, 147 px plus a 63 px
   * inset gives 210 px, and the matching top padding keeps the toolbar content inside the original
   * 147 px.
   */
  override fun insetRules(v: View, insets: WindowInsetsCompat) {
    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

    (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).height =
      actionBarSize().toInt() + systemBars.top
    dataBinding.toolbar.updatePadding(top = systemBars.top)
  }

  /**
   * Finishes the activity directly instead of calling the superclass.
   */
  override fun onBackPressed() {
    finish()
  }

  /**
   * Only the home item is handled: it logs a toolbar back click, then dispatches back. Any other
   * item id throws.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        appointmentsHistoryAnalyticsBehaviour.logElementClickEvent(
          elementName = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
          elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
          eventAction = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
          screenArea = ScreenArea.SCREEN_AREA_TOOLBAR.value
        )
        onBackPressedDispatcher.onBackPressed()
      }
      else -> throw UnsupportedOperationException("Invalid Menu option.")
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * An inner class, so it can read the activity's bundle, viewModel and analytics.
   */
  inner class AppointmentsHistoryAnalyticsBehaviour {
    /**
     * This overload forwards to AndroidCompatUtils. The AnalyticsParameter overload below writes a
     * debug line and then uses the activity's analytics.
     */
    fun logEvent(
      eventName: String,
      data: Bundle
    ) = AndroidCompatUtils.logEvent(eventName, data)

    fun logEvent(
      event: AnalyticsParameter,
      value: Bundle
    ) {
      AppLogger.debug("Logged event ${event.value}\n with data: $value")
      analytics.logEvent(event.value, value)
    }

    /**
     * screenArea defaults to the content area; the home tap passes the toolbar area instead.
     */
    fun logElementClickEvent(
      elementName: String,
      elementType: String,
      eventAction: String,
      screenArea: String = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
    ) {
      with(bundle) {
        // Clearing removes keys from the previous event, for example a click's event action, so
        // they are not sent with this one.
        clear()
        putString(
          AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
          elementName.lowercase()
        )
        putString(
          AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
          elementType
        )
        putString(
          AnalyticsParameter.PARAMETER_EVENT_ACTION.value,
          eventAction
        )
        // The user id is sent as the view model's MD5 hash, not the raw id.
        putString(
          AnalyticsParameter.PARAMETER_USER_ID.value,
          this@AppointmentsHistoryActivity.viewModel.gtmUserId
        )
        putString(
          AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
          screenArea
        )
        putString(
          AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
          ScreenArea.FEATURE_TOPIC_APPOINTMENTS_HISTORY.value
        )
        putString(
          AnalyticsParameter.PARAMETER_FEATURE.value,
          ScreenArea.FEATURE_MORE.value
        )
      }
      logEvent(
        AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK,
        bundle
      )
    }

    /**
     * Callers pass the label already lowercased; this method does not lowercase it again.
     */
    fun logGenericTabClickEvent(elementLabel: String) {
      with(bundle) {
        clear()
        putString(
          AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
          elementLabel
        )
        putString(
          AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
          AnalyticsParameter.PARAMETER_ELEMENT_TYPE_TAB.value
        )
        putString(
          AnalyticsParameter.PARAMETER_USER_ID.value,
          this@AppointmentsHistoryActivity.viewModel.gtmUserId
        )
        putString(
          AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
          ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        )
        putString(
          AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
          ScreenArea.FEATURE_TOPIC_APPOINTMENTS_HISTORY.value
        )
        putString(
          AnalyticsParameter.PARAMETER_FEATURE.value,
          ScreenArea.FEATURE_MORE.value
        )
      }
      logEvent(
        AnalyticsParameter.EVENT_GENERIC_TAB_CLICK,
        bundle
      )
    }
  }
}
