/*
 * Parcelable layout item exposing width, height, order, a wrap-break flag and other int and float
 * values, two of which can be set.
 */
package unnamed;

import android.os.Parcelable;

public interface FlexLayoutItem extends Parcelable {
    int A();

    int B();

    boolean isWrapBreak();

    int E();

    int G();

    int f();

    float g();

    int getHeight();

    int getOrder();

    int getWidth();

    int q();

    void r(int value);

    int s();

    int t();

    int u();

    void v(int value);

    float w();

    float z();
}
