/*
 * Static helpers that register named view properties with an Android PropertyMapper and return the
 * integer property id the mapper assigns. Each method registers exactly one property, as an
 * object, an int or a boolean. Most use the attribute id the caller passes in. textOff, textOn and
 * thumb instead take only the mapper and use the matching android.R.attr id. The returned id is
 * what a caller needs later to write that property's value through a PropertyReader.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public abstract class ViewInspectionMappers
{
    /**
     * Object mappings cover non-primitive values, such as descriptions, icons, drawables, menus,
     * tint lists and tint modes. The name string is the label inspection tools show.
     */
    public static int collapseContentDescription(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapObject("collapseContentDescription", i);
    }

    public static int collapseIcon(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapObject("collapseIcon", i);
    }

    /**
     * Int mappings cover dimension-like values, such as content insets, paddings, margins and
     * minimum widths.
     */
    public static int contentInsetEnd(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapInt("contentInsetEnd", i);
    }

    public static int contentInsetEndWithActions(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapInt("contentInsetEndWithActions", i);
    }

    public static int contentInsetLeft(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapInt("contentInsetLeft", i);
    }

    public static int contentInsetRight(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapInt("contentInsetRight", i);
    }

    public static int contentInsetStart(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapInt("contentInsetStart", i);
    }

    public static int contentInsetStartWithNavigation(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapInt("contentInsetStartWithNavigation", i);
    }

    public static int logo(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapObject("logo", i);
    }

    public static int logoDescription(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapObject("logoDescription", i);
    }

    public static int menu(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapObject("menu", i);
    }

    /**
     * showText and splitTrack are the only boolean mappings in this class.
     */
    public static int showText(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapBoolean("showText", i);
    }

    public static int splitTrack(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapBoolean("splitTrack", i);
    }

    public static int switchMinWidth(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapInt("switchMinWidth", i);
    }

    public static int switchPadding(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapInt("switchPadding", i);
    }

    /**
     * There is no attribute parameter here, unlike most methods. The id is fixed to
     * android.R.attr.textOff, and textOn and thumb below follow the same pattern.
     */
    public static int textOff(PropertyMapper propertymapper)
    {
        return propertymapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int textOn(PropertyMapper propertymapper)
    {
        return propertymapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static int thumb(PropertyMapper propertymapper)
    {
        return propertymapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static int thumbTextPadding(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapInt("thumbTextPadding", i);
    }

    /**
     * thumbTint and thumbTintMode are mapped as objects even though they belong together. The same
     * holds for trackTint and trackTintMode.
     */
    public static int thumbTint(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapObject("thumbTint", i);
    }

    public static int thumbTintMode(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapObject("thumbTintMode", i);
    }

    public static int titleMarginEnd(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapInt("titleMarginEnd", i);
    }

    public static int titleMarginStart(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapInt("titleMarginStart", i);
    }

    public static int titleMarginTop(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapInt("titleMarginTop", i);
    }

    public static int track(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapObject("track", i);
    }

    public static int trackTint(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapObject("trackTint", i);
    }

    public static int trackTintMode(PropertyMapper propertymapper, int i)
    {
        return propertymapper.mapObject("trackTintMode", i);
    }
}
