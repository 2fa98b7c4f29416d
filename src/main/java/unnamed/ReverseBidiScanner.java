package unnamed;

public final class ReverseBidiScanner {
  /** Cached directionalities of the characters below U+0700. */
  public static final byte[] LATIN1_DIRECTIONALITY = new byte[1792];
  static {
    for (int c = 0; c < LATIN1_DIRECTIONALITY.length; ++c) {
      LATIN1_DIRECTIONALITY[c] = Character.getDirectionality(c);
    }
  }

  /** The index for the next character to scan (decrease from length to 0). */
  public int index;
  /** The sequence used for scanning. */
  public final CharSequence text;
  /** The length of the input CharSequence. */
  public final int length;

  public char lastChar = '\u0000';

  /**
   * Create a text-scanning iterator.
   *
   * @param text the text to be iterated
   */
  public ReverseBidiScanner(final CharSequence text) {
    this.text = text;
    this.length = text.length();
  }

  public final byte previousDirectionality() {
    lastChar = text.charAt(index - 1);
    if (Character.isLowSurrogate(lastChar)) {
      final int codePoint = Character.codePointBefore(text, index);
      index -= Character.charCount(codePoint);
      return Character.getDirectionality(codePoint);
    } else {
      --index;
      if (lastChar < LATIN1_DIRECTIONALITY.length) {
        return LATIN1_DIRECTIONALITY[lastChar];
      } else {
        return Character.getDirectionality(lastChar);
      }
    }
  }
}
