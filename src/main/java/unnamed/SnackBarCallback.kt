package unnamed

/** The snack bar callback under the name the base activity uses. */
typealias SnackBarCallback = ViewDismissCallback
