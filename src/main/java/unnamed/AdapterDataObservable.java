/*
 * Sends adapter data-change events to every DataObserver registered in the platform Observable's
 * mObservers list. Each notify method walks that list from last to first and calls the matching
 * callback with its arguments unchanged. Registering and unregistering observers are handled by
 * the Observable base class.
 */
package unnamed;

import android.database.Observable;

public final class AdapterDataObservable extends Observable {
   public final boolean hasObservers() {
      return !this.mObservers.isEmpty();
   }

   public final void notifyChanged() {
      // Walking backwards lets an observer unregister itself inside its callback without another
      // being skipped, because a removal only shifts entries that were already visited.
      for(int index = this.mObservers.size() - 1; index >= 0; --index) {
         ((DataObserver)this.mObservers.get(index)).onChanged();
      }

   }

   public final void notifyInvalidated() {
      for(int index = this.mObservers.size() - 1; index >= 0; --index) {
         ((DataObserver)this.mObservers.get(index)).onInvalidated();
      }

   }

   public final void notifyItemRangeChanged(int positionStart, int itemCount) {
      for(int index = this.mObservers.size() - 1; index >= 0; --index) {
         ((DataObserver)this.mObservers.get(index)).onItemRangeChanged(positionStart, itemCount);
      }

   }

   /**
    * The payload goes unchanged to every observer; positionStart and itemCount are not checked
    * here.
    */
   public final void notifyItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
      for(int index = this.mObservers.size() - 1; index >= 0; --index) {
         ((DataObserver)this.mObservers.get(index)).onItemRangeChangedWithPayload(positionStart, itemCount, payload);
      }

   }

   public final void notifyItemRangeInserted(int positionStart, int itemCount) {
      for(int index = this.mObservers.size() - 1; index >= 0; --index) {
         ((DataObserver)this.mObservers.get(index)).onItemRangeInserted(positionStart, itemCount);
      }

   }

   public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
      for(int index = this.mObservers.size() - 1; index >= 0; --index) {
         ((DataObserver)this.mObservers.get(index)).onItemRangeRemoved(positionStart, itemCount);
      }

   }
}
