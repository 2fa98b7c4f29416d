/*
 * Lets the user write a new community post, a repost of an existing post, or a share of a
 * shareable item, optionally inside a group, with up to eight photos. The arguments read in
 * initializesArguments decide which controls doOnCreated shows. The camera and gallery buttons go
 * through PermissionHelper, and each picked or captured file ends up in the view model's images
 * list, after which updateImagesUi redraws the preview. Publishing passes the text and arguments
 * to the view model, and closing with typed text first asks for confirmation in a dialog that
 * onDialogResult answers.
 */
package com.valmedex.section.screens.community.write_post

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.community.share.ShareableModel
import com.valmedex.section.widgets.easypicker.EasyPicker
import com.valmedex.section.widgets.easypicker.MediaFile
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.PermissionHelper
import com.valmedex.support.helper.extensions.android.registerMultiplePermissions
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.manager.CallManager
import java.io.IOException
import java.util.Locale
import unnamed.AndroidCompatUtils
import unnamed.DialogResultListener
import unnamed.DiscardChangesDialog
import unnamed.LayoutResources
import unnamed.MediaPickCallback
import unnamed.PostImageAdapter
import unnamed.SelectionDispatcher
import unnamed.StringResources
import unnamed.ViewStateObserver
import unnamed.observeResult
import unnamed.WritePostBinding

class WritePostActivity : BaseActivity<WritePostBinding, WritePostViewModel>(), DialogResultListener {

	/**
	 * The post being reposted, the item being shared and the target group; doOnCreated reads
	 * these, so initializesArguments must fill them before it runs.
	 */
	private var post: CommunityPostModel? = null
	private var shareable: ShareableModel? = null
	private var groupId: String? = null

	val easyPicker by lazy { EasyPicker(this) }
	/**
	 * Only typed text sets this; attached images alone don't make the close button ask for
	 * confirmation.
	 */
	var hasUnsavedChanges = false

	// Image handling
	private val imagesAdapter by lazy {
		PostImageAdapter(dataBinding.images, SelectionDispatcher(this, 7))
	}

	// Permissions
	private var permissionHelper: PermissionHelper? = null

	// Contract-based permission launcher
	private val launcher = registerMultiplePermissions(
		onGranted = {
			if (permissionHelper?.permissionType == CallManager.CALL_CAMERA) checkPermission()
			else easyPicker.openGallery(EasyPicker.ImageType.ONLY_IMAGE, this)
		},
		onDenied = {},
		onShowRequestRationale = {}
	)
	@JvmField var callManager: CallManager? = null
	// The file the camera writes the photo to
	private var cameraFile: java.io.File? = null

	companion object {
		private const val RESULT_CANCELED = 0
	}

	override fun doOnCreated() {
		// Recycler for multiple images
		dataBinding.images.apply {
			// A horizontal strip that refuses vertical scrolling, so vertical drags reach the
			// enclosing layout.
			layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
				override fun canScrollVertically() = false
			}
			isNestedScrollingEnabled = false
			// The count check keeps a second decoration from stacking extra spacing if this setup
			// runs again.
			if (itemDecorationCount <= 0) addItemDecoration(SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(this, 8.dpInPx(context)))
			adapter = imagesAdapter
			// A zero change duration redraws rebound thumbnails at once instead of cross-fading
			// them.
			itemAnimator?.changeDuration = 0
		}

		// Text watcher to toggle "unsaved changes"
		dataBinding.post.addTextChangedListener(afterTextChanged = ::afterTextChanged)

		// Remove single image
		dataBinding.deleteImage.onClickDebounce(debouncer) {
			// This button is shown only when exactly one image is attached, so clearing the list
			// removes that image.
			viewModel.images.clear()
			updateImagesUi()
		}

		// Camera button
		dataBinding.photoCameraBtn.onClickDebounce(debouncer) {
			permissionHelper = PermissionHelper(CallManager.CALL_CAMERA, this) {
				checkPermission()
			}
			permissionHelper?.requestPermission()
		}

		// Gallery button
		dataBinding.photoUploadBtn.onClickDebounce(debouncer) {
			permissionHelper = PermissionHelper(CallManager.CALL_GALLERY, this) {
				EasyPicker(this).openGallery(EasyPicker.ImageType.ONLY_IMAGE, this)
			}
			permissionHelper?.requestPermission()
		}

		// Close/Back
		dataBinding.close.onClickDebounce(debouncer, action = ::confirmDiscard)
		dataBinding.container.onClickDebounce(debouncer, action = ::confirmDiscard)

		dataBinding.publishBtn.onClickDebounce(debouncer) {
			// The result closes the screen with the new post, or leaves it open on failure.
			observeResult(viewModel.executePost(dataBinding.post.text.toString(), post?.id, shareable, groupId), this, ViewStateObserver(this, 9))
		}

