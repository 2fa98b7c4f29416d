/*
 * Rule set built around a single offset that gives the same answer for every moment. Resolving any
 * instant returns that offset, listing entries for any date-time gives a one-element list of it,
 * and no transition group or instant entry is ever reported.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class FixedRules extends ResourceStore implements Serializable {
    private static final long serialVersionUID = -8733721350312276297L;
    public final SystemZone2 rule;

    public FixedRules(SystemZone2 systemZone2) {
        this.rule = systemZone2;
    }

    public final String toString() {
        return "FixedRules:" + this.rule;
    }

    @Override
    public final SystemZone2 resolveEntry(Instant2 instant) {
        return this.rule;
    }

    @Override
    public final OffsetTransition resolveGroup(DateTimeValue dateTime) {
        // A fixed rule has no transition, so every local date-time gets null.
        return null;
    }

    @Override
    public final List listEntries(DateTimeValue dateTime) {
        return Collections.singletonList(this.rule);
    }

    @Override
    public final boolean hasEntry(Instant2 instant) {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FixedRules) {
            return this.rule.equals(((FixedRules) obj).rule);
        }
        // Also equal to an enabled wrapper whose offset resolved at the epoch matches this rule.
        // Without this check, a fixed wrapper would not compare equal to this.
        if (obj instanceof RuleWrapper) {
            return ((RuleWrapper) obj).isEnabled() && this.rule.equals(((RuleWrapper) obj).resolveEntry(Instant2.EPOCH));
        }
        return false;
    }

    public final int hashCode() {
        int seconds = this.rule.totalSeconds;
        return seconds + 31 ^ seconds + 31 ^ 1;
    }

    @Override
    public final boolean replaceEntry(DateTimeValue dateTime, SystemZone2 systemZone2) {
        // A local date-time accepts an offset only when it equals the single rule.
        return this.rule.equals(systemZone2);
    }
}
