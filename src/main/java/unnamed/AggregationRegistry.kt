package unnamed

/**
 * The aggregate metrics known for each record type, keyed by
 * "<data type>_<field>_<aggregation>", with the converter that turns a raw value into its unit.
 */
object AggregationRegistry {
    private val metrics = LinkedHashMap<String, ((Double) -> Any)?>()

    @JvmStatic
    fun register(
        dataTypeName: String,
        aggregationType: AggregationType,
        fieldName: String,
        converter: ((Double) -> Any)? = null
    ): String {
        val name = "${dataTypeName}_${fieldName}_${aggregationType.name.lowercase()}"
        metrics[name] = converter
        return name
    }
}
