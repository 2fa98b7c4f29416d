package unnamed

// Held out of the build (see README): branches of the kinds no file constructs (3, 6, 8-13, 17, 19, 20, 26, else) that name members their screens no longer have, with the two imports only they used.
// Moved verbatim from ActionDispatcher2.kt.
internal fun ActionDispatcher2.libraryBranches(id: Int): Any? = when (id) {

import com.valmedex.section.screens.explore.base.BaseExploreBrowseActivity
import com.valmedex.section.widgets.calendar.internal.monthcalendar.MonthCalendarAdapter
            3 -> {
                val result = p0 as Int
                return AppointmentsActivity.onHistoryCallback(target as AppointmentsActivity, result)
            }
            6 -> {
                val result = p0 as Boolean
                return BaseActivity.onConnectionChanged(target as BaseActivity<*, *>, result)
            }
            8 -> {
                val code = p0 as Int
                BaseExploreBrowseActivity.DEFAULT_BROWSE_CODE
                (target as BaseExploreBrowseActivity).apply {
                    when (code) {
                        ViewIds3.btnBackOption -> {
                            finish()
                        }
                        ViewIds3.btnSearchBackOption -> {
                            // The keyboard is hidden before search mode is turned off.
                            hideKeyboard()
                            setSearchMode(false)
                        }
                        ViewIds3.btnSearchOption -> {
                            setSearchMode(true)
                        }
                        // Both filter buttons rebuild the tabs in the same way.
                        ViewIds3.btnFilterOption, ViewIds3.btnSearchFilterOption -> {
                            setupTabs()
                        }
                    }
                }
            }
            9 -> {
                val result = p0 as Boolean
                return BaseFragment.updateConnection(target as BaseFragment<*, *>, result)
            }
            10 -> {
                val p = p0 as Int
                (target as ToolbarMenuScreen).apply {
                    when (p) {
                        ViewIds3.toolbar_add -> {
                            // Only toolbar_add is handled. Other ids do nothing.
                            action.invoke()
                        }
                    }
                }
            }
            11 -> {
                val view = p0 as View
                (target as InputLayout).apply {
                    // Clearing sets the text to an empty string.
                    setText("")
                }
            }
            12 -> {
                val result = p0 as List<SelectionItem>
                (target as CtaListScreen).apply {
                    // The new selection replaces the old one entirely, so an empty list clears it.
                    selectedItems = result
                    // The CTA stays enabled with nothing selected only when optional is true.
                    dataBinding.btnCta.enableCondition(
                        selectedItems.isNotEmpty() || optional
                    )
                }
            }
            13 -> {
                val result = p0 as Long
                (target as BaseDialog).apply {
                    // Calendar.MONTH is zero-based, hence the +1. %02d pads to two digits, so day
                    // 7 of month index 8 gives "…-09-07" here and "07/09/…" below.
                    val iso = Calendar.getInstance(locale).also {
                        it.timeInMillis = result
                    }.run {
                        "%d-%02d-%02d".format(locale,
                            this.get(Calendar.YEAR),
                            this.get(Calendar.MONTH) + 1,
                            this.get(Calendar.DAY_OF_MONTH))
                    }
                    // The day/month/year order is fixed by the pattern. The locale only affects
                    // the digits and the Calendar instance, and both strings read the same millis
                    // in the default time zone.
                    val localized = Calendar.getInstance(locale).also {
                        it.timeInMillis = result
                    }.run {
                        "%02d/%02d/%d".format(locale,
                            this.get(Calendar.DAY_OF_MONTH),
                            this.get(Calendar.MONTH) + 1,
                            this.get(Calendar.YEAR))
                    }
                    deliverDates(Pair(iso, localized))
                    // Cleared only after deliverDates returns, so a second pick arriving during
                    // delivery still sees waitingForResult as true.
                    waitingForResult = false
                }
            }
            17 -> {
                val intake = p0 as Int
                return ValmedexDashboardIntake.showProgressChild(target as ValmedexDashboardIntake, intake)
            }
            19 -> {
                val result = p0 as List<SelectionItem>
                (target as SearchFiltersBottomSheet3).apply {
                    // Every existing filter is copied with third set to false first. After the
                    // loop, only the items present in result can come back selected, and
                    // everything else is cleared.
                    val neg = filters.items.map { it.copy(third = false) }.toMutableList()
                    result.forEach { item ->
                        neg.replaceOrAdd(
                            SelectionItemLambda(item, 0),
                            SelectionItemLambda(item, 1)
                        )
                    }
                    // Cleared and refilled in place, so whatever holds a reference to
                    // filters.items sees the new contents without being handed a new list.
                    filters.items.clear()
                    filters.items.addAll(neg)
                }
            }
            20 -> {
                val result = p0 as List<Any>
                (target as ArticleCardAdapter).apply {
                    // The result is stored before the empty state is refreshed from it.
                    hasItems = result.isNotEmpty()
                    updateEmptyState(hasItems)
                }
            }
            26 -> {
                val action = p0 as Int
                (target as MentalDetailJoinHelper).apply {
                    when (action) {
                        // The second flag is true only for a CUSTOM_PLAN subscription, and false
                        // when subscription is null. Quitting always passes false for both flags.
                        ViewIds3.btnJoinOption -> updateSubscription(
                            true,
                            subscription?.type == ChallengeType.CUSTOM_PLAN
                        )
                        ViewIds3.btnQuitOption -> updateSubscription(
                            false,
                            false
                        )
                    }
                }
            }
            else -> {
                // Reached for every kind outside 0..28, so p0 must be an Int position in that
                // case.
                val newPosition = p0 as Int
                return MonthCalendarAdapter.selectPosition(target as MonthCalendarAdapter, newPosition)
            }

    else -> null
}
