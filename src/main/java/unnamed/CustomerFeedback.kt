package unnamed

/**
 * How a customer rated an appointment; text is the API's name for it.
 */
enum class CustomerFeedback(@JvmField val text: String) {
    BAD("bad"),
    OKAY("okay"),
    GOOD("good")
}
