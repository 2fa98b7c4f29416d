package unnamed;

import androidx.transition.Fade;

import java.util.List;

public final class CommonHelpers {
    private CommonHelpers() {}

    /** A fade in (mode 1) or out (mode 2). */
    public static Fade createFade(int fadingMode) {
        return new Fade(fadingMode);
    }

    public static void requireReceiver(Object receiver) {
        if (receiver == null) {
            throw new NullPointerException();
        }
    }

    /** (hash + list's hash) times the multiplier: one step of a field-by-field hashCode. */
    public static int hashListProduct(int hash, int multiplier, List list) {
        return (hash + list.hashCode()) * multiplier;
    }

    public static String appendList(StringBuilder sb, List list, String suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }
}
