/*
 * Checks the profile hub reached through openProfile in two ways. On a 360x640 dp phone, every
 * menu row must be fully visible and must start its own activity, which is read from the app's
 * next started intent. The picture test drives the gallery round trip by hand: it grants
 * permissions up front and answers the recorded activity-for-result with a content URI. That URI
 * serves JPEG bytes the test encodes itself, and the test then waits on the picture stored by the
 * server.
 */
package com.valmedex.section.screens.more.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.profile.body_measurements.BodyMeasurementsActivity
import com.valmedex.section.screens.more.profile.community_settings.CommunitySettingsActivity
import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity
import com.valmedex.section.screens.more.profile.health_nutrition.ProfileHealthNutritionActivity
import com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/**
 * The profile hub from the main screen (More -> profile button): its rows show on a phone's screen under the header
 * and each opens its screen; its header's picture button opens the gallery once the media permission is granted, and
 * the picked image comes back to the screen, which uploads it as multipart.
 */
@RunWith(RobolectricTestRunner::class)
class NewProfileTest {

    /**
     * The qualifier fixes the window size that the visibility check below measures against.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun rowsShowAndOpenTheirScreens() = AppPath().use { p ->
        val profile = p.openProfile()
        until("the header's picture") { profile.findViewById<ImageView>(R.id.ivValmedexHeaderLogo)!!.drawable != null }
        // Each pair maps a row id to the activity class that its tap must start. A row added to
        // the hub needs its own pair here to be covered.
        for ((row, opens) in listOf(
            R.id.vProfileGoals to ProfileGoalsActivity::class.java,
            R.id.vHealthInformation to ProfileHealthNutritionActivity::class.java,
            R.id.vProfileBodyMeasurements to BodyMeasurementsActivity::class.java,
            R.id.vProfileWorkoutSettings to WorkoutSettingsActivity::class.java,
            R.id.vProfileCommunitySettings to CommunitySettingsActivity::class.java,
        )) {
            // The row's title lies whole on the phone's screen, where a person sees it and taps it
            val title = profile.findViewById<View>(row)!!.findViewById<View>(R.id.tvValmedexMenuItemTitle)!!
            val shown = Rect()
            // getGlobalVisibleRect returns false when no part of the view is visible. Comparing
            // the visible height with the full height also fails a title cut off at the screen
            // edge, for example 30 px visible out of 48 px.
            assertTrue("row ${profile.resources.getResourceEntryName(row)} on the screen",
                title.getGlobalVisibleRect(shown) && shown.height() == title.height)
            // The loop never follows the started activity, so every row is tapped on the same hub.
            p.pause().tapRow(row)
            var next: Intent? = null
            // Robolectric's nextStartedActivity removes the intent it returns. Each pass therefore
            // sees only the intent started by this row, and polling covers a start that happens
            // after the click.
            until("${opens.simpleName} opened") { next = shadowOf(p.app).nextStartedActivity; next != null }
            // Only the component's class name is compared; the intent's extras and flags are not
            // checked.
            assertEquals(opens.name, next!!.component?.className)
        }
    }

    @Test
    fun pickAndUploadPicture() = AppPath().use { p ->
        shadowOf(p.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // Both permissions are granted before the hub opens, so the picture button's request is
        // already satisfied.
        val profile = p.openProfile()
        p.tap(R.id.ivValmedexHeaderCta)
        var pick: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // The request is read from the profile activity's shadow, because that activity starts it.
        // It is kept so it can be answered below.
        until("gallery opened") { pick = shadowOf(profile).nextStartedActivityForResult; pick != null }
        assertEquals(Intent.ACTION_GET_CONTENT, pick!!.intent.action)

        val jpeg = ByteArrayOutputStream().also {
            // A 4x4 bitmap compressed as JPEG at quality 90 gives real image bytes that the
            // screen's upload path can read.
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        val picked = Uri.parse("content://media/external/images/media/7")
        // Registering the stream makes the content resolver hand the JPEG bytes to whoever opens
        // this URI.
        shadowOf(p.app.contentResolver).registerInputStream(picked, jpeg.inputStream())
        // receiveResult pairs the answer with the original request intent, so it reaches the
        // screen's result handling as RESULT_OK with the picked URI as data.
        shadowOf(profile).receiveResult(pick!!.intent, Activity.RESULT_OK, Intent().setData(picked))

        // Success is judged on the server: its stored picture data must contain "upload-".
        until("picture uploaded") { p.servers.get("api/v1/me/profile-picture")["data"].toString().contains("upload-") }
    }
}
