package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
  public UnpairedSurrogateException(int index, int length) {
    super(StringUtils.format(index, length, "Unpaired surrogate at index ", ""));
  }
}
