package unnamed

/**
 * A list row wrapping one SectionHeader plus its sticky flag.
 */
public class HeaderItem6(
    public val header: MealType,
    public val sticky: Boolean,
) : ListItem()
