package unnamed;

public interface TokenParser {
    /**
     * parse reads from text at a position; appendTo writes into a builder.
     */
    int parse(ParseContext context, CharSequence text, int position);

    boolean appendTo(PrintContext context, StringBuilder builder);
}
