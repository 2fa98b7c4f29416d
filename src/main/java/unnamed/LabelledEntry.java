package unnamed;

/**
 * A label with its value (for example a library name and its version), joined by ValueSummary as
 * "label/value".
 */
public final class LabelledEntry {
    public final String label;
    public final String value;

    public LabelledEntry(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
