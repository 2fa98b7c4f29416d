package unnamed

/**
 * The event client configuration of an ingestion configuration: the attributes added to every
 * recorded event.
 */
interface CommonAttributes {
    val metadataAttributes: Map<String, Any>
}
