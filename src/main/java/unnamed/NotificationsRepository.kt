package unnamed

import com.valmedex.support.helper.authentication.AccountUtils

/**
 * The notifications part of the user API (GET me/notifications), paged through PagedSource.
 * UserRepositoryImpl implements it.
 */
interface NotificationsRepository {
    val accountUtils: AccountUtils
}
