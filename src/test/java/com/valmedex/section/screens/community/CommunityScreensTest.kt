package com.valmedex.section.screens.community

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.work.testing.WorkManagerTestInitHelper
import com.valmedex.section.screens.community.comments.CommentsActivity
import com.valmedex.section.screens.community.groups.details.GroupActivity
import com.valmedex.section.screens.community.people.PeopleActivity
import com.valmedex.section.screens.more.profile.community_settings.bio_form.BioFormActivity
import com.valmedex.section.screens.community.profile.CommunityProfileActivity
import com.valmedex.section.screens.community.report.ReportActivity
import com.valmedex.section.screens.community.write_post.WritePostActivity
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.section.bootstrap.Valmedex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CardBinding
import unnamed.CommunityFragment
import unnamed.GroupType
import unnamed.FeedItemBinding
import unnamed.MainNavigationBinding
import unnamed.ProfileCardBinding3
import unnamed.ViewIds3
import java.time.Duration

/**
 * Community from its tab: the feed lists the posts and takes a like, the own-post sheet deletes a
 * post, the post sheet unfollows an author and reports a post, a post is written, a post is
 * commented on, a picture is attached to a post and a post with a picture published, a profile is followed and a group joined;
 * followers are listed and the community bio is changed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CommunityScreensTest {

    private val app get() = RuntimeEnvironment.getApplication() as Valmedex

    @Test
    fun feedListsPostsAndTakesALike(): Unit = SignedInServers().use { server ->
        val feed = openCommunityTab()
        val run = postRow(feed, "10 km done before work!")
        assertEquals("Carla Dias", run.bodyText.text.toString())
        assertTrue(!run.like.isChecked)

        run.like.performClick()
        waitFor("the like stored") { server.get(FEED)["data"].single { it["id"].asText() == "p2" }["reacting_status"].isObject }
        assertTrue(run.like.isChecked)
        assertEquals("1", run.countText.text.toString())
    }

    @Test
    fun ownPostSheetDeletesThePost(): Unit = SignedInServers().use { server ->
        val feed = openCommunityTab()
        waitFor("own profile known") { feed.pendingTag == "cp1" }
        postRow(feed, "Finished the plank challenge.").more.performClick()
        val sheet = until("the own-post sheet") { feed.childFragmentManager.fragments.filterIsInstance<unnamed.ProfileExtrasBottomSheet>().firstOrNull() }

        sheet.dataBinding.delete.performClick()
        waitFor("the post deleted") { server.get("community/api/v1/community/me/posts")["data"].none { it["id"].asText() == "p3" } }
    }

    @Test
    fun ownPostSheetTurnsCommentsOffAndACommentIsRefused(): Unit = SignedInServers().use { server ->
        val feed = openCommunityTab()
        waitFor("own profile known") { feed.pendingTag == "cp1" }
        postRow(feed, "Finished the plank challenge.").more.performClick()
        val sheet = until("the own-post sheet") { feed.childFragmentManager.fragments.filterIsInstance<unnamed.ProfileExtrasBottomSheet>().firstOrNull() }
        sheet.dataBinding.commentsSwitch.performClick()
        until("the confirmation") { sheet.childFragmentManager.fragments.filterIsInstance<unnamed.DiscardChangesDialog>().firstOrNull() }
            .dataBinding.button.performClick()
        waitFor("comments turned off") { !server.get("community/api/v1/community/me/posts")["data"].single { it["id"].asText() == "p3" }["has_comments_enabled"].asBoolean() }

        // The server refuses a comment on a post whose comments are off
        val comments = Robolectric.buildActivity(CommentsActivity::class.java, CallManager(app.preferencesManager).comments(app, "p3")).setup().get()
        assertEquals(422, comments.viewModel.sendComment("p3", "Nice!").await().code)
    }

    @Test
    fun postSheetUnfollowsTheAuthorAndReportsThePost(): Unit = SignedInServers().use { server ->
        val feed = openCommunityTab()
        waitFor("own profile known") { feed.pendingTag == "cp1" }
        postRow(feed, "Drink a glass of water before each meal this week.").more.performClick()
        postSheet(feed).dataBinding.primaryButton.performClick()
        waitFor("unfollowed") { server.get("community/api/v1/community/me/following")["data"].none { it["id"].asText() == "cp3" } }

        postRow(feed, "10 km done before work!").more.performClick()
        postSheet(feed).dataBinding.secondaryButton.performClick()
        assertEquals("p2", started(feed, ReportActivity::class.java).getStringExtra("POST_ID"))
    }

    @Test
    fun writePostFromTheFeed(): Unit = SignedInServers().use { server ->
        val feed = openCommunityTab()
        feed.dataBinding.containerWritePost.performClick()
        val intent = started(feed, WritePostActivity::class.java)

        val write = Robolectric.buildActivity(WritePostActivity::class.java, intent).setup().get()
        write.dataBinding.post.setText("Rest day, long walk.")
        write.dataBinding.publishBtn.performClick()
        waitFor("the post published") { server.get("community/api/v1/community/me/posts")["data"].any { it["text"].asText() == "Rest day, long walk." } }
        waitFor("the screen closed") { write.isFinishing }
    }

    @Test
    fun attachAPictureToAPost(): Unit = SignedInServers().use {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val write = Robolectric.buildActivity(WritePostActivity::class.java, CallManager(app.preferencesManager).writePost(app)).setup().get()
        write.dataBinding.photoUploadBtn.performClick()
        // The gallery is the host's: the test hands back a picture it made
        val pick = until("the gallery asked") { shadowOf(write).nextStartedActivityForResult }
        val picture = java.io.File(app.cacheDir, "view.png").apply { writeBytes(java.util.Base64.getDecoder().decode(PNG)) }
        shadowOf(write).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))
        waitFor("the picture attached") { write.dataBinding.image.visibility == View.VISIBLE }
        assertEquals(1, write.viewModel.images.size)

        // Taps within 750 ms of the last one are dropped by the screen's debouncer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        write.dataBinding.deleteImage.performClick()
        waitFor("the picture removed") { write.dataBinding.image.visibility != View.VISIBLE }
        assertEquals(0, write.viewModel.images.size)
    }

    @Test
    fun publishAPostWithAPicture(): Unit = SignedInServers().use { server ->
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val write = Robolectric.buildActivity(WritePostActivity::class.java, CallManager(app.preferencesManager).writePost(app)).setup().get()
        write.dataBinding.photoUploadBtn.performClick()
        val pick = until("the gallery asked") { shadowOf(write).nextStartedActivityForResult }
        val picture = java.io.File(app.cacheDir, "view.png").apply { writeBytes(java.util.Base64.getDecoder().decode(PNG)) }
        shadowOf(write).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))
        waitFor("the picture attached") { write.viewModel.images.size == 1 }
        write.dataBinding.post.setText("Sunrise run.")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        write.dataBinding.publishBtn.performClick()
        val stored = until("the post stored with its picture") {
            server.get("community/api/v1/community/me/posts")["data"].firstOrNull { it["text"].asText() == "Sunrise run." && it["media"]?.get("images")?.size() == 1 }
        }
        waitFor("the screen closed") { write.isFinishing }

        val feed = openCommunityTab()
        val row = postRow(feed, "Sunrise run.")
        assertEquals(View.VISIBLE, row.image.visibility)
        row.image.performClick()
        val shown = started(feed, com.valmedex.section.screens.community.images.ImagesActivity::class.java).getParcelableArrayExtra("IMAGES")!!
        assertEquals(stored["media"]["images"][0]["original"].asText(), (shown.single() as com.valmedex.network.models.response.authorized.PictureModel).pictureOriginal)
    }

    @Test
    fun commentOnAPost(): Unit = SignedInServers().use { server ->
        val feed = openCommunityTab()
        postRow(feed, "Drink a glass of water before each meal this week.").comments.performClick()
        val intent = started(feed, CommentsActivity::class.java)
        val comments = Robolectric.buildActivity(CommentsActivity::class.java, intent).setup().get()
        waitFor("the first comment shown") { rows<ProfileCardBinding3>(comments.dataBinding.recyclerView).any { it.emailView.text.toString() == "Trying it today." } }

        comments.dataBinding.comment.text = "Day two, still going."
        comments.dataBinding.send.performClick()
        waitFor("the comment stored") { server.get("community/api/v1/community/posts/p1/comments")["data"].any { it["text"].asText() == "Day two, still going." } }
    }

    @Test
    fun followAProfileFromAPost(): Unit = SignedInServers().use { server ->
        val feed = openCommunityTab()
        postRow(feed, "10 km done before work!").avatarContainer.performClick()
        val intent = started(feed, CommunityProfileActivity::class.java)
        val profile = Robolectric.buildActivity(CommunityProfileActivity::class.java, intent).setup().get()
        waitFor("the profile shown") { profile.dataBinding.followBtn.visibility == View.VISIBLE }
        assertEquals("Carla Dias", profile.dataBinding.name.text.toString())

        profile.dataBinding.followBtn.performClick()
        waitFor("followed") { server.get("community/api/v1/community/me/following")["data"].any { it["id"].asText() == "cp4" } }
        waitFor("unfollow offered") { profile.dataBinding.unfollowBtn.visibility == View.VISIBLE }
    }

    @Test
    fun joinAClosedGroupFromItsScreen(): Unit = SignedInServers().use { server ->
        val intent = CallManager(app.preferencesManager).group(app, "g2")
        val group = Robolectric.buildActivity(GroupActivity::class.java, intent).setup().get()
        waitFor("the group shown") { group.dataBinding.join.visibility == View.VISIBLE }
        assertEquals("Plant-based cooking", group.dataBinding.name.text.toString())

        group.dataBinding.join.performClick()
        waitFor("requested") { group.dataBinding.requested.visibility == View.VISIBLE }
        assertEquals("pending", server.get("community/api/v1/community/groups/g2")["data"]["membership_status"]["status"].asText())
    }

    @Test
    fun followersListed(): Unit = SignedInServers().use {
        val people = Robolectric.buildActivity(PeopleActivity::class.java, CallManager(app.preferencesManager).followers(app, GroupType.FOLLOWERS)).setup().get()
        waitFor("Ana's follower listed") { bindingsIn<CardBinding>(people.window.decorView).any { it.captionText.text.toString() == "Carla Dias" } }
    }

    @Test
    fun editTheCommunityBio(): Unit = SignedInServers().use { server ->
        val bio = Robolectric.buildActivity(BioFormActivity::class.java, CallManager(app.preferencesManager).bioForm(app)).setup().get()
        waitFor("the bio loaded") { bio.dataBinding.inputField.text.toString() == "Learning to love mornings." }

        bio.dataBinding.inputField.setText("  Morning runs and long walks.  ")
        bio.dataBinding.submitButton.performClick()
        waitFor("the bio stored") { server.get("community/api/v1/community/me")["data"]["biography"].asText() == "Morning runs and long walks." }
        waitFor("the form closed") { bio.isFinishing }
    }

    private fun openCommunityTab(): CommunityFragment {
        // The host runs no content providers, so WorkManager's start-up initializer is run here
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        (main.dataBinding as MainNavigationBinding).navigation.selectedItemId = ViewIds3.bottom_navigation_community
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().single()
    }

    private fun postRow(feed: CommunityFragment, text: String): FeedItemBinding =
        until("post \"$text\" listed") { rows<FeedItemBinding>(feed.dataBinding.rvCommunity).firstOrNull { it.readMoreText.text.toString() == text } }

    /** The sheet a post's more button opens for another author's post (the one not yet dismissed). */
    private fun postSheet(feed: CommunityFragment): unnamed.PostExtrasBottomSheet = until("the post sheet") {
        feed.childFragmentManager.fragments.filterIsInstance<unnamed.PostExtrasBottomSheet>().firstOrNull { !it.isRemoving }
    }

    /** The screen the feed opened (taps are debounced, so it comes after a wait). */
    private fun started(feed: CommunityFragment, screen: Class<*>): Intent = until("${screen.simpleName} opened") {
        generateSequence { shadowOf(feed.requireActivity()).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
    }

    /** The bindings of every view under [root] (rows of the lists in a screen's pages). */
    private inline fun <reified B> bindingsIn(root: View): List<B> {
        val found = mutableListOf<B>()
        val views = ArrayDeque(listOf(root))
        while (views.isNotEmpty()) {
            val v = views.removeFirst()
            (DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(v) as? B)?.let { found.add(it) }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) views.add(v.getChildAt(i))
        }
        return found
    }

    private inline fun <reified B> rows(list: RecyclerView): List<B> =
        (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) as? B }

    private fun waitFor(what: String, done: () -> Boolean) {
        until(what) { done().takeIf { it } }
    }

    /** Runs the main looper (debounced taps wait 750 ms) until [get] gives a value, for at most 10 s. */
    private fun <T : Any> until(what: String, get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val value = get()
            if (value != null) return value
            Thread.sleep(20)
        }
        error("timed out: $what")
    }

    private companion object {
        const val FEED = "community/api/v1/community/me/feed"
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
    }
}
