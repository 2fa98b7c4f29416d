package com.valmedex.section.widgets.easypicker

import android.net.Uri
import java.io.File

/**
 * One picked item: the uri it was picked from and the local copy of it.
 */
data class MediaFile(val uri: Uri?, val file: File)
