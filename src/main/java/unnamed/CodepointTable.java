/*
 * Reads one entry of a binary table held in a ByteBuffer. getAccessor follows offsets from the
 * root object to slot fieldIndex of a vector of tables and points a per-thread accessor there, and
 * the codepoint methods then read an int vector from that entry. Each getAccessor call overwrites
 * the shared accessor, so a reference taken earlier follows the last lookup made on that thread.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
  public final FetchResult bufferRef;
  public final int fieldIndex;
  public volatile int cachedValue = 0;
  /**
   * One accessor per thread, created on first use and then reused by every instance on that
   * thread.
   */
  public static final ThreadLocal<IndexedItem> localCache = new ThreadLocal<>();

  public CodepointTable(FetchResult buffer, int fieldIndex) {
    this.bufferRef = buffer;
    this.fieldIndex = fieldIndex;
  }
  
  public int getCodepoint(int pos) {
    final IndexedBase tableBase = getAccessor();
    int table_pos = tableBase.offset(0x10);
    if (table_pos != 0) {
        final int coded_pos_ver = table_pos + tableBase.position;
        // The int at the field is a relative jump to the vector, whose first int is its length,
        // with 4-byte elements after it. For example, table_pos 12 and position 100 give 112; if
        // the int there is 20, the vector starts at 132 and element 3 is read at 132 + 4 + 12 =
        // 148.
        final int coded_pos = coded_pos_ver + ((ByteBuffer) tableBase.buffer).getInt(coded_pos_ver) + 4 + (pos * 4);
        return ((ByteBuffer) tableBase.buffer).getInt(coded_pos);
    }
    return 0;
  }

  public int getCodepointCount() {
    final IndexedBase tableBase = getAccessor();
    int table_pos = tableBase.offset(0x10);
    if (table_pos != 0) {
        final int coded_pos_ver = table_pos + tableBase.position;
        final int coded_pos = coded_pos_ver + ((ByteBuffer) tableBase.buffer).getInt(coded_pos_ver);
        // Reads the length word at the vector start, which getCodepoint skips with its + 4.
        return ((ByteBuffer) tableBase.buffer).getInt(coded_pos);
    }
    return 0;
  }

  // Reuses a per-thread accessor, pointed at this entry's table when present.
  public IndexedItem getAccessor() {
    IndexedItem photo = localCache.get();
    if (photo == null) {
      photo = new IndexedItem(1);
      localCache.set(photo);
    }
    SpacedViewHolder bufferedItem = (SpacedViewHolder) bufferRef.root;
    // When offset(6) is 0, the accessor is reset to all zeros, so later offset reads see no fields.
    final int table_pos = bufferedItem.offset(6);
    if (table_pos != 0) {
        int vector_text_pos = table_pos + bufferedItem.position;
        final int data_start = vector_text_pos + ((ByteBuffer) bufferedItem.buffer).getInt(vector_text_pos) + 4
                + (fieldIndex * 4);
        // Each slot holds a relative offset to the entry itself, so a second jump gives the
        // entry's position.
        final int data_pos = data_start + ((ByteBuffer) bufferedItem.buffer).getInt(data_start);
        ByteBuffer buffer = (ByteBuffer) bufferedItem.buffer;
        photo.buffer = buffer;
        if (buffer != null) {
            photo.position = data_pos;
            photo.vtableStart = data_pos - buffer.getInt(data_pos);
            photo.vtableSize = ((ByteBuffer) photo.buffer).getShort(photo.vtableStart);
        } else {
            photo.position = 0;
            photo.vtableStart = 0;
            photo.vtableSize = 0;
        }
    } else {
        photo.buffer = null;
        photo.position = 0;
        photo.vtableStart = 0;
        photo.vtableSize = 0;
    }
    return photo;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append(super.toString());
    sb.append(", id:");
    final IndexedBase idTable = getAccessor();
    int id_pos = idTable.offset(4);
    // The id field at offset 4 is printed as hex, or as 0 when it is absent.
    sb.append(Integer.toHexString(id_pos != 0 ? ((ByteBuffer) idTable.buffer).getInt(id_pos + idTable.position) : 0));
    sb.append(", codepoints:");
    int count = getCodepointCount();
    for (int i = 0; i < count; i++) {
        sb.append(Integer.toHexString(getCodepoint(i))).append(" ");
    }
    return sb.toString();
  }
}
