/*
 * Builds Typeface objects through the platform Font and FontFamily builders. That API exists from
 * Android 10, which is what findFontFileEntry's error message refers to. The resource-list and
 * file-list methods follow the same path. They build one Font per entry and skip entries that
 * throw IOException. The remaining fonts are gathered into a single family. findBestFont then uses
 * styleDistance to pick the font closest to the requested bold or italic style. The result is a
 * CustomFallbackBuilder typeface set to that font's style. Each create method returns null when no
 * font could be built or when any exception escapes the builders.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class FontTypefaceCompat extends ExceptionHelper {

    /**
     * Lower is closer. Weight differences count in steps of 100 and are truncated, and a slant
     * mismatch adds 2. For example, weight 400 upright against 700 italic gives 300/100 = 3, plus
     * 2, for a total of 5. Weights 400 and 450 give 0.
     */
    public static int styleDistance(FontStyle o1, FontStyle o2) {
        int v1 = Math.abs(o1.getWeight() - o2.getWeight()) / 100;
        int v2 = (o1.getSlant() != o2.getSlant()) ? 2 : 0;
        return v1 + v2;
    }

    public static Font findBestFont(FontFamily family, int style) {
        // Only the BOLD and ITALIC bits of style matter. For example, BOLD_ITALIC becomes weight
        // 700 with italic slant, and 0 becomes weight 400 upright.
        FontStyle targetStyle = new FontStyle(
                (style & Typeface.BOLD) == 0 ? FontStyle.FONT_WEIGHT_NORMAL :
                        FontStyle.FONT_WEIGHT_BOLD,
                (style & Typeface.ITALIC) == 0 ? FontStyle.FONT_SLANT_UPRIGHT :
                        FontStyle.FONT_SLANT_ITALIC
        );

        // Font 0 is the starting candidate, so the family must hold at least one font. The strict
        // comparison below keeps the earlier font on a tie.
        Font bestFont = family.getFont(0);
        int bestMatch = styleDistance(targetStyle, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); ++i) {
            Font candidate = family.getFont(i);
            int match = styleDistance(targetStyle, candidate.getStyle());
            if (match < bestMatch) {
                bestFont = candidate;
                bestMatch = match;
            }
        }
        return bestFont;
    }

    @Override
    public final Typeface createTypefaceFromFontInfo(
            Context context,
            FontFamilyResource fontFamilyResource,
            Resources resources,
            int style) {
        try {
            // The builder stays null until the first font succeeds, because FontFamily.Builder is
            // created from an initial font rather than empty.
            FontFamily.Builder familyBuilder = null;
            for (final FontInfo fontInfo : fontFamilyResource.fonts) {
                try {
                    Font font =
                            new Font.Builder(resources, fontInfo.resourceId)
                                    .setWeight(fontInfo.weight)
                                    .setSlant(
                                            fontInfo.italic
                                                    ? FontStyle.FONT_SLANT_ITALIC
                                                    : FontStyle.FONT_SLANT_UPRIGHT)
                                    .setTtcIndex(fontInfo.ttcIndex)
                                    .setFontVariationSettings(fontInfo.variationSettings)
                                    .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(font);
                    } else {
                        familyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                    // ignore
                }
            }

            // Reached when the list is empty or every font threw IOException.
            if (familyBuilder == null) {
                return null;
            }

            FontFamily family = familyBuilder.build();

            Font bestFont = findBestFont(family, style);

            // The chosen font's own style is used instead of the requested one, so the typeface
            // matches a font that actually exists in the family.
            return new Typeface.CustomFallbackBuilder(family).setStyle(bestFont.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Typeface createTypefaceFromFontFiles(
            Context context,
            FontFileInfo[] files,
            int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder familyBuilder = null;
            for (final FontFileInfo file : files) {
                // The descriptor is closed by try-with-resources after each font is built. An
                // IOException from opening or building skips just that file.
                try (ParcelFileDescriptor pfd =
                             resolver.openFileDescriptor(file.uri, "r", null)) {
                    // openFileDescriptor may return null, and such a file is skipped like a failed
                    // one.
                    if (pfd == null) {
                        continue;
                    }
                    Font font =
                            new Font.Builder(pfd)
                                    .setWeight(file.weight)
                                    .setSlant(
                                            file.italic
                                                    ? FontStyle.FONT_SLANT_ITALIC
                                                    : FontStyle.FONT_SLANT_UPRIGHT)
                                    .setTtcIndex(file.ttcIndex)
                                    .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(font);
                    } else {
                        familyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                    // ignore
                }
            }

            if (familyBuilder == null) {
                return null;
            }

            FontFamily family = familyBuilder.build();

            Font bestFont = findBestFont(family, style);

            return new Typeface.CustomFallbackBuilder(family).setStyle(bestFont.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Typeface createTypefaceFromResourceFile(
            Context context, Resources resources, int resourceId, String path, int style) {
        try {
            // No weight or slant is set here, and the style argument is ignored. The typeface
            // style below comes from whatever the built font reports.
            Font font = new Font.Builder(resources, resourceId).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final FontFileInfo findFontFileEntry(int weight, FontFileInfo[] entries) {
        // Always throws, so nothing may call this method on this class.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
