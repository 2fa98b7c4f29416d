package com.valmedex.support.helper.extensions.text

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import com.valmedex.support.helper.FontSpan
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.android.getFont

/**
 * Keeps only the ends: ["a","b","c"] gives ["a","c"]; a one-item list gives just that item, so it
 * is never doubled, and an empty list stays empty.
 */
fun List<String>.firstAndLast() =
    (if (size > 1) listOf(first(), last()) else take(1))

/**
 * Runs of spaces yield empty words, which mapNotNull drops; "Ada  King Lovelace" gives "AL", and an
 * empty or blank name gives "".
 */
fun String.getNameInitials(): String = split(' ').mapNotNull { it.firstOrNull()?.toString() }.firstAndLast().joinToString("")

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // Takes the view's own link colour, so links follow its theme.
                textPaint.color = linkTextColors.defaultColor
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                // Collapses the selection to the start so the tapped link does not stay
                // highlighted.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Matching ignores case and starts at 0, so only the first occurrence of each phrase
        // becomes clickable; a phrase not in the text is skipped.
        startIndexOfLink = text.toString().indexOf(link.first, ignoreCase = true, startIndex = 0)
        if (startIndexOfLink < 0) continue
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // ClickableSpan taps reach onClick only through LinkMovementMethod.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.makeColor(color: Int, vararg links: String) {
    val spannableString = SpannableString(text)
    var startIndexOfLink = -1
    for (link in links) {

        // Unlike makeLinks, this match is case-sensitive; only the first occurrence is coloured,
        // and a link not in the text is skipped.
        startIndexOfLink = spannableString.indexOf(link, startIndex = 0)
        if (startIndexOfLink < 0) continue
        spannableString.setSpan(
            ForegroundColorSpan(color.getColor(context)), startIndexOfLink, startIndexOfLink + link.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.makeBold(
    font: Int,
    color: Int,
    vararg links: String,
    textSize: Int = -1
) {
    var spannableString = SpannableString(text)
    for (boldWord: String in links) {
        // Only the first occurrence of each word is styled; a word not in the text is skipped.
        val boldIndexStart = text.indexOf(boldWord)
        if (boldIndexStart < 0) continue
        spannableString.setSpan(
            FontSpan(font.getFont(context)),
            boldIndexStart,
            boldIndexStart + boldWord.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(color.getColor(context)),
            boldIndexStart,
            boldIndexStart + boldWord.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // -1 keeps the view's own size; true reads textSize as dp.
        if (textSize != -1) {
            spannableString.setSpan(
                AbsoluteSizeSpan(textSize, true),
                boldIndexStart,
                boldIndexStart + boldWord.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.makeUnderline(
    font: Int,
    color: Int,
    links: Array<String>,
    textSize: Int = -1
) {
    var spannableString = SpannableString(text)
    for (linkWord: String in links) {
        // Only the first occurrence of each word is styled; a word not in the text is skipped.
        val linkIndexStart = text.indexOf(linkWord)
        if (linkIndexStart < 0) continue
        spannableString.setSpan(
            FontSpan(font.getFont(context)),
            linkIndexStart,
            linkIndexStart + linkWord.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            UnderlineSpan(),
            linkIndexStart,
            linkIndexStart + linkWord.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (textSize != -1) {
            spannableString.setSpan(
                AbsoluteSizeSpan(textSize, true),
                linkIndexStart,
                linkIndexStart + linkWord.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    setText(spannableString, TextView.BufferType.SPANNABLE)
}
