package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class Fonts {
    public static int archivo_bold = ArchivoFontIds.archivo_bold;
    public static int archivo_medium = ArchivoFontIds.archivo_medium;
}
