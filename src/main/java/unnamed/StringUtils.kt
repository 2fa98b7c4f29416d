/*
 * Holds small helpers for indexing, appending, formatting and collection work; several take
 * trailing name arguments that they ignore, and the append helpers change the builder passed in
 * and return its entire contents.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import java.util.ArrayList
import java.util.HashSet
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.sequences.Sequence

object StringUtils {

    /**
     * Returns only the sequence's length; the block and both names are not used.
     */
    fun lengthChecked(initial: CharSequence, sequenceName: String, block: (Char) -> Any, blockName: String): Int = initial.length

    /**
     * Applies the block to the element at index i; an index outside the sequence throws.
     */
    fun mapCharAt(s: CharSequence, i: Int, block: (Char) -> Any): Any = block(s[i])

    fun mapUByteAt(s: UByteArray, i: Int, block: (UByte) -> Any): Any = block(s[i])

    fun mapUIntAt(s: UIntArray, i: Int, block: (UInt) -> Any): Any = block(s[i])

    fun mapULongAt(s: ULongArray, i: Int, block: (ULong) -> Any): Any = block(s[i])

    fun mapUShortAt(s: UShortArray, i: Int, block: (UShort) -> Any): Any = block(s[i])

    /**
     * Returns everything in the builder, not just the appended part; e.g. a builder holding "a"
     * with text "b" and c 'c' gives "abc".
     */
    fun appendCharTo(builder: StringBuilder, text: String, c: Char): String {
        builder.append(text)
        builder.append(c)
        return builder.toString()
    }

    /** Appends the number, then the suffix char, and returns the whole builder's text. */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendStringTo(builder: StringBuilder, text: String, suffix: String): String {
        builder.append(text)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * copyOf cuts the arguments to length or pads them with nulls, and format uses the default
     * locale.
     */
    fun formatArgs(s: Array<Any?>, length: Int, pattern: String, expressionName: String): String =
        java.lang.String.format(pattern, *s.copyOf(length))

    fun buildIntString(value: Int, prefix: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    fun buildLongString(value: Long, prefix: String, middle: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(middle).append(suffix)

    fun iteratorOf(sequence: Sequence<*>, sequenceName: String, block: (Any) -> Any, blockName: String): Iterator<*> =
        sequence.iterator()

    fun childFqName(identifier: String, fqName: FqName, expressionName: String): FqName =
        fqName.child(Name.identifier(identifier))

    fun addSectionSpacing(view: RecyclerView, contextName: String, size: Float, companion: SpaceItemDecorations.Companion, target: RecyclerView) {
        // The size is converted from dp to pixels with the view's context before the decoration is
        // built.
        view.addItemDecoration(companion.sectionedVerticalSpaceItemDecoration(target, size.dpInPx(view.context)))
    }

    /**
     * Duplicate strings collapse because the target is a set.
     */
    fun addAllStrings(set: HashSet<String>, first: String, second: String, third: String, fourth: String) {
        set.add(first)
        set.add(second)
        set.add(third)
        set.add(fourth)
    }

    /**
     * The parts' string forms joined with nothing between them; a null part gives "null".
     */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
