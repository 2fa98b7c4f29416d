/*
 * Record that writes and reads its own binary layout: two strings, a counted list of strings, two
 * optional strings each behind a presence flag, then a boolean. readExternal must consume fields
 * in exactly the order writeExternal emits them.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public final class ExternalizableRecord implements Externalizable {
    private static final long serialVersionUID = 1L;
    public String firstName = "";
    public String secondName = "";
    public final ArrayList entries;
    public boolean hasFirst;
    public String first = "";
    public boolean hasSecond;
    public String second = "";
    public boolean enabled = false;
    public ExternalizableRecord() {
        entries = new ArrayList<>();
    }

    @Override
    public final void readExternal(ObjectInput in) throws IOException {
        firstName = in.readUTF();
        secondName = in.readUTF();
        // Entries are appended, not replaced, so reading into a record that already holds entries
        // keeps the old ones in front.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            entries.add(in.readUTF());
        }
        // When the flag is false no string follows, and first keeps its empty default with
        // hasFirst false.
        if (in.readBoolean()) {
            String value = in.readUTF();
            hasFirst = true;
            first = value;
        }
        if (in.readBoolean()) {
            String value = in.readUTF();
            hasSecond = true;
            second = value;
        }
        enabled = in.readBoolean();
    }

    @Override
    public final void writeExternal(ObjectOutput out) throws IOException {
        out.writeUTF(firstName);
        out.writeUTF(secondName);
        int size = entries.size();
        out.writeInt(size);
        // Each entry is cast to String, so a non-string element makes writing throw
        // ClassCastException.
        for (int i = 0; i < size; i++) out.writeUTF((String) entries.get(i));
        out.writeBoolean(hasFirst);
        if (hasFirst) out.writeUTF(first);
        out.writeBoolean(hasSecond);
        if (hasSecond) out.writeUTF(second);
        out.writeBoolean(enabled);
    }

}
