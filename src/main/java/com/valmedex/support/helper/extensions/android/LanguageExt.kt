/*
 * Builds the app's language choices from an XML resource and reads or sets the per-app locale
 * through AppCompat. getLocaleListFromXml walks that XML with a pull parser, collects the first
 * attribute of each locale element and joins the tags into one comma-separated string for
 * LocaleListCompat. getLangPreferenceDropdownEntries turns that list into five-field tuples: tag,
 * title-cased display name, two nulls and a selected flag. getLocale and getRealLocale both return
 * the first app locale and differ only in their fallback, and setLocale stores a new one.
 */
package com.valmedex.support.helper.extensions.android

import android.content.Context
import android.os.Build
import com.valmedex.support.helper.extensions.titleCaseFirstChar
import com.valmedex.support.helper.tuples.NTuple5
import java.io.IOException
import java.util.Locale
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import unnamed.XmlResources
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

// ====== Language ======
fun Context.getLangPreferenceDropdownEntries(
    lang: String
) = mutableListOf<NTuple5<String, String, String?, String?, Boolean>>().apply {
    val localeList = getLocaleListFromXml()

    for (i in 0 until localeList.size()) {
        val locale = localeList[i]

        // Null entries are skipped, so the result can be shorter than the locale list.
        locale?.let {
            val languageTag = it.toLanguageTag()
            val value = it.displayName.titleCaseFirstChar()
            // The flag is true only when the normalized tag equals lang exactly, so lang "en"
            // marks no entry whose tag is "en-US".
            add(NTuple5(languageTag, value, null, null, languageTag == lang))
        }
    }
}

/**
 * Falls back to English, not the device default, when no app locale is set; getRealLocale below
 * uses the device default instead.
 */
fun getLocale(): Locale = if (!AppCompatDelegate.getApplicationLocales().isEmpty) AppCompatDelegate.getApplicationLocales()[0]!! else Locale.ENGLISH
fun Context.getLocaleListFromXml(): LocaleListCompat {
    val tempLanguageTags = mutableListOf<String>()
    val parser = resources.getXml(XmlResources.locale_configs)
    try {
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                if (parser.name == "locale") {
                    // Reads the element's first attribute whatever its name, so the language tag
                    // must be the first attribute.
                    val langId = parser.getAttributeValue(0)
                    tempLanguageTags.add(langId)
                }
            }
            // A parse or IO error ends the loop early, and the tags gathered up to that point are
            // still returned.
            parser.next()
        }
    } catch (e: XmlPullParserException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        parser.close()
    }

    // No collected tags give an empty LocaleListCompat.
    return LocaleListCompat.forLanguageTags(tempLanguageTags.joinToString(","))
}

fun getRealLocale(): Locale = if (!AppCompatDelegate.getApplicationLocales().isEmpty) AppCompatDelegate.getApplicationLocales()[0]!! else Locale.getDefault()
fun setLocale(langTag: String) {
    val defaultLangPref = LocaleListCompat.forLanguageTags(langTag)
    // From API 33 the system locale manager stores it; below that AppCompat keeps and applies it.
    AppCompatDelegate.setApplicationLocales(defaultLangPref)
}
