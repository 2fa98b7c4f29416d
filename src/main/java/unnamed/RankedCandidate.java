/*
 * Ranks candidate tracks against language, role and selection-flag preferences. The constructor
 * computes every score from the format and the parameters once. compareCriteria then orders two
 * candidates field by field, with each criterion used only to break a tie in the one before it.
 * getQuality returns 1 only for candidates that are supported and match at least one preference,
 * otherwise 0.
 */
package unnamed;

public final class RankedCandidate extends CandidateBase implements Comparable {
  public final int matchValue;

  public final int matchIndex;

  public final int quality;

  public final int nameScore;

  public final int score;

  public final boolean hasDigitFlag;

  public final boolean preferred;

  public final boolean flagA;

  public final boolean flagB;

  public RankedCandidate(int index, TrackGroup2 trackGroup, int trackIndex, TrackParameters parameters, int support, String preferredLanguage) {
    super(index, trackGroup, trackIndex);
    this.preferred = TrackScoring.isSupported(support, false);
    int flags = this.format.selectionFlags;
    this.flagA = (flags & 1) != 0;
    this.flagB = (flags & 2) != 0;
    RegularImmutableList preferredLanguages = parameters.preferredLanguages;
    RegularImmutableList languageList = preferredLanguages;
    // An empty preference list is replaced by a one-element list, so the loop still runs once.
    if (languageList.isEmpty()) {
      languageList = ImmutableList.of("");
    }
    int bestLanguage = Integer.MAX_VALUE;
    int bestScore = 0;
    // first language in the list that scores above zero
    for (int languageIndex = 0; languageIndex < languageList.size(); languageIndex++) {
      int intValue = TrackScoring.getLanguageScore(this.format, (String) languageList.get(languageIndex), false);
      if (intValue > 0) {
        bestLanguage = languageIndex;
        bestScore = intValue;
        break;
      }
    }
    // With preferences ["en","fr"], where en scores 0 and fr scores 3, matchIndex is 1 and
    // matchValue is 3. If no language scores above zero, they stay Integer.MAX_VALUE and 0.
    this.matchIndex = bestLanguage;
    this.matchValue = bestScore;
    this.score = TrackScoring.getRoleFlagScore(this.format.roleFlags, parameters.preferredRoleFlags);
    this.hasDigitFlag = (this.format.roleFlags & 1088) != 0;
    boolean isUndetermined = TrackScoring.normalizeLanguage(preferredLanguage) == null;
    this.nameScore = TrackScoring.getLanguageScore(this.format, preferredLanguage, isUndetermined);
    int matches = 0;
    // A match comes from a scoring preferred language, or from a role score above zero when no
    // languages are preferred, or from flagA alone, or from flagB together with a name score above
    // zero.
    if (bestScore > 0 || (preferredLanguages.isEmpty() && this.score > 0) || this.flagA || (this.flagB && this.nameScore > 0)) {
      matches = 1;
    }
    // Support is checked again here using allowExceedCapabilities, unlike the strict check that
    // set preferred.
    this.quality = (TrackScoring.isSupported(support, parameters.allowExceedCapabilities)) && matches != 0 ? 1 : 0;
  }

  @Override
  public final int compareTo(Object o) {
    return this.compareCriteria((RankedCandidate) o);
  }

  public final int compareCriteria(RankedCandidate candidate) {
    ComparatorFactory comparatorFactory = ComparisonChain.ACTIVE;
    ComparisonChain comparisonChain = comparatorFactory.compareFalseFirst(this.preferred, candidate.preferred);
    Integer num = this.matchIndex;
    Integer num2 = candidate.matchIndex;
    NaturalOrdering naturalOrdering = Orderings.NATURAL;
    naturalOrdering.getClass();
    // preferred counts more when true. Because matchIndex uses descending order, a smaller index
    // compares as greater. flagB is reversed only when some language matched.
    ComparisonChain comparisonChain4 = comparisonChain.compare(num, num2, DescendingOrder.INSTANCE).compare(this.matchValue, candidate.matchValue).compare(this.score, candidate.score).compareFalseFirst(this.flagA, candidate.flagA).compare(this.flagB, candidate.flagB, this.matchValue != 0 ? DescendingOrder.INSTANCE : naturalOrdering).compare(this.nameScore, candidate.nameScore);
    // Only when neither role preference scored does the role-flag mask act as a final tie-break,
    // with true first.
    if (this.score == 0) {
      comparisonChain4 = comparisonChain4.compareTrueFirst(this.hasDigitFlag, candidate.hasDigitFlag);
    }
    return comparisonChain4.result();
  }

  @Override
  public final boolean isEquivalent(CandidateBase candidate) {
    RankedCandidate variantRankingState = (RankedCandidate) candidate;
    return false;
  }

  @Override
  public final int getQuality() {
    return this.quality;
  }
}
