/*
 * Static helpers that store a Size or SizeF in a Bundle under a key by handing the call to the
 * Bundle's own put methods.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import kotlin.jvm.JvmStatic;

public abstract class BundleSizeKt {
    @JvmStatic
    public static final void putSize(Bundle bundle, String str, Size size) {
        bundle.putSize(str, size);
    }

    @JvmStatic
    public static final void putSizeF(Bundle bundle, String str, SizeF sizeF) {
        bundle.putSizeF(str, sizeF);
    }
}
