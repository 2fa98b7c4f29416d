/*
 * Monotone cubic Hermite spline over strictly increasing knots, with one or more value dimensions.
 * The constructor derives a tangent for each knot and dimension from the secant slopes, then damps
 * the tangents interval by interval. interpolate and interpolateInto find the interval holding t
 * and evaluate the Hermite cubic there, while derivativeAt and derivativeInto evaluate its slope.
 * Outside the knot range, values continue linearly along the end slope. The scalar methods read
 * only dimension 0, and the vector methods write one output slot per dimension.
 */
package unnamed;

import java.lang.reflect.Array;

public final class MonotoneCubicSpline extends Spline {
    /**
     * The constructor sets this to true, so queries outside the knots extrapolate linearly instead
     * of holding the end value.
     */
    public final boolean clampEnds;
    /**
     * One slot per dimension. The vector methods store end slopes here before extrapolating, so
     * concurrent calls on one instance share this buffer.
     */
    public final double[] scratch;
    /**
     * Knot positions, stored as passed. They must rise strictly, because each interval width is
     * used as a divisor.
     */
    public final double[] xs;
    /**
     * tangents[k][j] is the slope at knot k in dimension j, in the same shape as ys.
     */
    public final double[][] tangents;
    /**
     * ys[k][j] is the value of dimension j at knot k.
     */
    public final double[][] ys;

    /**
     * Needs at least two knots. With only one, the last-tangent step reads secant index -1 and
     * throws.
     */
    public MonotoneCubicSpline(double[] dArr, double[][] dArr2) {
        this.clampEnds = true;
        int length = dArr.length;
        int length2 = dArr2[0].length;
        this.scratch = new double[length2];
        int i = length - 1;
        // Secant slopes, one row per interval: secant[k] = (y[k+1] - y[k]) / (x[k+1] - x[k]).
        double[][] dArr3 = (double[][]) Array.newInstance(Double.TYPE, i, length2);
        double[][] dArr4 = (double[][]) Array.newInstance(Double.TYPE, length, length2);
        for (int i2 = 0; i2 < length2; i2++) {
            int i3 = 0;
            while (i3 < i) {
                int i4 = i3 + 1;
                double d = dArr[i4] - dArr[i3];
                double d2 = (dArr2[i4][i2] - dArr2[i3][i2]) / d;
                dArr3[i3][i2] = d2;
                // The first knot takes the first secant, and each interior knot takes the mean of
                // the secants on either side. For example, x {0,1,2} with y {0,1,3} gives secants
                // 1 and 2, so the tangents are 1, 1.5 and (set below) 2.
                if (i3 == 0) {
                    dArr4[i3][i2] = d2;
                } else {
                    dArr4[i3][i2] = (dArr3[i3 - 1][i2] + d2) * 0.5d;
                }
                i3 = i4;
            }
            // The last knot takes the last secant.
            dArr4[i][i2] = dArr3[length - 2][i2];
        }
        // Second pass over each interval's end tangents. It must run after the first pass is
        // complete, because neighbouring intervals read and rewrite the tangent at the knot they
        // share.
        for (int i5 = 0; i5 < i; i5++) {
            for (int i6 = 0; i6 < length2; i6++) {
                double d3 = dArr3[i5][i6];
                // On a flat interval both end tangents become 0, so the cubic stays constant
                // between the two equal values.
                if (d3 == 0.0d) {
                    dArr4[i5][i6] = 0.0d;
                    dArr4[i5 + 1][i6] = 0.0d;
                } else {
                    // Each end tangent expressed as a ratio to the secant: alpha at the left knot,
                    // beta at the right. In the example, interval 0 has alpha 1 and beta 1.5, a
                    // length of about 1.8, so nothing changes.
                    double d4 = dArr4[i5][i6] / d3;
                    int i7 = i5 + 1;
                    double d5 = dArr4[i7][i6] / d3;
                    double hypot = Math.hypot(d4, d5);
                    // When the length of (alpha, beta) exceeds 9, both are scaled so that the
                    // length becomes 3 while their ratio stays the same.
                    if (hypot > 9.0d) {
                        double d6 = 3.0d / hypot;
                        dArr4[i5][i6] = d4 * d6 * dArr3[i5][i6];
                        dArr4[i7][i6] = d6 * d5 * dArr3[i5][i6];
                    }
                }
            }
        }
        this.xs = dArr;
        this.ys = dArr2;
        this.tangents = dArr4;
    }

