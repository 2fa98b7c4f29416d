package unnamed

import com.valmedex.section.screens.standalone.email_verification.EmailVerificationActivity
import com.valmedex.section.screens.standalone.error.ErrorActivity
import com.valmedex.section.screens.standalone.subscriptions.SubscriptionsActivity
import com.valmedex.support.helper.authentication.SSOType
import com.valmedex.support.helper.extensions.android.start

/**
 * Kinds 0-2 of ActivityCtaHandler: click handling of the email-verification, error and
 * subscriptions screens in a form those screens no longer use (each wires its own clicks; no file
 * constructs kinds 0 and 1, and the subscriptions screen has no back or logout option). Moved here
 * verbatim; this file stays out of the build. Kind 2's subscribe button is
 * handled in ActivityCtaHandler.
 */
internal fun ActivityCtaHandler.libraryBranches(kind: Int): Any? = when (kind) {
            0 -> {
                val screen = activity as EmailVerificationActivity
                when (viewId) {
                    ViewIds.clValmedexHelpContainer -> {
                        val callManager = screen.callManager
                        val subject = screen.screenContext().getString(StringResources.help_valmedex_email_subject)
                        val email = screen.screenContext().getString(StringResources.valmedex_email)
                        callManager.openEmail(subject, email).start(screen.screenContext())
                    }
                    ViewIds.btnEmailConfirmedCta -> {
                        // Loading is shown on the UI thread before the user refresh work starts.
                        screen.runOnUiThread(LoadingRunnable(screen, true, 3))
                        UserMeWorkStarter.start(screen.screenContext())
                    }
                    ViewIds.btnEmailVerificationCta -> {
                        screen.runOnUiThread(EmailVerificationRunnable(screen, 0))
                    }
                    ViewIds.btnEmailVerificationLogOut -> {
                        screen.callManager.authSSO(screen.screenContext(), SSOType.LOGOUT)
                    }
                    else -> AppLogger.error("Unmapped Error CTA found.")
                }
            }
            1 -> {
                val screen = activity as ErrorActivity
                if (viewId == ViewIds.clValmedexHelpContainer) {
                    val callManager = screen.callManager
                    val subject = screen.screenContext().getString(StringResources.help_valmedex_email_subject)
                    val email = screen.screenContext().getString(StringResources.valmedex_email)
                    callManager.openEmail(subject, email).start(screen.screenContext())
                } else {
                    // Every view other than the help container runs the error's action; with no
                    // errorDetails, performAction receives null.
                    val errorDetails = screen.errorDetails
                    screen.performAction(errorDetails?.action)
                }
            }
            2 -> {
                val screen = activity as SubscriptionsActivity
                when (viewId) {
                    ViewIds.btnBackOption -> {
                        screen.analytics().trackClick(
                            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                            ScreenArea.SCREEN_AREA_TOOLBAR.value
                        )
                        // The click is tracked before finish, while the screen is still alive.
                        screen.finish()
                    }
                    ViewIds.btnOption -> {
                        screen.analytics().trackClick(
                            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_LOGOUT_CONFIRM.value,
                            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_LOGOUT_CONFIRMATION.value,
                            ScreenArea.SCREEN_AREA_TOOLBAR.value
                        )
                        // Logout is only confirmed in the dialog here; nothing is logged out by
                        // this click.
                        LogoutConfirmDialog().showForResult(screen.fragmentHost(), 6784)
                    }
                    else -> AppLogger.error("Unmapped Error CTA found.")
                }
            }
    else -> null
}
