package unnamed;

import com.google.common.base.CharMatcher;

public final class CharEquals extends CharMatcher {
  public final char character;

  public CharEquals(char ch) {
    this.character = ch;
  }

  @Override
  public final boolean matches(char c) {
    return c == this.character;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("CharMatcher.is('");
    char c = this.character;
    char[] cArr = new char[6];
    cArr[0] = '\\';
    cArr[1] = 'u';
    // four hex digits, lowest nibble last
    for (int i2 = 0; i2 < 4; i2++) {
      cArr[5 - i2] = "0123456789ABCDEF".charAt(c & 15);
      c = (char) (c >> 4);
    }
    return builder.append(String.copyValueOf(cArr)).append("')").toString();
  }
}
