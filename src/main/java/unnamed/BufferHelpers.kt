package unnamed

import java.io.EOFException

internal object BufferHelpers {
    /**
     * Index i holds the ASCII hex digit for value i, e.g. 10 gives 'a'.
     */
    val HEX_DIGITS =
        "0123456789abcdef".toByteArray(Charsets.UTF_8)

    /**
     * limit is the index of the '\n'. A '\r' before it is dropped too: "ab\r\n" with limit 3
     * returns "ab" and consumes 4 bytes.
     */
    @Throws(EOFException::class)
    fun Buffer2.readUtf8LineInternal(limit: Long): String {
        return if (limit > 0L && this.getByte(limit - 1L) == '\r'.code.toByte()) {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = this.readString(limit - 1L, Charsets.UTF_8)
            this.skip(2L) // Skip "\r\n".
            result
        } else {
            // Read everything until '\n', then skip the '\n'.
            val result = this.readString(limit, Charsets.UTF_8)
            this.skip(1L) // Skip "\n".
            result
        }
    }

    /**
     * bytes[0] is not checked; pos must point at the segment byte compared with bytes[1].
     */
    fun rangeEquals(segment: BufferSegment, pos: Int, bytes: ByteArray, bytesLimit: Int): Boolean {
        var currentSegment = segment
        var segmentPos = pos
        var segmentLimit = currentSegment.limit
        var segmentData = currentSegment.data

        var i = 1
        while (i < bytesLimit) {
            if (segmentPos == segmentLimit) {
                // Segments are walked with no wrap check, so bytesLimit - 1 bytes must remain from
                // pos.
                currentSegment = currentSegment.next!!
                segmentData = currentSegment.data
                segmentPos = currentSegment.pos
                segmentLimit = currentSegment.limit
            }

            if (segmentData[segmentPos] != bytes[i]) return false

            segmentPos++
            i++
        }

        return true
    }

    /**
     * Matches the buffer's head against the options without consuming it; returns an option index,
     * -1 for no match, or -2 for truncated input when selectTruncated is set.
     */
    fun Buffer2.selectPrefix(
        options: SelectOptions,
        selectTruncated: Boolean
    ): Int {
        val head = this.head ?: return if (selectTruncated) -2 else -1

        var currentSegment: BufferSegment? = head
        var currentSegmentData = head.data
        var currentSegmentPos = head.pos
        var currentSegmentLimit = head.limit

        val trie = options.trie
        var result = -1

        var pos = 0

        scan@ while (true) {
            // Each trie node starts with its length and the prefix index it completes (or -1).
            val length = trie[pos]
            val prefixIndex = trie[pos + 1]
            pos += 2
            if (prefixIndex != -1) {
                result = prefixIndex
            }

            // Checked after recording prefixIndex so a prefix ending exactly at the buffer end
            // still counts.
            if (currentSegment == null) break

            var next = 0
            var nextSegmentPos = currentSegmentPos
            // Negative length: a run of -length bytes, then one next value. Otherwise length
            // choice bytes, then length next values. A next value of 0 or more is an option index;
            // a negative one is the negated position of the following node.
            if (length < 0) {
                // A run of bytes that must all match in order.
                val trieLimit = pos + length * -1
                while (true) {
                    nextSegmentPos = currentSegmentPos + 1
                    // Masked to 0..255 to match the unsigned trie values.
                    val c = currentSegmentData[currentSegmentPos].toInt() and 0xff
                    val nextPos = pos + 1
                    if (c != trie[pos]) {
                        return result // No trie match.
                    }
                    val runComplete = nextPos == trieLimit

                    if (nextSegmentPos == currentSegmentLimit) {
                        currentSegment = currentSegment!!.next!!
                        nextSegmentPos = currentSegment.pos
                        currentSegmentLimit = currentSegment.limit
                        currentSegmentData = currentSegment.data
                        // The segment list is circular; reaching head again means the buffer is
                        // exhausted.
                        if (currentSegment === head) {
                            // The buffer ran out before the run was complete.
                            if (!runComplete) break@scan
                            currentSegment = null
                        }
                    }

                    if (runComplete) {
                        next = trie[nextPos]
                        break
                    }
                    currentSegmentPos = nextSegmentPos
                    pos = nextPos
                }
            } else {
                // A choice between `length` bytes, each with its own next node.
                nextSegmentPos = currentSegmentPos + 1
                val c = currentSegmentData[currentSegmentPos].toInt() and 0xff
                val choiceLimit = pos + length
                while (true) {
                    if (pos == choiceLimit) {
                        return result // No trie match.
                    }
                    if (c == trie[pos]) {
                        next = trie[pos + length]
                        if (nextSegmentPos == currentSegmentLimit) {
                            currentSegment = currentSegment!!.next!!
                            nextSegmentPos = currentSegment.pos
                            currentSegmentLimit = currentSegment.limit
                            currentSegmentData = currentSegment.data
                            if (currentSegment === head) {
                                currentSegment = null
                            }
                        }
                        break
                    }
                    pos++
                }
            }

            // Match found.
            if (next >= 0) return next

            // This is a trie. Keep looping.
            pos = -next
            currentSegmentPos = nextSegmentPos
        }

        // Couldn't find a match. This input's too short, possibly truncated!
        if (selectTruncated) {
            return -2
        }

        // Return the default value. This is either -1 if there was no prefix, or it's the
        // most recently matched prefix.
        return result
    }
}
