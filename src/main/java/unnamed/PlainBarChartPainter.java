package unnamed;

/**
 * Adds nothing to BasePainter; all behavior is inherited.
 */
public final class PlainBarChartPainter extends BasePainter {
}
