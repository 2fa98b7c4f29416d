package unnamed

import android.text.Editable
import com.valmedex.support.helper.interfaces.OpenTextWatcher

/**
 * Resubmits the audiobook search on every edit of the search field.
 */
class AudioBooksSearchHandler(val holder: BrowseAudioBooksHolder) : OpenTextWatcher {
    override fun afterTextChanged(s: Editable?) {
        holder.submitSearchQuery()
    }
}
