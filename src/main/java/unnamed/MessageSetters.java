/*
 * Setters that write a long value, a name and a string value into the wrapped message. Each calls
 * ensureMutable before writing, so the instance is made changeable before any field is set.
 */
package unnamed;

public final class MessageSetters extends ProtoMessageAdapter {
    public MessageSetters(ProtoMessage message) {
        super(message);
    }

    public final void setLongValue(long value) {
        this.ensureMutable();
        ValueMessage.setLongValue((ValueMessage)this.instance, value);
    }

    public final void setName(String name) {
        this.ensureMutable();
        ValueMessage.setName((ValueMessage)this.instance, name);
    }

    public final void setStringValue(String value) {
        this.ensureMutable();
        ValueMessage.setStringValue((ValueMessage)this.instance, value);
    }
}
