/*
 * Extension functions on String and CharSequence for styling text with spans, checking input
 * formats, reshaping text, parsing dates, hashing, Base64 and Jackson JSON conversion. Each
 * function works only on its receiver and arguments and keeps no state of its own; the JSON
 * helpers build a new object mapper on every call. Span helpers return a new SpannableString and
 * leave the receiver untouched, validators return a Boolean, and the parsing helpers return null
 * for the failures they catch instead of throwing.
 */
package com.valmedex.support.helper.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import androidx.core.text.HtmlCompat

import com.valmedex.support.helper.FontSpan
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.android.getFont
import com.valmedex.support.helper.extensions.android.locale
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.i18n.phonenumbers.NumberParseException

import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.text.Normalizer

import org.threeten.bp.format.DateTimeParseException

import android.util.Patterns as EmailPatterns
import com.google.i18n.phonenumbers.PhoneNumberUtil
import org.threeten.bp.Instant as InstantValue
import org.threeten.bp.LocalDateTime as DateTimeValue
import org.threeten.bp.OffsetDateTime as OffsetDateTimeValue
import org.threeten.bp.ZoneOffset as OffsetValue
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoField as DateTimeField

/**
 * Each link is colored only at its first occurrence; color goes through getColor with the context
 * before the span is built.
 */
