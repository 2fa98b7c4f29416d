package unnamed

data class DeepLinkResult(

    // Is the Deep Link validated
    val successful: Boolean,

    // The passed in URI String
    val uriString: String? = null,

    // The error string (if any) - by default an empty string
    val error: String = "",

    // The error in the original scenario (if any) - by default null
    val methodError: Throwable? = null,

    // Taking in the MethodCall
    val methodCall: MethodCall? = null,

    // Taking in the MethodResult
    val methodResult: MethodResult = MethodResult(
        intent = null,
        stackBuilder = null
    ),

    // The URI parameters
    val parameters: Map<String, Any?> = emptyMap(),

    // The route result, if any
    val routeInfo: DeepLinkHandlerResult? = null
) {
    /**
     * Only successful, uriString and error are printed; the method call, result, parameters and
     * route info never appear in the text.
     */
    override fun toString(): String =
        "DeepLinkResult{successful=$successful, uriString=$uriString, error='$error'}"
}
