package com.valmedex.support.deeplinking

/**
 * The URI templates that open the app from outside (DeeplinkIntents' routes). Path parts in braces
 * are handed to the route's method as extras, as are the link's query parameters.
 */
object ExternalDeeplinkRoutes {
    const val OPEN_APP = "myapp://app.example/open"
    const val OPEN_APP_ALIAS = "myapp://app.example/"
    const val OPEN_APP_APPOINTMENTS = "myapp://app.example/appointments/request"
    const val OPEN_APP_PROFESSIONAL_AGENDA = "myapp://app.example/professionals/{professional_id}/agenda"
    const val OPEN_APP_SSO_LOGIN = "myapp://app.example/auth/callback"
    const val OPEN_APP_SSO_LOGOUT = "myapp://app.example/auth/logout"
}
