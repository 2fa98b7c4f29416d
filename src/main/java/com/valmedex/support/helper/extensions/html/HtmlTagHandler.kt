/*
 * Turns HTML tags handed over by Android's Html parser into styling spans on the Editable being
 * built. On an opening tag a zero-length marker span is placed at the current end of the text. On
 * the closing tag, getLast finds the newest open marker, removes it and sets the real spans from
 * the marker's start to the text end. Lists, items and quotes are matched under escaped names,
 * which overrideTags must write into the HTML before parsing. Nesting depth and ordered-list
 * numbers live in two stacks shared across calls, so tags must arrive in document order, each
 * closing after its opening.
 */
package com.valmedex.support.helper.extensions.html

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Layout
import android.text.Spannable
import android.text.TextPaint
import android.text.style.AlignmentSpan
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.dpInPx
import java.util.Stack
import kotlin.reflect.KClass
import org.xml.sax.XMLReader
import unnamed.ColorResources
import unnamed.StyleRes
import timber.log.Timber

class HtmlTagHandler(private val textPaint: TextPaint, private val context: Context) : Html.TagHandler {
    /**
     * Open list tags, innermost on top; its size is the nesting depth used to compute indents.
     */
    internal var lists = Stack<String>()
    /**
     * One counter per open ordered list, pushed as 1 and raised on each item opening, so it holds
     * one more than the current item's number.
     */
    internal var olNextIndex = Stack<Int>()

    /**
     * Adds a newline only when there is text that does not already end in one, so block elements
     * start on a fresh line without blank lines piling up.
     */
    private fun addNewLine(output: Editable) {
        if (output.isNotEmpty() && output[output.length - 1] != '\n') {
            output.append("\n")
        }
    }

