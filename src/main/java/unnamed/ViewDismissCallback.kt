package unnamed

import com.google.android.material.snackbar.Snackbar

/** A snack bar's shown / dismissed callback. */
typealias ViewDismissCallback = Snackbar.Callback