		// View states based on args
		dataBinding.repost.showCondition(post != null)
		dataBinding.shareTabs.showCondition(shareable != null)
		if (shareable != null) {
			dataBinding.titleText.setText(StringResources.btn_share)
			dataBinding.shareTabs.setData(shareable!!)
			dataBinding.externalShareBtn.onClickDebounce(debouncer) {
				// Sends a plain-text intent through a chooser: the subject is the typed text and
				// the body is a link built from the shareable's entityId.
				val i = Intent(Intent.ACTION_SEND)
				i.type = "text/plain"
				i.putExtra(Intent.EXTRA_SUBJECT, dataBinding.post.text.toString())
				i.putExtra(Intent.EXTRA_TEXT, "https://app.example/specifics?name=${shareable!!.entityId}")
				startActivity(Intent.createChooser(i, getString(StringResources.btn_share)))
			}
		}
		dataBinding.photoCameraBtn.showCondition(post == null && shareable == null)
		dataBinding.photoUploadBtn.showCondition(post == null && shareable == null)
		dataBinding.externalShareBtn.showCondition(shareable?.category?.externalShare == true)
		dataBinding.actions.showCondition((post == null && shareable == null) || shareable?.category?.externalShare == true)
		post?.let {
			dataBinding.titleText.setText(StringResources.community_repost_title)
			dataBinding.repost.setData(it)
		}
	}

	/**
	 * The post area is padded by the system-bar height even while the bars are hidden, so its
	 * padding stays stable. The container is padded by the keyboard height only while the keyboard
	 * is visible, for example 900 px, and back to 0 once it closes.
	 */
	override fun insetRules(v: View, insets: WindowInsetsCompat) {
		// The post area stays above the system bars, the container above the keyboard
		dataBinding.postContainer.setPadding(
			dataBinding.postContainer.paddingLeft,
			dataBinding.postContainer.paddingTop,
			dataBinding.postContainer.paddingRight,
			insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()).bottom)
		if (insets.isVisible(WindowInsetsCompat.Type.ime()))
			dataBinding.container.setPadding(
				dataBinding.container.paddingLeft,
				dataBinding.container.paddingTop,
				dataBinding.container.paddingRight,
				insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
		else dataBinding.container.setPadding(
			dataBinding.container.paddingLeft,
			dataBinding.container.paddingTop,
			dataBinding.container.paddingRight,
			0)
	}

	private fun afterTextChanged(text: Editable?) {
		hasUnsavedChanges = !text.isNullOrBlank()
	}

	/**
	 * With typed text, a dialog is shown under request code 6786 and closing waits for its answer.
	 * Without text, the screen finishes right away with result code 0.
	 */
	fun confirmDiscard() {
		if (hasUnsavedChanges) {
			DiscardChangesDialog().showForResult(this@WritePostActivity, 6786)
		} else {
			setResult(RESULT_CANCELED)
			finish()
		}
	}

	override val viewContainer: View
		get() = dataBinding.container

	override val viewModelClass: Class<*>
		get() = WritePostViewModel::class.java

	/**
	 * The keys are POST, GROUP and SHARE; any missing key leaves its field null, which is the
	 * plain new-post case.
	 */
	override fun initializesArguments(arguments: Bundle) {
		post = AndroidCompatUtils.getParcelableCompat(arguments, "POST", CommunityPostModel::class.java)
		groupId = arguments.getString("GROUP")
		shareable = AndroidCompatUtils.getParcelableCompat(arguments, "SHARE", ShareableModel::class.java)
	}

	override fun layoutToInflate(): Int = LayoutResources.activity_community_write_post

	/**
	 * If creating the image file throws, the method returns without opening the camera. The URI is
	 * served by the FileProvider authority packageName plus .provider, and nothing opens while
	 * callManager is null.
	 */
	private fun checkPermission() {
		// If the image file cannot be created, the camera is not opened.
		val photoFile = try {
			EasyPicker(this).createImageFile()
		} catch (ex: IOException) {
			return
		}
		cameraFile = photoFile
		callManager?.openCamera(false, photoFile?.let {
			FileProvider.getUriForFile(
				this,
				packageName + ".provider",
				it
			)
		}) { intent, requestCode ->
			startActivityForResult(intent, requestCode)
		}
	}

	/**
	 * For example, with 0 images both previews are hidden, with 1 the single image view loads it,
	 * with 3 the horizontal list shows them, and at 8 both add buttons are disabled at half alpha.
	 */
	fun updateImagesUi() {
		dataBinding.image.showCondition(viewModel.images.size == 1)
		dataBinding.deleteImage.showCondition(viewModel.images.size == 1)
		dataBinding.images.showCondition(viewModel.images.size > 1)
		dataBinding.photoUploadBtn.enableCondition(viewModel.images.size < 8, alphaDisable = 0.5f)
		dataBinding.photoCameraBtn.enableCondition(viewModel.images.size < 8, alphaDisable = 0.5f)
		when {
			viewModel.images.size == 1 -> dataBinding.image.loadImage(viewModel.images[0])
			viewModel.images.size > 1 -> imagesAdapter.setList(viewModel.images)
		}
	}

	/**
	 * Gallery results go to EasyPicker. The camera branch needs both the camera request code and
	 * RESULT_OK, so a cancelled capture adds nothing.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Picked files are added up to the 8-image cap and the image UI is refreshed.
		easyPicker.handleActivityResult(requestCode, resultCode, data, this, MediaPickCallback(this, 1))
		// A photo taken with the camera is attached like a picked one
		if (requestCode == REQ_TAKE_CAMERA_MEDIA && resultCode == Activity.RESULT_OK) cameraFile?.let {
			MediaPickCallback(this, 1).onMediaFilesPicked(arrayOf(MediaFile(null, it)), com.valmedex.section.widgets.easypicker.MediaSource.CAMERA_IMAGE)
		}
	}

	override fun onBackPressed() {
		confirmDiscard()
	}

	/**
	 * Only request code 6786 with RESULT_OK closes the screen; any other answer leaves it open
	 * with the text intact.
	 */
	override fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent) {
		when (requestCode) {
			6786 -> when (resultCode) {
				Activity.RESULT_OK -> {
					setResult(RESULT_CANCELED)
					finish()
				}
			}
		}
	}
}