fun String.makeColor(context: Context, color: Int, vararg links: String): SpannableString {
    val spannableString = SpannableString(this)
    links.forEach {
        val startIndex = this.indexOf(it)
        spannableString.setSpan(
            ForegroundColorSpan(color.getColor(context)),
            startIndex,
            startIndex + it.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

fun String.makeColor(context: Context, color: Int, target: String): SpannableString {
    val spannableString = SpannableString(this)
    // colors every occurrence of target, not only the first one
    indicesOf(target).forEach { index ->
        spannableString.setSpan(
            ForegroundColorSpan(color.getColor(context)),
            index,
            index + target.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * Only the first occurrence is underlined, and the end index is clamped to the string length.
 */
fun String.underline(subsetToUnderline: String): SpannableString {
    val spannableString = SpannableString(this)
    val startIndex = indexOf(subsetToUnderline)
    val endIndex = startIndex + subsetToUnderline.length
    spannableString.setSpan(
        UnderlineSpan(), startIndex,
        if (endIndex > this.length) this.length else endIndex, 0
    )
    return spannableString
}

/**
 * Each link, at its first occurrence, gets a font span and a color span, plus a size span when
 * textSize is given.
 */
fun String.makeBold(context: Context, font: Int, color: Int, links: Array<String>, textSize: Int = -1): SpannableString {
    val spannableString = SpannableString(this)
    links.forEach {
        val startIndex = this.indexOf(it)
        spannableString.setSpan(
            FontSpan(font.getFont(context)),
            startIndex,
            startIndex + it.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(color.getColor(context)),
            startIndex,
            startIndex + it.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // -1 means no size; true makes AbsoluteSizeSpan read textSize as dip.
        if (textSize != -1) {
            spannableString.setSpan(
                AbsoluteSizeSpan(
                    textSize,
                    true
                ), startIndex, startIndex + it.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannableString
}

/**
 * Joins the capitalized words and trims the ends: listOf("hELLO", "wORLD") with "-" gives
 * "Hello-World".
 */
fun List<String>.capitalizeWords(separator: String = " ") =
    this.joinToString(separator) { word ->
        word.capitalizeWord()
    }.trim()

/**
 * Always splits on one space; separator only sets the joining text.
 */
fun String.capitalizeWords(separator: String = " ") = this.split(" ").capitalizeWords(separator)

/**
 * "ana_maria" with splitter "_" and separator " " becomes "Ana Maria".
 */
fun String.capitalizeWords(splitter: String = " ", separator: String = " ") =
    this.split(splitter).capitalizeWords(separator)

/**
 * Lowercases everything with locale, then title-cases the first character: "hELLO" becomes
 * "Hello".
 */
fun String.capitalizeWord() =
    lowercase(locale).replaceFirstChar { char -> char.titlecase() }

/**
 * NFD splits accented letters into base letter plus combining marks, and the regex drops all
 * non-ASCII, so "ação" becomes "acao".
 */
fun String.normalize() = Normalizer.normalize(this, Normalizer.Form.NFD)
    .replace("[^\\p{ASCII}]".toRegex(), "")

/**
 * The whole string must match: four digits, a dash, three digits, first digit non-zero, as in
 * "1000-100".
 */
fun String.isPostalCode() = "[1-9][0-9]{3}-[0-9]{3}".toRegex().matches(this)


/**
 * After trimming, needs exactly nine digits not starting with 0; the leading digit must also be in
 * the listed set unless ignoreFirst is true.
 */
fun String.isValidNIF(ignoreFirst: Boolean = false): Boolean {
    val nif = this.trim()
    if (!"[1-9][0-9]{8}".toRegex().matches(nif)) {
        return false
    }
    if (!(listOf('1', '2', '3', '5', '6', '8', '9').contains(nif.first())) && !ignoreFirst) {
        return false
    }
    // weighted sum of the first eight digits (weights 9 down to 2), mod 11 check digit
    var soma = 0
    var counter = 0
    for (character in nif) {
        if (counter < 8) {
            soma = (9 - counter) * character.toString().toInt() + soma
        }
        counter++
    }
    // For "123456789" the sum is 156, 156 % 11 is 2, so digito is 9 and matches the last digit.
    var digito = 11 - soma % 11

    // Remainders 0 and 1 give 11 and 10, both mapped to 0.
    if (digito >= 10) {
        digito = 0
    }

    return digito == nif[nif.length - 1].toString().toInt()
}

/**
 * Parsed with no default region, so prefix plus receiver must be in international form with a
 * leading plus; unparsable text returns false.
 */
fun String.isPhone(prefix: String): Boolean {
    // lazily creates the shared phone number parser
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    return try {
        val persePhoneNumber = phoneUtil.parse(prefix + this, null)
        phoneUtil.isValidNumber(persePhoneNumber)
    } catch (e: NumberParseException) {
        return false
    }
}

fun String.isEmail() = EmailPatterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.fixUrl() = if (!this.startsWith("http://") && !this.startsWith("https://")) {
    "https://$this"
} else this

/**
 * Returns true at the first contained entry; an empty array gives false.
 */
fun CharSequence.orContains(others: Array<CharSequence>, ignoreCase: Boolean = false): Boolean {
    others.forEach {
        if (this.contains(it, ignoreCase)) return true
    }
    return false
}

fun String.fromHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * Any whitespace run, tabs and newlines too, becomes one space, so at most one space per end is
 * left to drop: "  a \n b " becomes "a b".
 */
fun String.removeWhiteSpaces(): String {
    var tempString = this.replace("\\s+".toRegex(), " ")
    if (tempString.isNotEmpty() && tempString[0] == ' ') {
        tempString = tempString.drop(1)
    }
    if (tempString.isNotEmpty() && tempString[tempString.length - 1] == ' ') {
        tempString = tempString.dropLast(1)
    }
    return tempString
}

/**
 * A trailing slash gives an empty string; text without slashes comes back whole.
 */
fun String.extractEndpointHandle(): String = this.split("/").last()

fun String.titleCaseFirstChar() =
    replaceFirstChar { char -> char.titlecase() }

/**
 * "Monday, 5 May" becomes "Mon, 5 May"; the first part needs at least three characters.
 */
fun String.shortDayOfMonth(): String {
    val items = this.split(",").toMutableList()
    items[0] = items[0].substring(0, 3)
    return items.joinToString(",")
}

/**
 * format must yield a full date and time; only parse errors give null. With ISO_LOCAL_DATE_TIME,
 * "1970-01-01T00:00:01" gives 1000.
 */
fun String.toEpochMillis(format: DateTimeFormatter): Long? {
    return try {
        // the parsed local date-time is read as UTC
        val dateTime = OffsetDateTimeValue.of(
            DateTimeValue.parse(this, format),
            OffsetValue.ofHoursMinutes(0, 0)
        )
        InstantValue.ofEpochSecond(
            dateTime.getLong(DateTimeField.INSTANT_SECONDS),
            dateTime.nano.toLong()
        ).toEpochMilli()
    } catch (ex: DateTimeParseException) {
        null
    }
}

/**
 * Signum 1 keeps the number positive, and padStart restores leading zeros that toString(16) drops,
 * giving 32 hex characters.
 */
fun String.toMd5() =
    BigInteger(
        1,
        MessageDigest.getInstance("MD5").digest(this.toByteArray())
    ).toString(16).padStart(32, '0')

/**
 * Accepts comma or dot and returns a comma: "3,14159" at 2 gives "3,14" when the default locale
 * formats with a dot; non-numeric text throws.
 */
fun String.round(decimalPlace: Int): String {
    val format = "%." + decimalPlace.toString() + "f"
    return format.format(this.replace(',', '.').toFloat().round(decimalPlace)).replace('.', ',')
}

fun String.firstWord(): String {
    val str = this.split(" ")
    return if (str.isNotEmpty()) str[0].trim() else this
}

/**
 * Strips from both ends every character whose code is at or below predicateChar, so the default
 * also strips control characters.
 */
fun String.trimChar(predicateChar: Char = ' '): String {

    var startIndex = 0
    var endIndex = this.length - 1
    var startFound = false

    // First advances startIndex to the first kept character, then moves endIndex back; if nothing
    // is kept, startIndex passes endIndex and the result is "".
    while (startIndex <= endIndex) {
        val index = if (!startFound) startIndex else endIndex
        val match = this[index] <= predicateChar

        if (!startFound) {
            if (!match) startFound = true
            else startIndex += 1
        } else {
            if (!match) break
            else endIndex -= 1
        }
    }

    return this.subSequence(startIndex, endIndex + 1).toString()
}

/**
 * With DEFAULT the encoded text is wrapped with line breaks and ends in a newline.
 */
fun String.toBase64(flag: Int = Base64.DEFAULT): String {
    return Base64.encodeToString(this.toByteArray(), flag)
}

fun String.fromBase64(flag: Int = Base64.DEFAULT): ByteArray {
    return Base64.decode(this.toByteArray(), flag)
}

/**
 * Reified T lets TypeReference keep generic types such as List<Item>; null or blank input gives
 * null, and read or mapping errors are printed and give null.
 */
inline fun <reified T> String?.getObject(): T? {
    val objectMapper = jacksonObjectMapper()

    return try {
        if (!this.isNullOrBlank()) {
            objectMapper.readValue(
                this,
                object : TypeReference<T>() {}
            )
        } else null
    } catch (ex: IOException) {
        ex.printStackTrace()
        null
    }
}

/**
 * Serialization failures are printed and return null.
 */
fun Any.getJson() : String? {
    val objectMapper = jacksonObjectMapper()
    return try {
        objectMapper.writeValueAsString(this)
    } catch (ex: JsonProcessingException) {
        ex.printStackTrace()
        null
    }
}