    /**
     * Closes a marker-based element: finds the newest open marker of kind, removes it and covers
     * marker start to text end with every replacement span.
     */
    private fun end(
        output: Editable,
        kind: KClass<*>,
        newLine: Boolean,
        vararg replaces: Any
    ) {
        val obj = getLast(output, kind)
        var where = output.getSpanStart(obj)
        var len = output.length

        output.removeSpan(obj)

        // An empty element gets no spans and, even with newLine set, no added newline.
        if (where != len) {
            // The newline is appended before the spans are set and len grows by one so they cover
            // it, e.g. centered text from 4 to 9 gets a span from 4 to 10.
            if (newLine) {
                output.append("\n")
                len++
            }

            // EXCLUSIVE_EXCLUSIVE keeps text appended later outside these spans, and since it is
            // not MARK_MARK, getLast no longer treats them as open markers.
            replaces.indices
                .map { replaces[it] }
                .forEach { output.setSpan(it, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            Timber.d("where: $where")
            Timber.d("thisLen: $len")
        }
    }

    /**
     * Appends a trailing newline so the alignment, a paragraph style, ends on a paragraph
     * boundary.
     */
    private fun handleCenterCase(output: Editable) {
        end(
            output,
            Center::class,
            true,
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)
        )
    }

    private fun handleCodeCase(output: Editable) {
        end(output, Code::class, false, TypefaceSpan("monospace"))
    }

    /**
     * Replaces the newest open TextAppearanceSpan marker with a span for the heading style up to
     * the text end; unlike end, it sets the span even when the heading is empty.
     */
    private fun handleHeadlineCase(output: Editable, textAppearanceId: Int) {
        val obj = getLast(output, TextAppearanceSpan::class)
        val where = output.getSpanStart(obj)

        output.removeSpan(obj)

        getLast(output, TextAppearanceSpan::class)

        output.setSpan(
            TextAppearanceSpan(null, textAppearanceId), where, output.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * b and i both mark with StyleSpan, so a closing tag takes the newest open StyleSpan marker
     * whichever tag opened it; this needs properly nested tags, as in <b><i>x</i></b>.
     */
    private fun handleItalicCase(output: Editable) {
        val i = getLast(output, StyleSpan::class)
        val where = output.getSpanStart(i)

        output.removeSpan(i)

        if (where != output.length) {
            output.setSpan(
                StyleSpan(Typeface.ITALIC), where, output.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * A closing item outside any list is ignored; otherwise the innermost list's kind picks bullet
     * or number styling.
     */
    private fun handleListItemCase(output: Editable) {
        if (lists.isEmpty())
            return

        if (lists.peek().equals(UNORDERED_LIST, ignoreCase = true)) {
            handleUnorderedListItemCase(output)
        } else if (lists.peek().equals(ORDERED_LIST, ignoreCase = true)) {
            handleOrderedListItemCase(output)
        }
    }

    /**
     * Opening an item always starts a new line, even outside a list; in an ordered list it also
     * sets a start marker and raises the counter.
     */
    private fun handleListItemCaseForOpening(output: Editable) {
        addNewLine(output)
        if (lists.isEmpty())
            return

        if (lists.peek().equals(ORDERED_LIST, ignoreCase = true)) {
            start(output, Ol())

            olNextIndex.push(olNextIndex.pop() + 1)
        } else if (lists.peek().equals(UNORDERED_LIST, ignoreCase = true)) {
            start(output, Ul())
        }
    }

    /**
     * Pops both the list tag and its counter, so the ordered list must be the innermost open list
     * when it closes.
     */
    private fun handleOrderedListCase() {
        lists.pop()
        olNextIndex.pop()
    }

    private fun handleOrderedListCaseForOpening(tag: String) {
        lists.push(tag)
        olNextIndex.push(1)
    }

    private fun handleOrderedListItemCase(output: Editable) {
        addNewLine(output)

        // Depth 1 gives 0 and depth 2 gives 20; at depth 3 it is 40 - 20 = 20, and every depth
        // from 2 on comes out at 20.
        var indentationListItem = (lists.size - 1) * LIST_ITEM_INDENT

        if (lists.size > 2) {
            indentationListItem -= (lists.size - 2) * LIST_ITEM_INDENT
        }

        // The counter already points one past this item: for the first item it reads 2, and the
        // number passed on is 1.
        val number = olNextIndex.lastElement() - 1

        val arrays = arrayOf(
            LeadingMarginSpan.Standard(indentationListItem),
            NumberSpan(context, ColorResources.colorPrimary.getColor(context), number)
        )
        end(output, Ol::class, false, *arrays)
    }

    /**
     * Makes sure the quote's text ends with a newline, then replaces the Quote marker with a
     * BlockquoteSpan over the quoted text; a missing marker or empty quote sets nothing.
     */
    private fun handleQuoteCase(output: Editable) {
        addNewLine(output)

        val i = getLast(output, Quote::class)

        if (i != null) {
            val where = output.getSpanStart(i)
            output.removeSpan(i)
            val len = output.length
            if (where != len) {
                var textStart = where
                // Skips one leading newline so the span starts at the first character of the
                // quoted text.
                if (output[textStart] == '\n') {
                    textStart++
                }

                output.setSpan(
                    BlockquoteSpan(context), textStart, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun handleStrikeCase(output: Editable) {
        end(output, Strike::class, false, StrikethroughSpan())
    }

    /**
     * Same steps as handleItalicCase, but with a bold style.
     */
    private fun handleStrongCase(output: Editable) {
        val i = getLast(output, StyleSpan::class)
        val where = output.getSpanStart(i)

        output.removeSpan(i)

        if (where != output.length) {
            output.setSpan(
                StyleSpan(Typeface.BOLD), where, output.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Tags compare case-insensitively and any tag not listed is ignored; closing an unordered list
     * only pops the stack because each item has already set its own spans.
     */
    private fun handleTagEnding(tag: String, output: Editable) {
        if (tag.equals(UNORDERED_LIST, ignoreCase = true)) {
            lists.pop()
        } else if (tag.equals(ORDERED_LIST, ignoreCase = true)) {
            handleOrderedListCase()
        } else if (tag.equals(LIST_ITEM, ignoreCase = true)) {
            handleListItemCase(output)
        } else if (tag.equals(QUOTE, ignoreCase = true)) {
            handleQuoteCase(output)
        } else if (tag.equals("code", ignoreCase = true)) {
            handleCodeCase(output)
        } else if (tag.equals("center", ignoreCase = true)) {
            handleCenterCase(output)
        } else if (tag.equals("s", ignoreCase = true) || tag.equals("strike", ignoreCase = true)) {
            handleStrikeCase(output)
        } else if (tag.equals("b", ignoreCase = true) || tag.equals("strong", ignoreCase = true)) {
            handleStrongCase(output)
        } else if (tag.equals("i", ignoreCase = true) || tag.equals("em", ignoreCase = true)) {
            handleItalicCase(output)
        } else if (tag.equals("h1", ignoreCase = true)) {
            handleHeadlineCase(output, StyleRes.Heading1)
        } else if (tag.equals("h2", ignoreCase = true)) {
            handleHeadlineCase(output, StyleRes.Heading2)
        } else if (tag.equals("h3", ignoreCase = true)) {
            handleHeadlineCase(output, StyleRes.Heading3)
        } else if (tag.equals("h4", ignoreCase = true)) {
            handleHeadlineCase(output, StyleRes.Heading4)
        } else if (tag.equals("h5", ignoreCase = true)) {
            handleHeadlineCase(output, StyleRes.Heading5)
        } else if (tag.equals("h6", ignoreCase = true)) {
            handleHeadlineCase(output, StyleRes.Heading6)
        }
    }

    /**
     * Bold, italic and headings use the final span class itself as a zero-length MARK_MARK marker;
     * the other elements use the empty marker classes declared below.
     */
    private fun handleTagOpening(tag: String, output: Editable) {
        if (tag.equals(UNORDERED_LIST, ignoreCase = true)) {
            lists.push(tag)
        } else if (tag.equals(ORDERED_LIST, ignoreCase = true)) {
            handleOrderedListCaseForOpening(tag)
        } else if (tag.equals(LIST_ITEM, ignoreCase = true)) {
            handleListItemCaseForOpening(output)
        } else if (tag.equals(QUOTE, ignoreCase = true)) {
            addNewLine(output)

            start(output, Quote())
        } else if (tag.equals("code", ignoreCase = true)) {
            start(output, Code())
        } else if (tag.equals("center", ignoreCase = true)) {
            start(output, Center())
        } else if (tag.equals("s", ignoreCase = true) || tag.equals("strike", ignoreCase = true)) {
            start(output, Strike())
        } else if (tag.equals("b", ignoreCase = true) || tag.equals("strong", ignoreCase = true)) {
            // A zero-length MARK_MARK span stays at its offset while text is appended there, so it
            // keeps recording where the element began.
            output.setSpan(
                StyleSpan(Typeface.BOLD), output.length, output.length, Spannable
                    .SPAN_MARK_MARK
            )
        } else if (tag.equals("i", ignoreCase = true) || tag.equals("em", ignoreCase = true)) {
            output.setSpan(
                StyleSpan(Typeface.ITALIC), output.length, output.length, Spannable
                    .SPAN_MARK_MARK
            )
        } else if (tag.equals("h1", ignoreCase = true)) {
            output.setSpan(
                TextAppearanceSpan(null, StyleRes.Heading1), output.length, output.length,
                Spannable.SPAN_MARK_MARK
            )
        } else if (tag.equals("h2", ignoreCase = true)) {
            output.setSpan(
                TextAppearanceSpan(null, StyleRes.Heading2), output.length, output.length,
                Spannable.SPAN_MARK_MARK
            )
        } else if (tag.equals("h3", ignoreCase = true)) {
            output.setSpan(
                TextAppearanceSpan(null, StyleRes.Heading3), output.length, output.length,
                Spannable.SPAN_MARK_MARK
            )
        } else if (tag.equals("h4", ignoreCase = true)) {
            output.setSpan(
                TextAppearanceSpan(null, StyleRes.Heading4), output.length, output.length,
                Spannable.SPAN_MARK_MARK
            )
        } else if (tag.equals("h5", ignoreCase = true)) {
            output.setSpan(
                TextAppearanceSpan(null, StyleRes.Heading5), output.length, output.length,
                Spannable.SPAN_MARK_MARK
            )
        } else if (tag.equals("h6", ignoreCase = true)) {
            output.setSpan(
                TextAppearanceSpan(null, StyleRes.Heading6), output.length, output.length,
                Spannable.SPAN_MARK_MARK
            )
        }
    }

    private fun handleUnorderedListItemCase(output: Editable) {
        addNewLine(output)

        // Depth 1 gives INDENT; depth 2 subtracts the bullet's leading margin; depth 3 also
        // subtracts 20, giving 10 minus that margin minus 20.
        var indentationListItem = INDENT

        if (lists.size > 1) {
            indentationListItem -= bullet.getLeadingMargin(true)
            if (lists.size > 2) {
                // Hacky fix for 3+ nested lists
                indentationListItem -= (lists.size - 2) * LIST_ITEM_INDENT
            }
        }

        val arrays = arrayOf<Any>(
            LeadingMarginSpan.Standard(indentationListItem),
            BulletSpan(15.dpInPx(context).toInt(), ColorResources.colorPrimary.getColor(context))
        )
        end(
            output,
            Ul::class,
            false,
            *arrays
        )
    }

    /**
     * Places a zero-length MARK_MARK marker at the text end so the matching closing step can find
     * the element's start through getLast.
     */
    private fun start(o: Editable, mark: Any) {
        val len = o.length
        o.setSpan(mark, len, len, Spannable.SPAN_MARK_MARK)
        Timber.d("len: $len")
    }

    /**
     * Sends each tag event to the opening or closing switch; the stack state depends on events
     * arriving in document order.
     */
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (opening) {
            Timber.d("opening, output: $output")

            // opening tag
            handleTagOpening(tag, output)
        } else {
            Timber.d("closing, output: $output")

            // closing tag
            handleTagEnding(tag, output)
        }
    }

    /**
     * Must run on the HTML before parsing so these elements reach this handler under the escaped
     * names; replacing the prefix without ">" also rewrites opening tags that carry attributes.
     */
    internal fun overrideTags(html: String): String {
        return html
            .replace("<ul", "<$UNORDERED_LIST")
            .replace("</ul>", "</$UNORDERED_LIST>")
            .replace("<ol", "<$ORDERED_LIST")
            .replace("</ol>", "</$ORDERED_LIST>")
            .replace("<li", "<$LIST_ITEM")
            .replace("</li>", "</$LIST_ITEM>")
            .replace("<blockquote", "<$QUOTE")
            .replace("</blockquote>", "</$QUOTE>")
    }

    /**
     * Marker types only: instances exist solely as zero-length spans recording where an element
     * opened.
     */
    class Ul
    class Ol
    class Code
    class Center
    class Strike
    class Quote

    companion object {
        /**
         * Escaped names that overrideTags writes and the tag switches match.
         */
        const val UNORDERED_LIST = "HTML_TEXTVIEW_ESCAPED_UL_TAG"
        const val ORDERED_LIST = "HTML_TEXTVIEW_ESCAPED_OL_TAG"
        const val LIST_ITEM = "HTML_TEXTVIEW_ESCAPED_LI_TAG"
        const val QUOTE = "HTML_TEXTVIEW_QUOTE_TAG"

        private const val INDENT = 10

        /**
         * Each extra nesting level shifts list items by 20 pixels.
         */
        private const val LIST_ITEM_INDENT = INDENT * 2

        /**
         * Used only for the width of its leading margin when indenting nested bullet items.
         */
        private val bullet = BulletSpan(INDENT)
        /**
         * Returns the newest span of kind that still has MARK_MARK flags, scanning getSpans from
         * the end, or null if there is none; finished styling spans carry other flags and are
         * skipped.
         */
        private fun getLast(text: Editable, kind: KClass<*>): Any? {
            /*
             * This knows that the last returned object from getSpans()
             * will be the most recently added.
             */
            val objs = text.getSpans(0, text.length, kind.java)

            if (objs.isEmpty()) {
                return null
            } else {
                for (i in objs.size downTo 1) {
                    if (text.getSpanFlags(objs[i - 1]) == Spannable.SPAN_MARK_MARK) {
                        return objs[i - 1]
                    }
                }
                return null
            }
        }
    }
}
