package unnamed

abstract class BatteryChargeTrackerLog {
    companion object {
        @JvmField
        val TAG: String = Logger3.tagWithPrefix("BatteryChrgTracker")
    }
}
