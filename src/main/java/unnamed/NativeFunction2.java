/*
 * Implements the interpreter's native built-ins. The constructor's functionId selects which branch
 * of call runs: a property-existence test, URI decoding and encoding, array methods, comparison
 * and equality operators, or numeric negation. The static helpers decodeUri, encodeUri and
 * readPercentByte do the percent-coding, and call turns their UnsupportedEncodingException into
 * undefined. Array methods take the target array as args[0], followed by the method's own
 * arguments. pop, push, reverse, shift, sort, splice and unshift change that array in place.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Holds no state beyond functionId, so one instance stands for one built-in and can be reused
 * across calls and environments.
 */
public final class NativeFunction2 extends NativeFunction {
    /**
     * Shared instance for id 0, the branch of call that reports whether a key names a property or
     * element of a value.
     */
    public static final NativeFunction2 HAS_PROPERTY = new NativeFunction2(0);
    /**
     * Ids 0 to 28 each have a case in call; any other value, including a negative one, falls to
     * the default negation branch.
     */
    public final int functionId;

    /**
     * The id is not checked here; an unknown id only shows up as negation behavior when call runs.
     */
    public NativeFunction2(int functionId) {
        this.functionId = functionId;
    }

    /**
     * Decodes percent-escapes as UTF-8, leaving escapes of characters in {@code reserved} untouched.
     */
    public static String decodeUri(String encodedUri, String reserved) throws UnsupportedEncodingException {
        // The charset is used only for multi-byte sequences; a single-byte escape is cast straight
        // to a char.
        Charset charset = Charset.forName("UTF-8");
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Plain characters are copied one at a time, and each escape consumes three characters;
        // next marks the end of everything consumed for the current escape or sequence.
        while (i < encodedUri.length()) {
            char charAt = encodedUri.charAt(i);
            if (charAt != '%') {
                sb.append(charAt);
                i++;
            } else {
                // Throws if fewer than three characters remain or the hex is bad, so a trailing
                // "%" or "%G1" fails the whole decode rather than being copied through.
                byte firstByte = readPercentByte(i, encodedUri);
                int next = i + 3;
                // High bit clear means a one-byte ASCII escape. For example "%41" becomes "A",
                // while "%2F" stays "%2F" when reserved contains '/'.
                if ((firstByte & 128) == 0) {
                    // The byte is widened to an int code point; this equals the char value because
                    // the byte is below 128 here.
                    if (reserved.indexOf(firstByte) == -1) {
                        sb.append((char) firstByte);
                    } else {
                        sb.append(encodedUri.substring(i, next));
                    }
                } else {
                    // Number of leading one bits gives the length of the UTF-8 sequence
                    int byteCount = 0;
                    // firstByte is sign-extended when shifted, but only bit 7 is tested. For 0xC3
                    // (11000011) the loop counts 2, for 0xE2 it counts 3, and for 0xF0 it counts
                    // 4.
                    while (((firstByte << byteCount) & 128) != 0) {
                        byteCount++;
                    }
                    // A count of 1 is a continuation byte in lead position, and a count above 4 is
                    // not a valid UTF-8 lead, so both reject the input.
                    if (byteCount < 2 || byteCount > 4) {
                        throw new UnsupportedEncodingException();
                    }
                    byte[] bytes = new byte[byteCount];
                    bytes[0] = firstByte;
                    // Each continuation byte must come from its own escape immediately after the
                    // previous one and must match 10xxxxxx (masked with 0xC0 it equals 0x80).
                    for (int j = 1; j < byteCount; j++) {
                        byte continuationByte = readPercentByte(next, encodedUri);
                        next += 3;
                        if ((continuationByte & 192) != 128) {
                            throw new UnsupportedEncodingException();
                        }
                        bytes[j] = continuationByte;
                    }
                    // Charset.decode replaces malformed sequences, such as overlong forms, with
                    // the replacement character instead of throwing.
                    CharBuffer decoded = charset.decode(ByteBuffer.wrap(bytes));
                    // Only a one-char result is tested against reserved. A 4-byte sequence decodes
                    // to a surrogate pair of length 2, so it is always emitted as decoded text.
                    if (decoded.length() == 1 && reserved.indexOf(decoded.charAt(0)) != -1) {
                        // Copies the whole original escape run from i to next, e.g. all six
                        // characters of "%C3%A9", unchanged.
                        sb.append(encodedUri.substring(i, next));
                    } else {
                        sb.append(decoded);
                    }
                }
                // Skips every escape consumed above, so continuation escapes are never reread as
                // separate characters.
                i = next;
            }
        }
        return sb.toString();
    }

