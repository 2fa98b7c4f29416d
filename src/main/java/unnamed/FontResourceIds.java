/*
 * Font resource ids: one literal, and one copied from ArchivoFontIds when the class initializes.
 */
package unnamed;

public abstract class FontResourceIds
{
    public static int roboto_medium_numbers = 2131296275;

    public static int archivo_regular = ArchivoFontIds.archivo_regular;
}
