package unnamed;

import java.util.ArrayList;

/**
 * A plain mutable holder; every field starts as null or false.
 */
public final class RequestState2 {
   public boolean success;
   public String message;
   public ResponseStatus status;
   public AbstractImmutableList jobIds;
   public ArrayList eventTypes;
}
