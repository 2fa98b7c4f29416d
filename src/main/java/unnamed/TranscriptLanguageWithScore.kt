/*
 * Pairs a language code, which may be null, with its score.
 */
package unnamed

data class TranscriptLanguageWithScore(
    val languageCode: String?,
    val score: Double
)
