/*
 * Three authentication outcomes; each constant's integer argument is accepted but unused.
 */
package unnamed;

public enum AuthResult {
    OK(0),
    BAD_CONFIG(0),
    AUTH_ERROR(0);

    AuthResult() {}

    AuthResult(int code) {}
}
