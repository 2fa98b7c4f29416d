/*
 * Wraps a provider so that its value is computed on the first get and the same value is returned
 * afterwards.
 */
package unnamed;

public final class SingletonLazy implements com.google.firebase.inject.Provider {
   /**
    * Sentinel for a value not yet computed, so a provider that returns null is still called only
    * once.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile com.google.firebase.inject.Provider provider;

   public volatile Object value;

   public SingletonLazy(com.google.firebase.inject.Provider provider) {
      this.provider = provider;
      this.value = UNINITIALIZED;
   }

   // Double-checked locking: the provider is called once and then released.
   @Override
   public final Object get() {
      Object current = this.value;
      Object result = current;
      if (current == UNINITIALIZED) {
         synchronized (this) {
            result = this.value;
            if (result == UNINITIALIZED) {
               result = this.provider.get();
               this.value = result;
               // Dropping the provider lets it be garbage collected; later calls never reach it
               // because value no longer holds the sentinel.
               this.provider = null;
            }
         }
      }

      return result;
   }
}