    /**
     * Percent-encodes every character that is not in {@code allowed} as UTF-8.
     */
    public static String encodeUri(String text, String allowed) throws UnsupportedEncodingException {
        // Characters in allowed pass through unchanged. Every other code point is converted to
        // UTF-8, and each byte is written as "%" plus two uppercase hex digits.
        StringBuilder sb = new StringBuilder();
        Charset charset = Charset.forName("UTF-8");
        int i = 0;
        while (i < text.length()) {
            char charAt = text.charAt(i);
            if (allowed.indexOf(charAt) != -1) {
                sb.append(charAt);
                i++;
            } else {
                int charCount;
                // A surrogate pair is encoded as one code point. For example U+1F600 is two chars
                // and four bytes, giving "%F0%9F%98%80". A lone high surrogate at the end, or one
                // followed by a non-low char, is rejected.
                if (Character.isHighSurrogate(charAt)) {
                    int lowIndex = i + 1;
                    if (lowIndex >= text.length()) {
                        throw new UnsupportedEncodingException();
                    }
                    if (!Character.isLowSurrogate(text.charAt(lowIndex))) {
                        throw new UnsupportedEncodingException();
                    }
                    charCount = 2;
                } else if (Character.isLowSurrogate(charAt)) {
                    throw new UnsupportedEncodingException();
                } else {
                    charCount = 1;
                }
                int end = charCount + i;
                byte[] bytes = text.substring(i, end).getBytes(charset);
                for (int j = 0; j < bytes.length; j++) {
                    sb.append("%");
                    // The & 15 mask removes the sign extension of negative bytes. For byte 0xE9
                    // (-23), -23 >> 4 is -2, and & 15 gives 14, which becomes 'E'. forDigit
                    // returns lowercase, hence toUpperCase.
                    sb.append(Character.toUpperCase(Character.forDigit((bytes[j] >> 4) & 15, 16)));
                    sb.append(Character.toUpperCase(Character.forDigit(bytes[j] & 15, 16)));
                }
                i = end;
            }
        }
        // A space that allowed let through is still written as %20; a space outside allowed has
        // already been escaped in the loop.
        String encoded = sb.toString().replaceAll(" ", "%20");
        return encoded;
    }

    /**
     * Reads the escape starting at index and returns its byte. Values above 127 come back
     * negative, e.g. "%FF" gives -1, which is why callers test bits with masks instead of
     * comparing magnitudes.
     */
    public static byte readPercentByte(int index, String text) throws UnsupportedEncodingException {
        int end = index + 3;
        // end never exceeds the length when charAt runs, so index is in range whenever the earlier
        // check passes.
        if (end > text.length() || text.charAt(index) != '%') {
            throw new UnsupportedEncodingException();
        }
        String hex = text.substring(index + 1, end);
        // Integer.parseInt accepts a leading sign, so without this check "%-1" would parse as -1
        // instead of being rejected.
        if (hex.charAt(0) == '+' || hex.charAt(0) == '-') {
            throw new UnsupportedEncodingException();
        }
        try {
            return (byte) Integer.parseInt(hex, 16);
        } catch (NumberFormatException unused) {
            throw new UnsupportedEncodingException();
        }
    }

