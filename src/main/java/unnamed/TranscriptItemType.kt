package unnamed

/**
 * Whether a transcript item is a spoken word or punctuation.
 */
enum class TranscriptItemType(val value: Int) {
    Pronunciation(1),
    Punctuation(2)
}
