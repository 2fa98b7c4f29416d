package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class FontResources {
    public static int archivo_bold = ArchivoFontIds.archivo_bold;
    public static int archivo_medium = ArchivoFontIds.archivo_medium;
    public static int archivo_regular = ArchivoFontIds.archivo_regular;
}
