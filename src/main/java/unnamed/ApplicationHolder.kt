/*
 * Keeps the Application passed at construction and exposes it as application.
 */
package unnamed

import android.app.Application

class ApplicationHolder(applicationContext: Application) {

    val application: Application = applicationContext
}
