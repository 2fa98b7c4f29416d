/*
 * Translates ordinals into switch case numbers: index 3 gives 1, 4 gives 2, 2 gives 3, 5 gives 4,
 * 6 gives 5, 0 gives 6, 1 gives 7; unset entries stay 0.
 */
package unnamed;

public abstract class ResultStateMapping {
    // Maps the shared ordinals to switch case numbers
    public static final int[] MAPPING = new int[SharedHelpers.ordinals.clone().length];

    static {
        // Each store has its own try, so a NoSuchFieldError skips only that entry.
        try {
            MAPPING[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MAPPING[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            MAPPING[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            MAPPING[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            MAPPING[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            MAPPING[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            MAPPING[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
