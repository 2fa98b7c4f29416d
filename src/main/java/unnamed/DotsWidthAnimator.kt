/*
 * Exposes worm.f0's layoutParams width as an animatable float: a write truncates to Int and calls
 * requestLayout. The View argument is ignored.
 */
package unnamed

import android.view.View
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class DotsWidthAnimator(val worm: WormDotsIndicator) : FloatValueProperty<View>() {
    override fun setValue(view: View, value: Float) {
        worm.f0!!.layoutParams.width = value.toInt()
        worm.f0!!.requestLayout()
    }

    override fun getValue(`object`: View): Float {
        return worm.f0!!.layoutParams.width.toFloat()
    }
}
