package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class OggPacketReader {
	public final zh4 pageHeader = new zh4();
	public final nm4 packetBuffer = new nm4(0, new byte[65025]);
	public boolean continuedPacket;
	public int segmentIndex;
	public int segmentStart = -1;

	// Sums lacing values from the given segment; a value of 255 means the packet continues.
	public final int sumLacingValues(int start) {
		int size = 0;
		this.segmentIndex = 0;

		int lacing;
		do {
			int index = this.segmentIndex;
			zh4 header = this.pageHeader;
			if (start + index >= header.c) {
				return size;
			}

			int[] laces = header.f;
			this.segmentIndex = index + 1;
			lacing = laces[index + start];
			size += lacing;
		} while (lacing == 255);

		return size;
	}

	public final boolean readPacket(oj1 input) throws IOException {
		pq7.j(input != null);
		boolean populated = this.continuedPacket;
		nm4 buffer = this.packetBuffer;
		if (populated) {
			this.continuedPacket = false;
			buffer.C(0);
		}

		while (!this.continuedPacket) {
			int start = this.segmentStart;
			zh4 header = this.pageHeader;
			if (start < 0) {
				if (!header.b(input, -1L) || !header.a(input, true)) {
					return false;
				}

				int bytesToSkip = header.d;
				int nextStart;
				if ((header.a & 1) == 1 && buffer.c == 0) {
					bytesToSkip += this.sumLacingValues(0);
					nextStart = this.segmentIndex;
				} else {
					nextStart = 0;
				}

				try {
					input.l(bytesToSkip);
				} catch (EOFException e) {
					return false;
				}

				this.segmentStart = nextStart;
			}

			int size = this.sumLacingValues(this.segmentStart);
			int segmentEnd = this.segmentStart + this.segmentIndex;
			if (size > 0) {
				buffer.b(buffer.c + size);
				byte[] data = buffer.a;
				int offset = buffer.c;

				try {
					input.a(data, offset, size, false);
				} catch (EOFException e) {
					return false;
				}

				buffer.E(buffer.c + size);
				this.continuedPacket = header.f[segmentEnd - 1] != 255;
			}

			if (segmentEnd == header.c) {
				segmentEnd = -1;
			}

			this.segmentStart = segmentEnd;
		}

		return true;
	}
}
