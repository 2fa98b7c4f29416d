/*
 * Bound service that hands the system the binder of a new AccountAuthenticator on each bind.
 */
package com.valmedex.support.helper.authentication

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AuthenticationService : Service() {

    override fun onBind(intent: Intent?): IBinder {
        return AccountAuthenticator(this).iBinder
    }

}
