package unnamed

/**
 * The pages of the data download flow, in flow order; index is the page's position in the flipper.
 */
enum class DownloadStep(val index: Int) {
    STEP1(0),
    STEP2(1),
    FINISH(2)
}
