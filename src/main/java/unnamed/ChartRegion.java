/*
 * Enumerates two regions, one outside the chart and one inside it.
 */
package unnamed;

public enum ChartRegion {
    OUTSIDE_CHART,
    INSIDE_CHART;
}
