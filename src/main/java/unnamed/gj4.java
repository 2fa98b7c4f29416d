package unnamed;

public interface gj4 {
   /**
    * Receives a payload and returns one of the same type.
    */
   ly0 onReceiveContent(ly0 payload);
}
