package unnamed;

/**
 * Marks an enum whose constants carry a numeric code.
 */
public interface CodedEnum {
}
