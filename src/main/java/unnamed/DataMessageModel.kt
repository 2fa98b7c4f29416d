/*
 * Pairs a data message with an isMine ownership flag.
 */
package unnamed

data class DataMessageModel(
    val dataMessage: DataMessage,
    val isMine: Boolean
)
