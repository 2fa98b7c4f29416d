/*
 * Reports an error by showing a snackbar on the activity stored in holder, with kind choosing how
 * holder is cast. Kind 14 treats holder as a MentalExerciseActivity, and every other kind treats
 * it as a RecipeMediaActivity. The message is the exception's own message. If the exception or its
 * message is null, the generic error title string is shown instead. Both branches return true
 * after showing the snackbar.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.util.Size
import android.view.MenuItem
import android.view.Surface
import android.view.View
import androidx.camera.view.PreviewView
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import com.valmedex.network.models.ApiResponse
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseActivity
import com.valmedex.section.screens.my_day.recipes.media.RecipeMediaActivity
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.navigationrail.NavigationRailView
import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import okhttp3.HttpUrl

class MultiCallbackHolder :
    ErrorListener
                                                             {

    // Selects the branch in onError, and with it the type that holder is cast to.
    val kind: Int
    val holder: Any

    constructor(holder: Any, kind: Int) {
        this.kind = kind
        this.holder = holder
    }

    // Fixes kind at 26 and keeps only key as holder; id and data are not stored.
    constructor(key: UUID, id: Int, data: ByteArray) {
        kind = 26
        holder = key
    }

    override fun onError(next: Exception?): Boolean {
        when (kind) {
            14 -> {
        // Falls back to the generic title string when next is null or has no message.
        val message: String = next?.message ?: (holder as MentalExerciseActivity).getString(R.string.error_generic_title)
        (holder as MentalExerciseActivity).showSnackBar(message)
        return true
            }
          else ->  {
        val message: String = next?.message ?: (holder as RecipeMediaActivity).getString(R.string.error_generic_title)
        (holder as RecipeMediaActivity).showSnackBar(message)
        return true }
        }
    }

}
