package unnamed;

public interface gj4 {
   /**
    * Receives a payload and returns one of the same type.
    */
   androidx.core.view.ContentInfoCompat onReceiveContent(androidx.core.view.ContentInfoCompat payload);
}
