package com.valmedex.section.screens.more.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import com.valmedex.section.screens.more.profile.health_nutrition.ProfileHealthNutritionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LoadStatus
import unnamed.StringResources
import unnamed.ViewIds3
import java.io.File

/** The profile hub: its rows open the profile sections, and a picked picture is uploaded as multipart. */
@RunWith(RobolectricTestRunner::class)
class NewProfileTest {

    @Test
    fun profileHubOpensSectionsAndUploadsPicture() = SignedInServers().use { server ->
        val profile = Robolectric.buildActivity(NewProfileActivity::class.java).setup().get()
        profile.dataBinding.secondMenuItem.callback(ViewIds3.clValmedexMenuItemContainer, profile.getString(StringResources.profile_health_information_item))
        assertEquals(ProfileHealthNutritionActivity::class.java.name, shadowOf(profile).nextStartedActivity.component?.className)

        // A gallery pick comes back to the screen, which copies it and uploads it
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "picked.jpg")
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, picked.outputStream())
        val upload = profile.viewModel.updateUserAccountPictureData(picked).await()
        assertEquals(LoadStatus.SUCCESS, upload.status.status)
        assertTrue(server.get("api/v1/me/profile-picture")["data"].size() > 0)
    }
}