    /**
     * Cubic Hermite value at fraction frac of an interval of width dx: y0(2f³-3f²+1) + y1(3f²-2f³)
     * + dx·m0(f³-2f²+f) + dx·m1(f³-f²). frac 0 gives y0 and frac 1 gives y1. With dx 1, y 0 to 1,
     * m 1 and 1.5, frac 0.5 gives 0.5 + 0.125 - 0.1875 = 0.4375.
     */
    public static double hermiteInterpolate(double dx, double frac, double y0, double y1, double m0, double m1) {
        double t2 = frac * frac;
        double t3 = t2 * frac;
        double threeT2 = 3.0d * t2;
        double dxM1 = dx * m1;
        double dxM0 = dx * m0;
        return dxM0 * frac + (t3 * dxM0 + (dxM1 * t3 + (t3 * 2.0d * y0 + (threeT2 * y1 + -2.0d * t3 * y1) - threeT2 * y0 + y0)) - dxM1 * t2
                - 2.0d * dx * m0 * t2);
    }

    /**
     * Derivative of the Hermite cubic with respect to frac, not x, so callers divide by dx to get
     * dy/dx. At frac 0 the term is dx·m0, so dividing gives m0.
     */
    public static double hermiteDerivativeTerm(double dx, double frac, double y0, double y1, double m0, double m1) {
        double t2 = frac * frac;
        double sixT = frac * 6.0d;
        double threeDx = 3.0d * dx;
        return dx * m0 + (threeDx * m0 * t2 + (threeDx * m1 * t2 + (6.0d * t2 * y0 + (sixT * y1 + -6.0d * t2 * y1) - sixT * y0))
                - 2.0d * dx * m1 * frac - 4.0d * dx * m0 * frac);
    }

    @Override // unnamed.Spline
    public final double interpolate(double t) {
        double d;
        double d2;
        double[] dArr = this.xs;
        int length = dArr.length;
        double[][] dArr2 = this.ys;
        // Before the first knot, the result is the first value plus the first slope times the
        // distance. In the example, t = -1 gives 0 + 1·(-1) = -1.
        if (this.clampEnds) {
            double d3 = dArr[0];
            if (t <= d3) {
                d = dArr2[0][0];
                d2 = t - d3;
                return derivativeAt(d3) * d2 + d;
            }
            double d4 = dArr[length - 1];
            if (t >= d4) {
                d = dArr2[length - 1][0];
                d2 = t - d4;
                return derivativeAt(d4) * d2 + d;
            }
        } else {
            if (t <= dArr[0]) {
                return dArr2[0][0];
            }
            if (t >= dArr[length - 1]) {
                return dArr2[length - 1][0];
            }
        }
        // Intervals are scanned from the left, so the first one whose right knot lies above t
        // contains it. Only dimension 0 is read.
        for (int i = 0; i < length - 1; i++) {
            if (t == dArr[i]) {
                return dArr2[i][0];
            }
            int i2 = i + 1;
            if (t < dArr[i2]) {
                double d5 = dArr[i2] - dArr[i];
                return hermiteInterpolate(d5, (t - dArr[i]) / d5, dArr2[i][0], dArr2[i2][0], this.tangents[i][0], this.tangents[i2][0]);
            }
        }
        // Reached only when every comparison fails, for example when t is NaN.
        return 0.0d;
    }

    @Override // unnamed.Spline
    public final void interpolateInto(double t, double[] out) {
        double[] dArr = this.xs;
        int length = dArr.length;
        double[][] dArr2 = this.ys;
        int length2 = dArr2[0].length;
        if (this.clampEnds) {
            double d2 = dArr[0];
            if (t <= d2) {
                // End slopes for all dimensions go into the shared scratch buffer before the
                // linear step. out needs at least one slot per dimension.
                double[] dArr3 = this.scratch;
                derivativeInto(d2, dArr3);
                for (int i = 0; i < length2; i++) {
                    out[i] = ((t - dArr[0]) * dArr3[i]) + dArr2[0][i];
                }
                return;
            }
            int i2 = length - 1;
            double d3 = dArr[i2];
            if (t >= d3) {
                double[] dArr4 = this.scratch;
                derivativeInto(d3, dArr4);
                for (int i3 = 0; i3 < length2; i3++) {
                    out[i3] = ((t - dArr[i2]) * dArr4[i3]) + dArr2[i2][i3];
                }
                return;
            }
        } else if (t <= dArr[0]) {
            for (int i4 = 0; i4 < length2; i4++) {
                out[i4] = dArr2[0][i4];
            }
            return;
        } else {
            int i5 = length - 1;
            if (t >= dArr[i5]) {
                for (int i6 = 0; i6 < length2; i6++) {
                    out[i6] = dArr2[i5][i6];
                }
                return;
            }
        }
        for (int i7 = 0; i7 < length - 1; i7++) {
            // There is no return here. The next test matches the same interval at frac 0, which
            // writes y[i] again.
            if (t == dArr[i7]) {
                for (int i8 = 0; i8 < length2; i8++) {
                    out[i8] = dArr2[i7][i8];
                }
            }
            int i9 = i7 + 1;
            if (t < dArr[i9]) {
                double d4 = dArr[i7];
                double d5 = dArr[i9];
                double d6 = d5 - d4;
                double d7 = (t - d4) / d6;
                for (int i10 = 0; i10 < length2; i10++) {
                    out[i10] = hermiteInterpolate(d6, d7, dArr2[i7][i10], dArr2[i9][i10], this.tangents[i7][i10], this.tangents[i9][i10]);
                }
                return;
            }
        }
    }

