/*
 * Holds payload info, encoded bytes and a boolean flag in final fields; the array reference is
 * stored as given.
 */
package unnamed;

public final class EncodedPayload
{

    public final PayloadInfo info;
    public final byte[] encodedData;
    public final boolean hasFlag;

    public EncodedPayload(PayloadInfo info, byte[] encodedData, boolean hasFlag)
    {
        this.info = info;
        this.encodedData = encodedData;
        this.hasFlag = hasFlag;
    }
}
