/*
 * Adapts a five-argument Kotlin function to ImageViewTouchBase.onLayoutChanged, unboxing each
 * argument and moving the changed flag from first place to last. A null argument fails on
 * unboxing.
 */
package unnamed;

import com.valmedex.section.widgets.imagezoom.ImageViewTouchBase;

import kotlin.jvm.functions.Function5;

public final class TouchBaseLayoutFunction implements Function5 {
   @Override
   public final Object invoke(Object changed, Object left, Object top, Object right, Object bottom) {
      boolean changedValue = (Boolean) changed;
      return ImageViewTouchBase.onLayoutChanged((Integer) left, (Integer) top, (Integer) right, (Integer) bottom, changedValue);
   }
}
