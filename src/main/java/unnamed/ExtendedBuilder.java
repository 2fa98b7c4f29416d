/*
 * Builder subclass adding nothing; it passes its message to MessageBuilder.
 */
package unnamed;

public final class ExtendedBuilder extends MessageBuilder {
  public ExtendedBuilder(GeneratedMessage message) {
    super(message);
  }
}