    /**
     * Dispatches on functionId. Arguments are interpreter values, and most branches check their
     * count and types with Checks before any work is done. Callbacks are invoked with (element,
     * index, array), or (accumulator, element, index, array) for the reduce branches.
     */
    @Override
    public final JsValue call(Environment environment, JsValue... args) {
        // Later branches compare against this shared constant by identity, so an explicit
        // undefined argument behaves the same as a missing one.
        JsValue undefined = JsConstants.UNDEFINED;
        switch (this.functionId) {
            case 0: {
                // Whether the key names an existing property or element
                Checks.checkArgument(args.length == 2);
                JsValue target = args[0];
                JsValue key = args[1];
                Checks.checkArgument(!Interpreter.isControlSignal(target));
                Checks.checkArgument(!Interpreter.isControlSignal(key));
                // The key is always compared as a string, so the number 1 and the string "1" give
                // the same answer.
                String name = CommunityGroupFetchKt.toJsString(key);
                // For an array, "length" is always present. A numeric key counts only if its
                // canonical integer form equals the name and it lies within the element count: "2"
                // on three elements is true, while "1.0" or "01" is not.
                if (target instanceof ArrayValue) {
                    if ("length".equals(name)) {
                        return new BooleanValue(Boolean.TRUE);
                    }
                    double number = CommunityGroupFetchKt.toNumber(key);
                    // NaN fails this test because NaN never equals itself, so a non-numeric name
                    // skips the index check.
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        if (name.equals(Integer.toString(index)) && index >= 0
                                && index < ((ArrayValue) target).elements.size()) {
                            return new BooleanValue(Boolean.TRUE);
                        }
                    }
                } else if (target instanceof JsString) {
                    if ("length".equals(name)) {
                        return new BooleanValue(Boolean.TRUE);
                    }
                    double number = CommunityGroupFetchKt.toNumber(key);
                    if (number == Math.floor(number)) {
                        int index = (int) number;
                        if (name.equals(Integer.toString(index)) && index >= 0
                                && index < ((JsString) target).value.length()) {
                            return new BooleanValue(Boolean.TRUE);
                        }
                    }
                    // Strings answer only from length and character indices and never consult a
                    // properties map.
                    return new BooleanValue(Boolean.FALSE);
                }
                // Reached by non-string values, including arrays whose key was not a valid index;
                // a null map means the value has no own properties.
                HashMap properties = target.properties;
                return new BooleanValue(properties != null && properties.containsKey(name));
            }
            case 1: {
                JsValue argument;
                // A missing argument is treated as undefined and converted to its string form like
                // any other value.
                if (args.length > 0) {
                    argument = args[0];
                    Checks.checkNotNull(argument);
                } else {
                    argument = undefined;
                }
                String text = CommunityGroupFetchKt.toJsString(argument);
                JsValue result = undefined;
                try {
                    // The reserved set keeps escapes of URI delimiters: "%3F" stays "%3F", while
                    // "%C3%A9" becomes "é".
                    result = new JsString(decodeUri(text, "#;/?:@&=+$,"));
                } catch (UnsupportedEncodingException unused) {
                    // malformed input yields undefined
                }
                return result;
            }
            case 2: {
                JsValue argument;
                if (args.length > 0) {
                    argument = args[0];
                    Checks.checkNotNull(argument);
                } else {
                    argument = undefined;
                }
                String text = CommunityGroupFetchKt.toJsString(argument);
                JsValue result = undefined;
                try {
                    // Delimiters, letters, digits and "-_.!~*'()" pass through unchanged;
                    // everything else is escaped, so a space becomes "%20" and "é" becomes
                    // "%C3%A9".
                    result = new JsString(encodeUri(text,
                            "#;/?:@&=+$,abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ-_.!~*'()0123456789"));
                } catch (UnsupportedEncodingException unused) {
                    // malformed input yields undefined
                }
                return result;
            }
            case 3: {
                // concat
                Checks.checkArgument(args.length > 0);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                // Builds a new list so the receiver is left unchanged. Array arguments are spread
                // one level only: [1] with 2 and [3,[4]] gives [1,2,3,[4]].
                ArrayList combined = new ArrayList<>();
                for (JsValue element : (ArrayList<JsValue>) array.elements) {
                    combined.add(element);
                }
                for (int i = 1; i < args.length; i++) {
                    JsValue value = args[i];
                    if (value instanceof ArrayValue) {
                        for (JsValue element : (ArrayList<JsValue>) ((ArrayValue) value).elements) {
                            combined.add(element);
                        }
                    } else {
                        combined.add(value);
                    }
                }
                return new ArrayValue(combined);
            }
            case 4: {
                // every
                Checks.checkArgument(args.length == 2);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                Checks.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue callback = (FunctionValue) args[1];
                ArrayList elements = array.elements;
                // The size is fixed before the loop, so elements the callback appends are not
                // visited. The live-size check also stops the loop if the callback shrinks the
                // array.
                int size = elements.size();
                // Starts true, so an empty array, or one with only holes, yields true. The loop
                // condition stops at the first falsy callback result.
                boolean result = true;
                for (int i = 0; result && i < size && i < array.elements.size(); i++) {
                    // Holes are skipped without calling the callback, as in the other iterating
                    // branches.
                    if (array.hasElement(i)) {
                        result = CommunityGroupFetchKt.toBoolean(callback.callable.invoke(environment,
                                (JsValue) elements.get(i), new JsNumber((double) i), array));
                    }
                }
                return new BooleanValue(result);
            }
            case 5: {
                // filter
                Checks.checkArgument(args.length == 2);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                Checks.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue callback = (FunctionValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                ArrayList filtered = new ArrayList<>();
                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    if (array.hasElement(i)) {
                        if (CommunityGroupFetchKt.toBoolean(callback.callable.invoke(environment,
                                (JsValue) elements.get(i), new JsNumber((double) i), array))) {
                            // The element is re-read after the callback runs, so a callback that
                            // replaces it in place puts the new value in the result.
                            filtered.add((JsValue) elements.get(i));
                        }
                    }
                }
                return new ArrayValue(filtered);
            }
            case 6: {
                // forEach
                Checks.checkArgument(args.length == 2);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                Checks.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue callback = (FunctionValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    if (array.hasElement(i)) {
                        callback.callable.invoke(environment, (JsValue) elements.get(i),
                                new JsNumber((double) i), array);
                    }
                }
                // Runs for side effects only; callback results are discarded.
                return undefined;
            }
            case 7: {
                // indexOf
                int length = args.length;
                Checks.checkArgument(length > 0 && length <= 3);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                // A missing search element searches for undefined; matching uses strictEquals and
                // skips holes.
                JsValue searchElement = length < 2 ? undefined : args[1];
                JsValue fromIndex;
                if (length < 3) {
                    fromIndex = undefined;
                } else {
                    fromIndex = args[2];
                }
                ArrayList elements = array.elements;
                int size = elements.size();
                int index = 0;
                // Either no third argument or an explicit undefined means searching starts at 0.
                if (fromIndex != undefined) {
                    index = (int) CommunityGroupFetchKt.toInteger(fromIndex);
                    if (index < 0) {
                        // A negative start counts back from the end: size 5 and -2 starts at 3,
                        // while -10 clamps to 0. A start at or beyond size returns -1 immediately.
                        index = Math.max(size - Math.abs(index), 0);
                    }
                }
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (array.hasElement(index)
                            && CommunityGroupFetchKt.strictEquals(searchElement, (JsValue) elements.get(index))) {
                        break;
                    }
                    index++;
                }
                return new JsNumber((double) index);
            }
            case 8: {
                // join
                int length = args.length;
                Checks.checkArgument(length == 1 || length == 2);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                ArrayList elements = ((ArrayValue) args[0]).elements;
                JsValue separatorValue;
                if (length < 2) {
                    separatorValue = undefined;
                } else {
                    separatorValue = args[1];
                }
                // Without a separator, or with undefined, a comma is used. Other separators are
                // converted with toJsString, so the number 0 joins with "0".
                String separator = separatorValue == undefined ? "," : CommunityGroupFetchKt.toJsString(separatorValue);
                ArrayList<String> parts = new ArrayList<>();
                for (JsValue element : (ArrayList<JsValue>) elements) {
                    // null and undefined join as empty text, so [1, null, 2] gives "1,,2".
                    if (element != JsConstants.NULL && element != undefined) {
                        parts.add(CommunityGroupFetchKt.toJsString(element));
                        continue;
                    }
                    parts.add("");
                }
                return new JsString(TextUtils.join(separator, parts));
            }
            case 9: {
                // lastIndexOf
                int length = args.length;
                Checks.checkArgument(length > 0 && length <= 3);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                // With no search element, the search looks for undefined.
                JsValue searchElement = undefined;
                if (length >= 2) {
                    searchElement = args[1];
                }
                ArrayList elements = array.elements;
                int size = elements.size();
                int index = size - 1;
                // A negative fromIndex counts back from the end without clamping: size 5 and -2
                // starts at 3, while -7 gives -2 and the loop returns -1. A positive value is
                // capped at the last index.
                if (length == 3) {
                    int fromIndex = (int) CommunityGroupFetchKt.toInteger(args[2]);
                    if (fromIndex < 0) {
                        index = size - Math.abs(fromIndex);
                    } else {
                        index = Math.min(fromIndex, index);
                    }
                }
                while (true) {
                    if (index < 0) {
                        index = -1;
                        break;
                    }
                    if (array.hasElement(index)
                            && CommunityGroupFetchKt.strictEquals(searchElement, (JsValue) elements.get(index))) {
                        break;
                    }
                    index--;
                }
                return new JsNumber((double) index);
            }
            case 10: {
                // map
                Checks.checkArgument(args.length == 2);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                Checks.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue callback = (FunctionValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                ArrayList mapped = new ArrayList<>();
                // Same bounds as every: elements appended during the loop are not visited.
                for (int i = 0; i < size && i < array.elements.size(); i++) {
                    JsValue value;
                    if (array.hasElement(i)) {
                        value = callback.callable.invoke(environment, (JsValue) elements.get(i),
                                new JsNumber((double) i), array);
                        Checks.checkState(!Interpreter.isControlSignal(value));
                    } else {
                        // A hole produces a Java null entry, so the result keeps the same
                        // positions as the source.
                        value = null;
                    }
                    mapped.add(value);
                }
                return new ArrayValue(mapped);
            }
            case 11: {
                // pop
                Checks.checkArgument(args.length == 1);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                ArrayList elements = ((ArrayValue) args[0]).elements;
                // An empty array yields undefined; otherwise the last element is removed and
                // returned.
                return !elements.isEmpty() ? (JsValue) elements.remove(elements.size() - 1) : undefined;
            }
            case 12: {
                // push
                int length = args.length;
                Checks.checkArgument(length > 0);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                int size = array.elements.size();
                // Grows the array to its final length first. With 2 elements and push(a, b), args
                // has 3 entries, so the size becomes 4, the writes go to indices 2 and 3, and 4 is
                // returned.
                array.setSize(length + size - 1);
                for (int i = 1; i < args.length; i++) {
                    JsValue value = args[i];
                    if (size < 0) {
                        throw new IndexOutOfBoundsException();
                    }
                    ArrayList elements = array.elements;
                    // Grows again only if the list is still shorter than the slot about to be
                    // written, such as after setSize left it short.
                    if (size >= elements.size()) {
                        array.setSize(size + 1);
                    }
                    elements.set(size, value);
                    size++;
                }
                return new JsNumber((double) size);
            }
            case 13: {
                // reduce
                int length = args.length;
                Checks.checkArgument(length == 2 || length == 3);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                Checks.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue callback = (FunctionValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                JsValue accumulator;
                int start;
                if (length != 3) {
                    // Without an initial value, the array must be non-empty and must hold at least
                    // one present element, which the later checkState enforces.
                    Checks.checkState(size > 0);
                    accumulator = array.getElement(0);
                    // Without an initial value the first present element seeds the accumulator
                    start = 1;
                    // If index 0 is a hole and index 1 is present, element 1 seeds the accumulator
                    // and folding starts at index 2.
                    int first = 0;
                    while (first < size) {
                        if (array.hasElement(first)) {
                            accumulator = array.getElement(first);
                            start = first + 1;
                            break;
                        }
                        first++;
                    }
                    Checks.checkState(first < size);
                } else {
                    // With an initial value, every present element from index 0 on is folded.
                    accumulator = args[2];
                    start = 0;
                }
                for (int i = start; i < size && i < array.elements.size(); i++) {
                    if (array.hasElement(i)) {
                        accumulator = callback.callable.invoke(environment, accumulator,
                                (JsValue) elements.get(i), new JsNumber((double) i), array);
                    }
                }
                return accumulator;
            }
            case 14: {
                // reduceRight
                int length = args.length;
                Checks.checkArgument(length == 2 || length == 3);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                Checks.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue callback = (FunctionValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                int start = size - 1;
                JsValue accumulator;
                if (length != 3) {
                    Checks.checkState(size > 0);
                    accumulator = array.getElement(start);
                    // Without an initial value the last present element seeds the accumulator
                    int next = size - 2;
                    int last = size - 1;
                    while (last >= 0) {
                        if (array.hasElement(last)) {
                            accumulator = array.getElement(last);
                            next = last - 1;
                            break;
                        }
                        last--;
                    }
                    Checks.checkState(last >= 0);
                    start = next;
                } else {
                    accumulator = args[2];
                }
                // Unlike the forward loops, this walk has no live-size bound; it visits every
                // index from start down to 0.
                for (int i = start; i >= 0; i--) {
                    if (array.hasElement(i)) {
                        accumulator = callback.callable.invoke(environment, accumulator,
                                (JsValue) elements.get(i), new JsNumber((double) i), array);
                    }
                }
                return accumulator;
            }
            case 15:
                // reverse
                Checks.checkArgument(args.length == 1);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                // Reverses in place and returns the same array object rather than a copy.
                Collections.reverse(((ArrayValue) args[0]).elements);
                return args[0];
            case 16: {
                // shift
                Checks.checkArgument(args.length == 1);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                ArrayList elements = ((ArrayValue) args[0]).elements;
                // An empty array yields undefined; otherwise the first element is removed and the
                // rest shift down one place.
                return !elements.isEmpty() ? (JsValue) elements.remove(0) : undefined;
            }
            case 17: {
                // slice
                int length = args.length;
                Checks.checkArgument(length == 2 || length == 3);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                int beginArg = (int) CommunityGroupFetchKt.toInteger(args[1]);
                int begin;
                // A negative begin counts from the end and clamps to 0; a positive one clamps to
                // the size. With size 5, begin -2 becomes 3.
                if (beginArg < 0) {
                    begin = Math.max(array.elements.size() + beginArg, 0);
                } else {
                    begin = Math.min(beginArg, array.elements.size());
                }
                int end = array.elements.size();
                ArrayList elements = array.elements;
                if (length == 3) {
                    int endArg = (int) CommunityGroupFetchKt.toInteger(args[2]);
                    end = endArg < 0 ? Math.max(elements.size() + endArg, 0) : Math.min(endArg, elements.size());
                }
                // An end before begin yields an empty slice: slice(3, 1) on five elements uses 3
                // to 3.
                int endIndex = Math.max(begin, end);
                // Copies the subList view so the result is independent of the source list.
                ArrayList slice = new ArrayList<>(elements.subList(begin, endIndex));
                return new ArrayValue(slice);
            }
            case 18: {
                // some
                Checks.checkArgument(args.length == 2);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                Checks.checkArgument(args[1] instanceof FunctionValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue callback = (FunctionValue) args[1];
                ArrayList elements = array.elements;
                int size = elements.size();
                // Starts false, so an empty array yields false; the loop stops at the first truthy
                // callback result.
                boolean result = false;
                for (int i = 0; !result && i < size && i < array.elements.size(); i++) {
                    if (array.hasElement(i)) {
                        result = CommunityGroupFetchKt.toBoolean(callback.callable.invoke(environment,
                                (JsValue) elements.get(i), new JsNumber((double) i), array));
                    }
                }
                return new BooleanValue(result);
            }
            case 19: {
                // sort
                int length = args.length;
                Checks.checkArgument(length == 1 || length == 2);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                FunctionValue compareFunction;
                if (length == 2) {
                    Checks.checkArgument(args[1] instanceof FunctionValue);
                    compareFunction = (FunctionValue) args[1];
                } else {
                    // Without a compare function, a FunctionValue wrapping NativeCallable(0) is
                    // used as the comparator.
                    compareFunction = new FunctionValue(new NativeCallable(0));
                }
                // Sorts the receiver's list in place and returns that same array.
                Collections.sort(array.elements, new JsComparator(2, compareFunction, environment));
                return args[0];
            }
            case 20: {
                // splice
                Checks.checkArgument(args.length >= 3);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                int startArg = (int) CommunityGroupFetchKt.toInteger(args[1]);
                int start;
                if (startArg < 0) {
                    start = Math.max(array.elements.size() + startArg, 0);
                } else {
                    start = Math.min(startArg, array.elements.size());
                }
                // The delete count is clamped to the range 0 to size - start. With size 5,
                // splice(1, 10) removes indices 1 to 4, and splice(-2, 1) removes index 3 only.
                int end = Math.min(Math.max((int) CommunityGroupFetchKt.toInteger(args[2]), 0),
                        array.elements.size() - start) + start;
                ArrayList elements = array.elements;
                // Removed elements are copied before the view is cleared, because clearing empties
                // the view as well.
                ArrayList removed = new ArrayList<>(elements.subList(start, end));
                elements.subList(start, end).clear();
                ArrayList inserted = new ArrayList<>();
                for (int i = 3; i < args.length; i++) {
                    inserted.add(args[i]);
                }
                // Inserted items go at start in argument order, after the removal has closed the
                // gap.
                elements.addAll(start, inserted);
                return new ArrayValue(removed);
            }
            case 21: {
                // unshift
                Checks.checkArgument(args.length > 0);
                Checks.checkArgument(args[0] instanceof ArrayValue);
                ArrayValue array = (ArrayValue) args[0];
                ArrayList prepended = new ArrayList<>();
                for (int i = 1; i < args.length; i++) {
                    prepended.add(args[i]);
                }
                // Items are inserted together at the front in argument order: [3] with unshift(1,
                // 2) becomes [1, 2, 3] and returns 3.
                array.elements.addAll(0, prepended);
                return new JsNumber((double) array.elements.size());
            }
            case 22:
                Checks.checkArgument(args.length == 2);
                return new BooleanValue(CommunityGroupFetchKt.looseEquals(args[0], args[1]));
            case 23:
                Checks.checkArgument(args.length == 2);
                // Swapping the operands makes this true when args[0] > args[1].
                return new BooleanValue(CommunityGroupFetchKt.lessThan(args[1], args[0]));
            case 24: {
                Checks.checkArgument(args.length == 2);
                JsValue left = args[0];
                JsValue right = args[1];
                // Objects, arrays and functions are first turned into their string form, so they
                // are compared as strings.
                if (left instanceof ObjectValue || left instanceof ArrayValue || left instanceof FunctionValue) {
                    left = new JsString(CommunityGroupFetchKt.toJsString(left));
                }
                if (right instanceof ObjectValue || right instanceof ArrayValue || right instanceof FunctionValue) {
                    right = new JsString(CommunityGroupFetchKt.toJsString(right));
                }
                // Gives args[0] >= args[1] as not less-than, but only when both operands are
                // strings or both convert to non-NaN numbers; a NaN operand yields false instead
                // of true.
                boolean result = (left instanceof JsString && right instanceof JsString)
                        || (!Double.isNaN(CommunityGroupFetchKt.toNumber(left))
                                && !Double.isNaN(CommunityGroupFetchKt.toNumber(right)))
                        ? !CommunityGroupFetchKt.lessThan(left, right)
                        : false;
                return new BooleanValue(result);
            }
            case 25:
                Checks.checkArgument(args.length == 2);
                // Strict equality; the operand order does not change the result, so the swap is
                // harmless.
                return new BooleanValue(CommunityGroupFetchKt.strictEquals(args[1], args[0]));
            case 26:
                Checks.checkArgument(args.length == 2);
                return new BooleanValue(!CommunityGroupFetchKt.strictEquals(args[1], args[0]));
            case 27:
                Checks.checkArgument(args.length == 2);
                // True when args[0] < args[1].
                return new BooleanValue(CommunityGroupFetchKt.lessThan(args[0], args[1]));
            case 28: {
                Checks.checkArgument(args.length == 2);
                JsValue left = args[0];
                JsValue right = args[1];
                if (left instanceof ObjectValue || left instanceof ArrayValue || left instanceof FunctionValue) {
                    left = new JsString(CommunityGroupFetchKt.toJsString(left));
                }
                if (right instanceof ObjectValue || right instanceof ArrayValue || right instanceof FunctionValue) {
                    right = new JsString(CommunityGroupFetchKt.toJsString(right));
                }
                // Gives args[0] <= args[1] as not (args[1] < args[0]), with the same string
                // conversion and NaN guard as the greater-or-equal branch.
                boolean result = (left instanceof JsString && right instanceof JsString)
                        || (!Double.isNaN(CommunityGroupFetchKt.toNumber(left))
                                && !Double.isNaN(CommunityGroupFetchKt.toNumber(right)))
                        ? !CommunityGroupFetchKt.lessThan(right, left)
                        : false;
                return new BooleanValue(result);
            }
            default:
                // numeric negation
                Checks.checkArgument(args.length == 1);
                // The argument is converted to a number before negation, so a non-numeric value
                // can yield NaN.
                return new JsNumber(-CommunityGroupFetchKt.toNumber(args[0]));
        }
    }
}
