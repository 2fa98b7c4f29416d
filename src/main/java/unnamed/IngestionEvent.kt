/*
 * Holds metadata and payloads of an ingestion event with a fixed version.
 */
package unnamed

/** An ingestion event whose type is always "Meet". */
class IngestionEvent(val metadata: LinkedHashMap<*, *>, val payloads: ArrayList<*>) {
	val version: Int = 1

	/**
	 * Two events are equal when metadata, payloads and version all match; version is always 1.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other)
			return true
		if (other !is IngestionEvent)
			return false
		return metadata == other.metadata && payloads == other.payloads && version == other.version
	}

	override fun hashCode(): Int {
		// The constant seed adds the same value for every instance, so equal events still hash
		// alike.
		var result = "Meet".hashCode()
		result = 31 * result + metadata.hashCode()
		result = 31 * result + payloads.hashCode()
		result = 31 * result + version.hashCode()
		return result
	}

	override fun toString(): String {
		return "IngestionEvent(type=Meet, metadata=$metadata, payloads=$payloads, version=$version)"
	}
}
