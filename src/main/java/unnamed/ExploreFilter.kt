package unnamed

/**
 * The reading-time filter of the articles search: its label and the range of minutes sent as
 * filter[reading_time].
 */
enum class ExploreFilter(@JvmField val titleRes: Int, @JvmField val value: String) {
    TIME_UNDER_2(StringResources.time_under_2, "0-2"),
    TIME_2_5(StringResources.time_2_5, "2-5"),
    TIME_5_10(StringResources.time_5_10, "5-10"),
    TIME_10_20(StringResources.time_10_20, "10-20"),
    TIME_OVER_20(StringResources.time_over_20, "20-999"),
}

typealias ReadingTimeFilter = ExploreFilter
