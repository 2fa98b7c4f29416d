/*
 * Plain mutable holder for layout-pass counters: remaining space, an infinite flag, line and item
 * positions, offsets, scroll deltas, directions and a pre-layout flag. Other code reads and writes
 * the fields directly; only toString has behaviour.
 */
package unnamed;

public final class LayoutState {
   public int available;
   public boolean infinite;
   public int flexLinePosition;
   public int position;
   public int offset;
   public int scrollingOffset;
   public int lastScrollDelta;
   public int itemDirection;
   public int layoutDirection;
   public boolean preLayout;

   /**
    * Prints eight fields in declaration order under fixed labels with an "m" prefix; infinite and
    * preLayout are left out. The final field and the closing brace are added by
    * StringUtils.appendWithSuffix.
    */
   @Override
   public final String toString() {
      int available = this.available;
      int flexLinePosition = this.flexLinePosition;
      int position = this.position;
      int offset = this.offset;
      int scrollingOffset = this.scrollingOffset;
      int lastScrollDelta = this.lastScrollDelta;
      int itemDirection = this.itemDirection;
      int layoutDirection = this.layoutDirection;
      StringBuilder withAvailable = (new StringBuilder("LayoutState{mAvailable=")).append(available);
      StringBuilder withFlexLinePosition = withAvailable.append(", mFlexLinePosition=").append(flexLinePosition);
      StringBuilder withPosition = withFlexLinePosition.append(", mPosition=").append(position);
      StringBuilder withOffset = withPosition.append(", mOffset=").append(offset);
      StringBuilder withScrollingOffset = withOffset.append(", mScrollingOffset=").append(scrollingOffset);
      StringBuilder withLastScrollDelta = withScrollingOffset.append(", mLastScrollDelta=").append(lastScrollDelta);
      StringBuilder withItemDirection = withLastScrollDelta.append(", mItemDirection=").append(itemDirection);
      StringBuilder withLayoutDirectionLabel = withItemDirection.append(", mLayoutDirection=");
      return StringUtils.appendWithSuffix(withLayoutDirectionLabel, layoutDirection, '}');
   }
}
