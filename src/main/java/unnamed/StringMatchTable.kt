package unnamed

import com.valmedex.support.deeplinking.ExternalDeeplinkRoutes
import java.nio.charset.Charset

/**
 * The app's deep-link registry: the @DeepLink routes of DeeplinkIntents, each with the method that
 * builds its intent.
 */
class StringMatchTable
{
  val entries: List<RoutePattern> = listOf(
    MethodDeeplinkEntry(ExternalDeeplinkRoutes.OPEN_APP, INTENTS, "openApp"),
    MethodDeeplinkEntry(ExternalDeeplinkRoutes.OPEN_APP_ALIAS, INTENTS, "openApp"),
    MethodDeeplinkEntry(ExternalDeeplinkRoutes.OPEN_APP_APPOINTMENTS, INTENTS, "openAppointments"),
    MethodDeeplinkEntry(ExternalDeeplinkRoutes.OPEN_APP_PROFESSIONAL_AGENDA, INTENTS, "professionalAgenda"),
    MethodDeeplinkEntry(ExternalDeeplinkRoutes.OPEN_APP_SSO_LOGIN, INTENTS, "ssoLogin"),
    MethodDeeplinkEntry(ExternalDeeplinkRoutes.OPEN_APP_SSO_LOGOUT, INTENTS, "ssoLogout"),
  )
  val matchIndex = ByteMatcher(arrayOf("").single().toByteArray(Charset.forName("ISO_8859_1")), entries)

  companion object {
    /** The class whose @DeepLink methods build the routes' intents. */
    const val INTENTS = "com.valmedex.support.deeplinking.DeeplinkIntents"
  }
}
