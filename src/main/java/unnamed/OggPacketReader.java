/*
 * Reassembles Ogg packets from pages. readPacket reads each page header into pageHeader, uses its
 * lacing table to find where a packet ends, and copies the packet bytes into packetBuffer until
 * the packet is complete. segmentStart carries the next unread segment across calls, with -1
 * meaning a new page header must be read. continuedPacket marks a finished packet in the buffer,
 * which the next call discards first. A packet spanning pages is joined as the loop moves into the
 * next page.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;
import java.io.IOException;

public final class OggPacketReader {
	public final OggPageHeader pageHeader = new OggPageHeader();
	/**
	 * 65025 is 255 × 255, the most payload one page's lacing table can describe. ensureCapacity
	 * grows the buffer when a packet spans pages.
	 */
	public final ParsableByteArray packetBuffer = new ParsableByteArray(new byte[65025], 0);
	public boolean continuedPacket;
	public int segmentIndex;
	public int segmentStart = -1;

	// Sums lacing values from the given segment; a value of 255 means the packet continues.
	public final int sumLacingValues(int start) {
		int size = 0;
		// Afterwards segmentIndex holds the number of segments consumed, which callers add to
		// start to find the next unread segment.
		this.segmentIndex = 0;

		int lacing;
		do {
			int index = this.segmentIndex;
			OggPageHeader header = this.pageHeader;
			if (start + index >= header.pageSegmentCount) {
				return size;
			}

			int[] laces = header.laces;
			this.segmentIndex = index + 1;
			// Example: laces 255, 255, 10 give 520 over three segments. If the page runs out while
			// the last lace is 255, the partial sum is returned and the packet stays open.
			lacing = laces[index + start];
			size += lacing;
		} while (lacing == 255);

		return size;
	}

	public final boolean readPacket(ExtractorInput input) throws IOException {
		Assertions.checkArgument(input != null);
		boolean populated = this.continuedPacket;
		ParsableByteArray buffer = this.packetBuffer;
		// A packet finished on the previous call is dropped before reading the next one.
		if (populated) {
			this.continuedPacket = false;
			buffer.reset(0);
		}

		while (!this.continuedPacket) {
			int start = this.segmentStart;
			OggPageHeader header = this.pageHeader;
			if (start < 0) {
				if (!header.skipToNextPage(input, -1L) || !header.populate(input, true)) {
					return false;
				}

				int bytesToSkip = header.headerSize;
				int nextStart;
				// On a continuation page (type bit 1) with nothing buffered, the leading segments
				// belong to a packet whose start was never read. They are skipped together with
				// the header.
				if ((header.type & 1) == 1 && buffer.limit() == 0) {
					bytesToSkip += this.sumLacingValues(0);
					nextStart = this.segmentIndex;
				} else {
					nextStart = 0;
				}

				try {
					input.skipFully(bytesToSkip);
				} catch (EOFException e) {
					return false;
				}

				this.segmentStart = nextStart;
			}

			int size = this.sumLacingValues(this.segmentStart);
			int segmentEnd = this.segmentStart + this.segmentIndex;
			// A zero-sized run reads nothing and leaves continuedPacket false, so the loop moves
			// on.
			if (size > 0) {
				buffer.ensureCapacity(buffer.limit() + size);
				byte[] data = buffer.getData();
				int offset = buffer.limit();

				try {
					input.readFully(data, offset, size, false);
				} catch (EOFException e) {
					return false;
				}

				buffer.setLimit(buffer.limit() + size);
				// The packet is complete only when its last segment's lace is below 255.
				this.continuedPacket = header.laces[segmentEnd - 1] != 255;
			}

			// Reaching the page's segment count sets the cursor to -1, so the next pass reads a
			// fresh page header.
			if (segmentEnd == header.pageSegmentCount) {
				segmentEnd = -1;
			}

			this.segmentStart = segmentEnd;
		}

		return true;
	}
}
