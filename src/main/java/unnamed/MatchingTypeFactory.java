package unnamed;

import java.util.Objects;

/**
 * Hands out its delegate adapter only for a matching type token, and returns null for anything
 * else.
 */
public final class MatchingTypeFactory implements hb6 {
    public final v32 delegate;
    public final ob6 typeToken;
    public final boolean nullSafe;

    public MatchingTypeFactory(v32 delegate, ob6 typeToken, boolean nullSafe) {
        this.delegate = delegate;
        this.typeToken = typeToken;
        this.nullSafe = nullSafe;
    }

    @Override // unnamed.hb6
    public final gb6 a(mv2 gson, ob6 typeToken) {
        ra6 ra6Var = null;
        ob6 jsonAdapter = this.typeToken;
        Objects.requireNonNull(jsonAdapter);

        // An exact token match always qualifies; the looser match applies only when nullSafe is
        // set.
        if (jsonAdapter.equals(typeToken) || (this.nullSafe && jsonAdapter.b == typeToken.a)) {
            ra6Var = new ra6(this.delegate, gson, typeToken, this);
        }
        return ra6Var;
    }
}
