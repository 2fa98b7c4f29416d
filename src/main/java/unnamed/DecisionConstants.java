package unnamed;

public abstract class DecisionConstants {
    public static final Element NO_DECISION_RESULT = new Element("NO_DECISION", 10, false);
}
