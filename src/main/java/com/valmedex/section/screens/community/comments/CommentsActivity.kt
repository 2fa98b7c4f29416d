/*
 * Shows the comment thread of one community post and lets the user write a new comment. The post
 * id comes from the launch arguments. doOnCreated binds the list to the view model's COMMENTS
 * paged results and then requests the first page. The send button, text watcher and scroll
 * listener hand their work to helper objects built with this activity. Closing goes through
 * confirmClose, and onDialogResult handles the discard dialog's answer and the reason returned by
 * a report dialog, keyed by request code.
 */
package com.valmedex.section.screens.community.comments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.android.hideKeyboard
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.manager.CallManager
import unnamed.AdapterEventRouter
import unnamed.CommentType
import unnamed.CommentsLambda
import unnamed.CommunityCommentsAdapter
import unnamed.DialogResultListener
import unnamed.DiscardChangesDialog
import unnamed.InputTextWatcher
import unnamed.ItemListBinding
import unnamed.PagedListLoader
import unnamed.R

class CommentsActivity : BaseActivity<ItemListBinding, CommentsViewModel>(), DialogResultListener {

    var postId = ""
    /**
     * When true, closing by back or by the close button asks for confirmation instead of finishing
     * at once.
     */
    var hasDraftComment = false
    /**
     * Must be assigned before a report dialog result arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callManager: CallManager

    /**
     * Lazy, so the adapter is built on its first use in doOnCreated, when dataBinding.recyclerView
     * can already be read.
     */
    val commentsAdapter by lazy { CommunityCommentsAdapter(dataBinding.recyclerView, AdapterEventRouter(this, 4), AdapterEventRouter(this, 5)) }

    override fun initializesArguments(arguments: Bundle) {
        // A missing POST key yields the default String() rather than null, so the !! does not
        // fire.
        postId = arguments.getString("POST", String())!!
    }

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        // Ignoring visibility keeps the same bottom padding whether or not the system bars are
        // currently shown.
        val systemBarsInset = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
        dataBinding.commentsContainer.setPadding(dataBinding.commentsContainer.paddingLeft, dataBinding.commentsContainer.paddingTop, dataBinding.commentsContainer.paddingRight, systemBarsInset.bottom)

        // The container is lifted by the keyboard height while the keyboard shows and reset when
        // it hides; an 800 px keyboard gives 800 px of bottom padding, then 0 once it closes.
        if (insets.isVisible(WindowInsetsCompat.Type.ime())){
            val imeInset = insets.getInsets(WindowInsetsCompat.Type.ime())
            dataBinding.container.setPadding(dataBinding.container.paddingLeft, dataBinding.container.paddingTop, dataBinding.container.paddingRight, imeInset.bottom)
        }else {
            dataBinding.container.setPadding(dataBinding.container.paddingLeft, dataBinding.container.paddingTop, dataBinding.container.paddingRight, 0)
        }
    }

    override fun layoutToInflate(): Int { return R.layout.activity_community_comments }

    override fun doOnCreated() {
        dataBinding.recyclerView.layoutManager = object : LinearLayoutManager(dataBinding.recyclerView.context, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollHorizontally(): Boolean { return false }
        }

        dataBinding.recyclerView.isNestedScrollingEnabled = false
        // A zero change duration makes item updates appear at once instead of cross-fading.
        dataBinding.recyclerView.itemAnimator?.changeDuration = 0L

        // The state is reset and the adapter attached before fetchComments runs at the end,
        // because fetchComments posts a new listing only into an existing COMMENTS entry.
        viewModel.resetStates(CommentsViewModel.COMMENTS)
        viewModel.setPagedObserver(this, arrayOf(commentsAdapter), CommentsViewModel.COMMENTS)

        // The let only satisfies the nullable type; the manager set above is already in place.
        dataBinding.recyclerView.layoutManager?.let {
            dataBinding.recyclerView.addOnScrollListener(PagedListLoader(it, this, 2))
        }

        dataBinding.recyclerView.adapter = commentsAdapter
        viewModel.fetchProfile().observe(this) {}

        dataBinding.comment.addTextChangedListener(InputTextWatcher(this, 1))
        // The close button and the back key share confirmClose, so both behave the same when a
        // draft exists.
        dataBinding.close.onClickDebounce(debouncer) { confirmClose() }
        dataBinding.container.onClickDebounce(debouncer) { hideKeyboard() }

        // Input is cleared, the keyboard hidden and the list reloaded only when the send succeeds
        // (CommentsObserver), so a failed send keeps the typed comment.
        dataBinding.send.onClickDebounce(debouncer) { CommentsLambda(this, 1)() }

        viewModel.fetchComments(postId)
    }

    fun confirmClose(){
        if (hasDraftComment){
            // Request code 6786 brings the answer back to onDialogResult, which finishes only on
            // RESULT_OK.
            DiscardChangesDialog().showForResult(this, 6786)
        }else {
            finish()
        }
    }

    override fun onBackPressed() {
        confirmClose()
    }

    /**
     * Only RESULT_OK acts, so a cancelled dialog leaves the screen as it is; other request codes
     * are ignored.
     */
    override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
        when (requestCode) {
            // discard changes dialog
            6786 -> if (resultCode == Activity.RESULT_OK) { finish() }

            // report dialog, returns the chosen reason
            6790 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // An empty reason is passed when the extras or the RETURN value are missing.
                    startActivity(callManager.report(this, CommentType.COMMENT, postId, data.extras?.getString("RETURN", String()).orEmpty()))
                }
            }
        }
    }

    override val viewContainer: View
        get() = dataBinding.container

    override val viewModelClass: Class<*>
        get() = CommentsViewModel::class.java

    companion object {
        const val NO_CODE = 0
    }
}
