/*
 * Creates track outputs by id and type, takes a seek map listener and releases; DEFAULT_POOL is
 * one shared holder.
 */
package unnamed;

public interface RenderHost {
    public static final ProcessorHolder DEFAULT_POOL = new ProcessorHolder(27);

    void release();

    void setListener(SeekMap seekMap);

    TrackOutput createRenderer(int id, int type);
}