    /**
     * Same steps as interpolateInto, narrowing each result to float only after it is computed in
     * double.
     */
    @Override // unnamed.Spline
    public final void interpolateIntoFloat(double t, float[] out) {
        double[] dArr = this.xs;
        int length = dArr.length;
        double[][] dArr2 = this.ys;
        int length2 = dArr2[0].length;
        if (this.clampEnds) {
            double d2 = dArr[0];
            if (t <= d2) {
                double[] dArr3 = this.scratch;
                derivativeInto(d2, dArr3);
                for (int i = 0; i < length2; i++) {
                    out[i] = (float) ((dArr3[i] * (t - dArr[0])) + dArr2[0][i]);
                }
                return;
            }
            int i2 = length - 1;
            double d3 = dArr[i2];
            if (t >= d3) {
                double[] dArr4 = this.scratch;
                derivativeInto(d3, dArr4);
                for (int i3 = 0; i3 < length2; i3++) {
                    out[i3] = (float) ((dArr4[i3] * (t - dArr[i2])) + dArr2[i2][i3]);
                }
                return;
            }
        } else if (t <= dArr[0]) {
            for (int i4 = 0; i4 < length2; i4++) {
                out[i4] = (float) dArr2[0][i4];
            }
            return;
        } else {
            int i5 = length - 1;
            if (t >= dArr[i5]) {
                for (int i6 = 0; i6 < length2; i6++) {
                    out[i6] = (float) dArr2[i5][i6];
                }
                return;
            }
        }
        for (int i7 = 0; i7 < length - 1; i7++) {
            if (t == dArr[i7]) {
                for (int i8 = 0; i8 < length2; i8++) {
                    out[i8] = (float) dArr2[i7][i8];
                }
            }
            int i9 = i7 + 1;
            if (t < dArr[i9]) {
                double d4 = dArr[i7];
                double d5 = dArr[i9];
                double d6 = d5 - d4;
                double d7 = (t - d4) / d6;
                for (int i10 = 0; i10 < length2; i10++) {
                    out[i10] = (float) hermiteInterpolate(d6, d7, dArr2[i7][i10], dArr2[i9][i10], this.tangents[i7][i10], this.tangents[i9][i10]);
                }
                return;
            }
        }
    }

    /**
     * Slope dy/dx in dimension 0. t is first clamped to the knot range, so anywhere outside it
     * this returns the end slope. At an interior knot, the left interval is used at frac 1, which
     * gives that knot's tangent.
     */
    @Override // unnamed.Spline
    public final double derivativeAt(double t) {
        double[] dArr = this.xs;
        int length = dArr.length;
        double d = dArr[0];
        if (t < d) {
            t = d;
        } else {
            double d2 = dArr[length - 1];
            if (t >= d2) {
                t = d2;
            }
        }
        for (int i = 0; i < length - 1; i++) {
            int i2 = i + 1;
            if (t <= dArr[i2]) {
                double d3 = dArr[i];
                double d4 = dArr[i2] - d3;
                double d5 = (t - d3) / d4;
                double[][] dArr2 = this.ys;
                return hermiteDerivativeTerm(d4, d5, dArr2[i][0], dArr2[i2][0], this.tangents[i][0], this.tangents[i2][0]) / d4;
            }
        }
        // Reached only when t is NaN.
        return 0.0d;
    }

    /**
     * Vector form of derivativeAt: the same clamp and interval search, writing one slope per
     * dimension into out. A NaN t leaves out untouched.
     */
    @Override // unnamed.Spline
    public final void derivativeInto(double t, double[] out) {
        double d;
        double[] dArr = this.xs;
        int length = dArr.length;
        double[][] dArr2 = this.ys;
        int length2 = dArr2[0].length;
        double d2 = dArr[0];
        if (t <= d2) {
            d = d2;
        } else {
            double d3 = dArr[length - 1];
            d = t >= d3 ? d3 : t;
        }
        for (int i = 0; i < length - 1; i++) {
            int i2 = i + 1;
            if (d <= dArr[i2]) {
                double d4 = dArr[i];
                double d5 = dArr[i2] - d4;
                double d6 = (d - d4) / d5;
                for (int i3 = 0; i3 < length2; i3++) {
                    out[i3] = hermiteDerivativeTerm(d5, d6, dArr2[i][i3], dArr2[i2][i3], this.tangents[i][i3], this.tangents[i2][i3]) / d5;
                }
                return;
            }
        }
    }

    /**
     * Returns the stored array itself, so writing to it changes this spline's knots.
     */
    @Override // unnamed.Spline
    public final double[] getKnots() {
        return this.xs;
    }
}
