/*
 * Supplies the comment screen with the current user, a paged comment listing and a send request,
 * all built from the community repository. It also rewrites each loaded comment so the report
 * option appears only on other people's comments.
 */
package com.valmedex.section.screens.community.comments

import com.valmedex.network.models.response.community.CommunityCommentModel
import com.valmedex.section.base.BasePagedViewModel
import unnamed.ApiCallHandler
import unnamed.PagedSource
import unnamed.CommunityRepository
import unnamed.CommunityRepositoryImpl
import unnamed.ListingFactory
import unnamed.PostCommentRequest

class CommentsViewModel(private val communityRepository: CommunityRepository) : BasePagedViewModel() {

    var profileId = String()

    fun fetchProfile(): ApiCallHandler { return communityRepository.fetchCurrentUser() }

    fun fetchComments(postId: String){
        results[COMMENTS]?.let { data ->
            val repository = communityRepository as CommunityRepositoryImpl
            data.postValue(ListingFactory.create(PagedSource(30, repository, postId, 1, repository.executors, 1)))
        }
    }

    fun sendComment(postId: String, text: String): ApiCallHandler {
        val repository = communityRepository as CommunityRepositoryImpl
        return PostCommentRequest(repository, postId, text, repository.executors).apiCallHandler
    }

    fun refreshComments(){ super.refresh(COMMENTS) }

    fun retryComments(){ super.retry(COMMENTS) }

    override fun transform(any: List<Any>, key: String): List<Any> {
        // showReport is true only when the author id differs from profileId; with profileId "u1",
        // a comment by "u1" gets false and one by "u2" gets true.
        return any.map { (it as CommunityCommentModel).copy(showReport = profileId != it.author.id) }
    }

    companion object {
        const val COMMENTS = "COMMENTS"
    }
}
