/*
 * Parcelable error content: a title, a description, and an optional image and call to action, each
 * paired with a show flag.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValmedexError(val title: String, val desc: String, val image: String? = null, val showImage: Boolean = false, val cta: String? = null, val showCta: Boolean = false) :
	Parcelable {
	/**
	 * Keeps cta but sets showCta to false and image to null.
	 */
	constructor(title: String, desc: String, cta: String?, showImage: Boolean) : this(title, desc, null, showImage, cta, false)
}
