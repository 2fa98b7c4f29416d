package unnamed

/**
 * One page of the image slider; only its picture address.
 */
data class ImageItem(val imageUrl: String?)
