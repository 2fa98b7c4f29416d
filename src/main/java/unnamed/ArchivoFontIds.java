/*
 * Int ids for the nineteen font entries below, numbered consecutively in alphabetical order of the
 * field names. The base name appears plain, as regular and with each weight, and most of these
 * also have an italic form.
 */
package unnamed;

public abstract class ArchivoFontIds {
   /**
    * The fields are static but not final, so any code can reassign these values at run time.
    */
   public static int archivo = 0x7F090000;
   public static int archivo_black = 0x7F090001;
   public static int archivo_black_italic = 0x7F090002;
   public static int archivo_bold = 0x7F090003;
   public static int archivo_bold_italic = 0x7F090004;
   public static int archivo_extra_bold = 0x7F090005;
   public static int archivo_extra_bold_italic = 0x7F090006;
   public static int archivo_extra_light = 0x7F090007;
   public static int archivo_extra_light_italic = 0x7F090008;
   public static int archivo_italic = 0x7F090009;
   public static int archivo_light = 0x7F09000A;
   public static int archivo_light_italic = 0x7F09000B;
   public static int archivo_medium = 0x7F09000C;
   public static int archivo_medium_italic = 0x7F09000D;
   public static int archivo_regular = 0x7F09000E;
   public static int archivo_semi_bold = 0x7F09000F;
   public static int archivo_semi_bold_italic = 0x7F090010;
   public static int archivo_thin = 0x7F090011;
   public static int archivo_thin_italic = 0x7F090012;
}
