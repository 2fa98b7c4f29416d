package unnamed

import dagger.android.AndroidInjector
import com.valmedex.section.notifications.MessagingService
import com.valmedex.section.screens.standalone.video.audio.playlist.service.MediaService
import com.valmedex.support.helper.PermissionHelper
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.manager.PreferencesManager
import com.valmedex.support.work.HealthWorker
import com.valmedex.support.work.NotificationsWorker
import com.valmedex.support.work.UserMeWorker

// Branches of MemberInjector that no file constructs and that name members no class holds;
// moved verbatim per the 08:05 DECISION. Held out of the build.
internal fun MemberInjector.libraryBranches(id: Int, target: Any?): Any? = when (id) {
            2 -> {
                (target as MessagingService).preferencesManager = injector.preferencesManager.get() as PreferencesManager
                target.callManager = injector.callManager.get() as CallManager
                target.permissionHelper = injector.permissionHelper.get() as PermissionHelper
                // A new RefreshTokenRequester is built on every injection instead of coming from a
                // provider.
                target.network = RefreshTokenRequester(injector.service.get() as ApiService, injector.preferencesManager.get() as PreferencesManager)
            }
            3 -> {
                (target as NotificationsWorker).userRepository = AppComponent.createWorkerFactory(injector)
                target.accountUtils = injector.createAccountUtils()
            }
    else -> null
}
