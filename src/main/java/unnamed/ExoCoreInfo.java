/*
 * Static registry pairing a tag set with a library tag string; registerTag updates both under the
 * class lock.
 */
package unnamed;

import java.util.HashSet;

public abstract class ExoCoreInfo {

    public static final HashSet<String> registeredTags = new HashSet<>();

    public static String libraryTag = "goog.exo.core";

    public static synchronized void registerTag() {
        if (registeredTags.add("")) {
            libraryTag = libraryTag + "";
        }
    }

}
