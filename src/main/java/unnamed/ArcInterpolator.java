package unnamed;

public final class ArcInterpolator {
    public static final double[] ARC_TABLE = new double[91];
    public double[] table;
    public double originX;
    public double startProgress;
    public double extent;
    public double startX;
    public double endX;
    public double startY;
    public double endY;
    public double scale;
    public double radiusX;
    public double radiusY;
    public double offsetX;
    public double offsetY;
    public double length;
    public double sinAngle;
    public double cosAngle;
    public boolean reversed;
    public boolean mirrored;

    /**
     * Computes the tangent vector direction at current state.
     */
    public double getDx() {
        double dx = radiusX * cosAngle;
        double dy = -radiusY * sinAngle;
        double scaleFactor = length / Math.hypot(dx, dy);
        dx *= scaleFactor;
        return reversed ? -dx : dx;
    }

    /**
     * Computes the tangent vector direction at current state.
     */
    public double getDy() {
        double dx = radiusX * cosAngle;
        double dy = -radiusY * sinAngle;
        double scaleFactor = length / Math.hypot(dx, dy);
        dy *= scaleFactor;
        return reversed ? -dy : dy;
    }

    /**
     * Computes the linear X coordinate for the given progress.
     */
    public double xAt(double progress) {
        double t = (progress - startProgress) * scale;
        return startX + t * (endX - startX);
    }

    /**
     * Computes the linear Y coordinate for the given progress.
     */
    public double yAt(double progress) {
        double t = (progress - startProgress) * scale;
        return startY + t * (endY - startY);
    }

    /**
     * Computes the arch X coordinate.
     * Be aware that {@link #setProgress(double)} must be called before coordinates calculation.
     */
    public double getX() {
        return offsetX + radiusX * sinAngle;
    }

    /**
     * Computes the arch Y coordinate.
     * Be aware that {@link #setProgress(double)} must be called before coordinates calculation.
     */
    public double getY() {
        return offsetY + radiusY * cosAngle;
    }

    // set arch progress and calculate location.
    public void setProgress(double progress) {
        double t = (reversed ? extent - progress : progress - startProgress) * scale;
        double arcProgress = 0.0;
        if (!(t <= 0.0)) {
            arcProgress = 1.0;
            if (!(t >= 1.0)) {
                // interpolate the angle progress from the lookup table
                double tIndex = t * (table.length - 1);
                int tIndexInt = (int) tIndex;
                double t0 = table[tIndexInt];
                arcProgress = (table[tIndexInt + 1] - t0) * (tIndex - tIndexInt) + t0;
            }
        }
        double angle = arcProgress * (Math.PI / 2);
        this.sinAngle = Math.sin(angle);
        this.cosAngle = Math.cos(angle);
    }
}
