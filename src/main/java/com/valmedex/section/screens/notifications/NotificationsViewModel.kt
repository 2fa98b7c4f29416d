/*
 * Gives the notifications screen its paged lists and one-shot API tasks. fetchNotifications posts
 * a fresh paged listing into the results entry keyed by the type's name, and does nothing if no
 * such entry exists. fetchRequests and markAllAsRead each build a new task and return its
 * ApiCallHandler. transform turns a loaded list of NotificationModel into rows with a Recent or
 * Older header before each group.
 */
package com.valmedex.section.screens.notifications

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.valmedex.network.models.response.notifications.NotificationModel
import com.valmedex.section.base.BasePagedViewModel
import com.valmedex.support.helper.extensions.time.isInLastWeek
import unnamed.ApiCallHandler
import unnamed.CategoryModel
import unnamed.CommunityRepository
import unnamed.CommunityRepositoryImpl
import unnamed.FetchRequestsTask
import unnamed.MarkAllAsReadTask
import unnamed.NotificationType
import unnamed.PagedSource
import unnamed.ListingFactory
import unnamed.StringResources
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class NotificationsViewModel(
    private val context: Application,
    private val userRepository: UserRepository,
    private val communityRepository: CommunityRepository
) : BasePagedViewModel() {

    /**
     * GENERAL passes null as the third PagedSource argument and every other type passes
     * "community". A new listing is posted on each call rather than the existing one being
     * refreshed.
     */
    fun fetchNotifications(type: NotificationType) {
        (results[type.name] as MediatorLiveData<Any?>?)?.also {
            val repository = userRepository as UserRepositoryImpl
            it.postValue(
                ListingFactory.create(
                    PagedSource(
                        30,
                        repository,
                        if (type == NotificationType.GENERAL) null else "community",
                        1,
                        repository.executors,
                        5
                    )
                )
            )
        }
    }

    fun fetchRequests(): ApiCallHandler {
        val repository = communityRepository as CommunityRepositoryImpl
        return FetchRequestsTask(repository, repository.executors, 1).apiCallHandler
    }

    fun markAllAsRead(): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return MarkAllAsReadTask(repository, repository.executors, 11).apiCallHandler
    }

    /**
     * groupBy keeps keys in first-seen order, so header order follows the input. For example,
     * [recent A, old B, recent C] becomes [Recent, A, C, Older, B], and a list with no recent
     * items gets only the Older header.
     */
    override fun transform(any: List<Any>, key: String) = (any as List<NotificationModel>)
        .groupBy {
            it.createdAt.isInLastWeek()
        }.flatMap {
            if (it.key) listOf(CategoryModel(1L, context.getString(StringResources.recent))) + it.value
            else listOf(CategoryModel(2L, context.getString(StringResources.older))) + it.value
        }.toMutableList()

}
