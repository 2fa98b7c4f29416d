/*
 * Maps deeplink routes from ExternalDeeplinkRoutes to the intents or activity stacks they open,
 * one @DeepLink function per destination. Each function gets a Context and the link's extras
 * Bundle, reads string values from it by key, and returns either one Intent or an
 * IntentStackBuilder holding several intents in order. A missing key reads as null from the
 * Bundle, so the target screens receive null extras rather than an error.
 */
package com.valmedex.support.deeplinking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLink
import com.valmedex.section.screens.auth.SSOActivity
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.more.appointments.AppointmentsActivity
import com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileActivity
import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity
import com.valmedex.section.screens.splash.SplashActivity
import com.valmedex.support.helper.extensions.android.applyNewClearFlags
import com.valmedex.support.helper.extensions.android.putEnum
import kotlin.jvm.JvmStatic
import unnamed.IntentStackBuilder

object DeeplinkIntents {

    @JvmStatic
    @DeepLink(
        ExternalDeeplinkRoutes.OPEN_APP,
        ExternalDeeplinkRoutes.OPEN_APP_ALIAS,
    )
    /**
     * Both routes open SplashActivity, and the extras are not read.
     */
    fun openApp(context: Context, extras: Bundle): Intent {
        return Intent(context, SplashActivity::class.java).applyNewClearFlags()
    }

    @JvmStatic
    @DeepLink(
        ExternalDeeplinkRoutes.OPEN_APP_APPOINTMENTS
    )
    fun openAppointments(context: Context, extras: Bundle): IntentStackBuilder {
        // The intents are added in the order main, appointments, request, and only the first gets
        // applyNewClearFlags.
        return IntentStackBuilder(context).apply {
            intents.add(
                Intent(context, MainNavigationActivity::class.java).applyNewClearFlags()
            )
            intents.add(
                Intent(context, AppointmentsActivity::class.java)
            )
            intents.add(
                Intent(context, RequestAppointmentActivity::class.java).apply {
                    // The lowercase "category" value is copied under the "CATEGORY" key.
                    putExtra("CATEGORY", extras.getString("category"))
                }
            )
        }
    }

    @JvmStatic
    @DeepLink(
        ExternalDeeplinkRoutes.OPEN_APP_PROFESSIONAL_AGENDA
    )
    fun professionalAgenda(context: Context, extras: Bundle): IntentStackBuilder {
        return IntentStackBuilder(context).apply {
            intents.add(
                Intent(context, MainNavigationActivity::class.java).applyNewClearFlags()
            )
            intents.add(
                Intent(context, ProfessionalProfileActivity::class.java).apply {
                    // The id is parsed to a Long, with -1L when it is missing or not numeric: "42"
                    // gives 42, and "abc" or no value gives -1.
                    putExtra("PROFESSIONAL_ID", extras.getString("professional_id")?.toLongOrNull() ?: -1L)
                    // The profile always opens with Origin.REQUEST, whatever the link holds.
                    putEnum("ORIGIN", ProfessionalProfileActivity.Origin.REQUEST)
                }
            )
        }
    }

    @JvmStatic
    @DeepLink(
        ExternalDeeplinkRoutes.OPEN_APP_SSO_LOGIN
    )
    fun ssoLogin(context: Context, extras: Bundle): Intent {
        return Intent(context, SSOActivity::class.java).apply {
            // Six link values are copied one to one into SSO_* extras, e.g. "state" becomes
            // SSO_REMOTE_STATE and "hint" becomes SSO_REMOTE_ERROR_HINT.
            putExtra("SSO_CODE", extras.getString("code"))
            putExtra("SSO_REMOTE_STATE", extras.getString("state"))
            putExtra("SSO_ACTION", extras.getString("action"))
            putExtra("SSO_REMOTE_ERROR", extras.getString("error"))
            putExtra("SSO_REMOTE_ERROR_DESCRIPTION", extras.getString("error_description"))
            putExtra("SSO_REMOTE_ERROR_HINT", extras.getString("hint"))
        }
    }

    @JvmStatic
    @DeepLink(
        ExternalDeeplinkRoutes.OPEN_APP_SSO_LOGOUT
    )
    fun ssoLogout(context: Context, extras: Bundle): Intent {
        return Intent(context, SSOActivity::class.java).apply {
            // Logout opens the same SSOActivity as login and is told apart by this flag; it
            // carries only the three error values, with no code, state or action.
            putExtra("SSO_LOGOUT", true)
            putExtra("SSO_REMOTE_ERROR", extras.getString("error"))
            putExtra("SSO_REMOTE_ERROR_DESCRIPTION", extras.getString("error_description"))
            putExtra("SSO_REMOTE_ERROR_HINT", extras.getString("hint"))
        }
    }
}
