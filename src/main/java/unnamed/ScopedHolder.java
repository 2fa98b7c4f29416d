/*
 * Pairs an arbitrary value with the Timeline its MaskingMediaSource held at construction.
 */
package unnamed;

public final class ScopedHolder implements ScopedHolderInterface {
    public final Object value;
    public androidx.media3.common.Timeline owner;

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public androidx.media3.common.Timeline getOwner() {
        return this.owner;
    }

    public ScopedHolder(Object value, androidx.media3.exoplayer.source.MaskingMediaSource owner) {
        this.value = value;
        // The timeline is read only once here, so later changes to the source's timeline are not
        // reflected unless owner is reassigned.
        this.owner = owner.getTimeline();
    }
}
