/*
 * Injects dependencies into one of five Android component types, chosen by an integer selector
 * fixed at construction. inject casts the target to the type for that selector, so a target that
 * does not match fails with ClassCastException. Each branch reads values from the AppComponent's
 * providers with get(), casts them to concrete types, and may combine them into helpers such as
 * RefreshTokenRequester or SessionListener. createWorkerFactory is the shared path to the
 * component's user repository.
 */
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

class MemberInjector(val injector: AppComponent, val worker: Int) : AndroidInjector<Any> {
    override fun inject(target: Any?) {
        when (worker){
            0 -> {
                (target as HealthWorker).accountUtils = injector.createAccountUtils()
            }
            1 -> {
                (target as MediaService).androidInjector = injector.createInjectorMap()
                // After the cast on the line above, target is smart-cast to MediaService, so the
                // later assignments in this branch need no cast of their own.
                target.playlistManagerRef = injector.playlistManager.get() as PlaylistManager
            }
            2 -> {
                (target as MessagingService).preferencesManager = injector.preferencesManager.get() as PreferencesManager
                target.callManager = injector.callManager.get() as CallManager
                target.permissionHelper = injector.permissionHelper.get() as PermissionHelper
                // RefreshTokenRequester is built here from the API service and the preferences
                // manager, so each injection gets its own instance.
                target.apiProvider = RefreshTokenRequester(injector.apiService.get() as ApiService, injector.preferencesManager.get() as PreferencesManager)
            }
            3 -> {
                (target as NotificationsWorker).userRepository = createWorkerFactory(injector)
                target.accountUtils = injector.createAccountUtils()
            }
            else -> {
                (target as UserMeWorker).preferencesManager = injector.preferencesManager.get() as PreferencesManager
                target.userRepository = createWorkerFactory(injector)
                target.accountUtils = injector.createAccountUtils()
                // SessionListener gets the repository from a separate createWorkerFactory call;
                // whether that is the same object as userRepository depends on how the component's
                // provider scopes it.
                target.subscriptionManager = SessionListener(createWorkerFactory(injector))
            }
        }
    }
}

/** The component's single user repository, as the worker injectors name it. */
fun createWorkerFactory(component: AppComponent): UserRepositoryImpl = component.userRepository.get() as UserRepositoryImpl
