/*
 * Builds and sends a multipart request that creates a community post, then handles the result
 * through the NetworkBoundResource hooks. createCall reads the overloaded constructor fields
 * according to kind. It turns the text, an optional repost id and, for feed posts, an optional
 * shared entity into text/plain parts. It then adds image parts built from processed bitmaps and
 * video parts read straight from the files. processResponse unwraps the created CommunityPostModel
 * from its DataModel envelope, and the unauthorized and unsubscribed hooks hand navigation to the
 * source's callManager.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.section.widgets.community.share.ShareableModel
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.extensions.android.fromBitmap
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.image.exifCorrection
import com.valmedex.support.helper.extensions.image.resizeImage
import com.valmedex.support.helper.extensions.image.scale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

// kind 0 sends a group id, the post's text and an optional repost id; any other kind sends the
// text, an optional repost id and an optional shared entity.
class CommunityPostRequest(
    val source: AccountRepository,
    val idOrText: String,
    val textOrRepostId: String?,
    val repostIdOrShareable: Any?,
    val images: List<File>?,
    val videos: List<File>?,
    executors: AppExecutors,
    val kind: Int,
) : NetworkBoundResource(executors) {

    /**
     * Kind 0 posts to the group whose id is idOrText, and any other kind posts to the user's feed. The
     * cast of repostIdOrShareable throws ClassCastException if its type does not fit the kind.
     */
    override fun createCall(): LiveData<*> = when (kind) {
        0 -> {
            val apiProvider = source.apiProvider
            val id = idOrText
            // Kind 0 needs the text here: a null textOrRepostId throws NullPointerException before
            // any part is built.
            val text = textOrRepostId!!
            val map = HashMap<String, RequestBody>()
            map["text"] = text.toRequestBody("text/plain".toMediaTypeOrNull())
            val repostId = repostIdOrShareable as String?
            if (!repostId.isNullOrEmpty()) {
                map["repost_id"] = repostId.toRequestBody("text/plain".toMediaTypeOrNull())
            }
            val imageParts = ArrayList<MultipartBody.Part>()
            // Each image is resized, corrected by exifCorrection using its absolute path, scaled,
            // and passed to fromBitmap; the part body reads the File that fromBitmap returns
            // rather than the input bytes.
            images?.forEach { file ->
                val bitmap = file.resizeImage(2560)
                val absolutePath = file.absolutePath
                val scaled = bitmap.exifCorrection(absolutePath).scale(12000000L)
                val body = file.fromBitmap(scaled).asRequestBody("image/jpeg".toMediaTypeOrNull())
                // Every image uses the repeated field name images[] with its own file name, so two
                // files with the same name still go out as two separate parts.
                imageParts.add(MultipartBody.Part.createFormData("images[]", file.name, body))
            }
            val videoParts = ArrayList<MultipartBody.Part>()
            // Videos get no processing and are always labelled video/mp4, whatever format the file
            // really has.
            videos?.forEach { file ->
                val body = file.asRequestBody("video/mp4".toMediaTypeOrNull())
                videoParts.add(MultipartBody.Part.createFormData("videos[]", file.name, body))
            }
            // An empty part list adds no part to the multipart body.
            apiProvider.service.createGroupPost(
                id,
                map,
                imageParts,
                videoParts
            )
        }
        else -> {
            val apiProvider = source.apiProvider
            // In this branch idOrText holds the post text and textOrRepostId holds the repost id,
            // one slot earlier than in the group branch.
            val text = idOrText
            val map = HashMap<String, RequestBody>()
            map["text"] = text.toRequestBody("text/plain".toMediaTypeOrNull())
            val repostId = textOrRepostId
            if (!repostId.isNullOrEmpty()) {
                map["repost_id"] = repostId.toRequestBody("text/plain".toMediaTypeOrNull())
            }
            // A null shareable skips all six entity fields, and a non-null one adds all six.
            val shareable = repostIdOrShareable as ShareableModel?
            if (shareable != null) {
                // Entity type, id, title and subtitle are lowercased; the image url is sent as is. Area takes the
                // category name through capitalizeWord instead.
                map["entity_type"] = shareable.category.name.lowercase(Locale.ROOT)
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                map["entity_id"] = shareable.entityId.lowercase(Locale.ROOT)
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                map["entity_data[bg_image_url]"] = shareable.image
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                map["entity_data[area]"] = shareable.category.name.capitalizeWord()
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                map["entity_data[title]"] = shareable.description.lowercase(Locale.ROOT)
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                map["entity_data[subtitle]"] = shareable.subDescription.lowercase(Locale.ROOT)
                    .toRequestBody("text/plain".toMediaTypeOrNull())
            }
            // The media handling matches the group branch line for line, so both branches build
            // the same parts only while they are kept in step.
            val imageParts = ArrayList<MultipartBody.Part>()
            images?.forEach { file ->
                val bitmap = file.resizeImage(2560)
                val absolutePath = file.absolutePath
                val scaled = bitmap.exifCorrection(absolutePath).scale(12000000L)
                val body = file.fromBitmap(scaled).asRequestBody("image/jpeg".toMediaTypeOrNull())
                imageParts.add(MultipartBody.Part.createFormData("images[]", file.name, body))
            }
            val videoParts = ArrayList<MultipartBody.Part>()
            videos?.forEach { file ->
                val body = file.asRequestBody("video/mp4".toMediaTypeOrNull())
                videoParts.add(MultipartBody.Part.createFormData("videos[]", file.name, body))
            }
            // Unlike createGroupPost, no group id is passed.
            apiProvider.service.createPost(
                map,
                imageParts,
                videoParts
            )
        }
    }
    /**
     * A refresh uses the refresh token stored in accountUtils, and saveCallResult saves the returned
     * TokenModel back.
     */
    override fun loadFromDb(): LiveData<*> = source.apiProvider.refreshTokenLiveData(source.accountUtils.getRefreshToken())
    /**
     * Both failure hooks only delegate to callManager: onUnauthorized passes the application and
     * accountUtils, and onUnsubscribed passes only the application.
     */
    override fun onUnauthorized() {
        source.callManager.unauthorizedNavigateOnboarding(source.application, source.accountUtils)
    }
    override fun onUnsubscribed() {
        source.callManager.unsubscribedNavigateToSubscription(source.application)
    }
    /**
     * A null response or null data yields null; a response that is not a DataModel, or data that
     * is not a CommunityPostModel, throws ClassCastException.
     */
    override fun processResponse(response: Any?): Any? = (response as DataModel<*>?)?.data as CommunityPostModel?
    override fun saveCallResult(response: Any?) {
        (response as TokenModel?)?.let { source.accountUtils.refreshAccount(it) }
    }
}
