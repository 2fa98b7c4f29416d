/*
 * Captures a target, an int and two longs, then on run sends one event carrying them through a
 * collector's J method. The mode chosen at construction decides how the target is cast, which
 * collector is used, which event code is sent and how the event time is obtained.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
   public final int mode;
   public final Object target;
   public final int intValue;
   public final long firstLong;
   public final long secondLong;

   public DispatchRunnable(Object target, long firstLong, long secondLong, int intValue, int mode) {
      this.mode = mode;
      this.target = target;
      this.intValue = intValue;
      this.firstLong = firstLong;
      this.secondLong = secondLong;
   }

   @Override
   public final void run() {
      Object target = this.target;
      ih1 collector;
      long firstLong;
      long secondLong;
      // The mode selects which collector event is sent.
      switch(this.mode) {
      case 0:
         hq dispatcher = (hq)target;
         firstLong = this.firstLong;
         secondLong = this.secondLong;
         // getClass() throws NullPointerException on a null target before any event is sent.
         dispatcher.getClass();
         int sdkVersion = hg6.a;
         collector = dispatcher.b.c.l0;
         ArgumentFlags readingTime = collector.I();
         collector.J(readingTime, 1011, new EventTask(readingTime, this.intValue, firstLong, secondLong, 0));
         break;
      default:
         CollectorHolder holder = (CollectorHolder)target;
         firstLong = this.firstLong;
         secondLong = this.secondLong;
         collector = holder.collector;
         fg2 tracker = collector.w;
         QueueItem lastItem;
         // When the tracker holds no items, null is passed to F, so the event time is derived
         // without a last item.
         if(((g43)tracker.b).isEmpty()) {
            lastItem = null;
         } else {
            lastItem = (QueueItem)SupportUtils.getLast((g43)tracker.b);
         }

         ArgumentFlags eventTime = collector.F(lastItem);
         collector.J(eventTime, 1006, new EventTask(eventTime, this.intValue, firstLong, secondLong, 1));
      }

   }
}
