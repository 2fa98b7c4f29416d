/*
 * Mutable holder for a request's outcome: a success flag, message, status, job ids and event
 * types.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

public final class RequestState2 {
   public boolean success;
   public String message;
   public ResponseStatus status;
   public ImmutableList jobIds;
   public ArrayList eventTypes;
}
