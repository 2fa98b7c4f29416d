/*
 * A named callable whose fixed kind picks what invoke returns; holder and args are never read.
 */
package unnamed;

import java.util.List;

public final class SwitchFunction extends PropertyHolder {

    public final int kind;

    public SwitchFunction(String name, int kind) {
        super(name);
        this.kind = kind;

    }

    @Override
    public final JsValue2 invoke(IconUrlHolder holder, List args) {
        // Kind 0 yields the number 0.0, kinds 2 and 3 return this same object, and kind 1 or any
        // unlisted kind yields UNDEFINED.
        switch (kind) {
            case 0:
                return new NumberValue(0.0);
            case 1:
                return JsValue2.UNDEFINED;
            case 2:
                return this;
            case 3: {
                return this;
            }
            default:
                return JsValue2.UNDEFINED;
        }
    }
}
