/*
 * Five result constants; their ordinals follow declaration order, so reordering them changes
 * ordinal() values.
 */
package unnamed;

public enum PhoneNumberValidationResult {
    INVALID_COUNTRY_CODE,
    NOT_A_NUMBER,
    TOO_SHORT_AFTER_IDD,
    TOO_SHORT_NSN,
    TOO_LONG;
}
