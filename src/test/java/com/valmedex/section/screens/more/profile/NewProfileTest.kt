package com.valmedex.section.screens.more.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/**
 * The profile hub from the main screen (More -> profile button): its header's picture button opens the gallery once
 * the media permission is granted, and the picked image comes back to the screen, which uploads it as multipart.
 */
@RunWith(RobolectricTestRunner::class)
class NewProfileTest {

    @Test
    fun pickAndUploadPicture() = AppPath().use { p ->
        shadowOf(p.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val profile = p.openProfile()
        p.tap(R.id.ivValmedexHeaderCta)
        var pick: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        until("gallery opened") { pick = shadowOf(profile).nextStartedActivityForResult; pick != null }
        assertEquals(Intent.ACTION_GET_CONTENT, pick!!.intent.action)

        val jpeg = ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        val picked = Uri.parse("content://media/external/images/media/7")
        shadowOf(p.app.contentResolver).registerInputStream(picked, jpeg.inputStream())
        shadowOf(profile).receiveResult(pick!!.intent, Activity.RESULT_OK, Intent().setData(picked))

        until("picture uploaded") { p.servers.get("api/v1/me/profile-picture")["data"].toString().contains("upload-") }
    }
}
