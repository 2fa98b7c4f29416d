package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime annotation carrying a list of values, with an opt-in for non-ASCII values.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NonAsciiSafeString {

    String[] value();

    /**
     * Defaults to false, so each use must opt in to non-ASCII values.
     */
    boolean allowUnsafeNonAsciiValues() default false;
}
