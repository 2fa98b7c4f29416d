/*
 * Static helpers for protobuf messages: a null check, a fold of a 64-bit value into a 32-bit hash,
 * and a merge that builds a new message from two messages of the same type. The static block sets
 * up the UTF-8 charset and a shared empty byte array.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoHelper {
   public static final Charset UTF_8;
   public static final byte[] EMPTY_BYTE_ARRAY;

   static {
      UTF_8 = Charset.forName("UTF-8");
      Charset.forName("ISO-8859-1");
      EMPTY_BYTE_ARRAY = new byte[0];
      ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
      if ((long)0 + (long)0 > 2147483647L) {
         try {
            throw InvalidProtocolBufferException.f();
         } catch (InvalidProtocolBufferException exception) {
            throw new IllegalArgumentException(exception);
         }
      }
   }

   public static void checkNotNull(Object value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      }
   }

   public static int hashLong(long value) {
      // XORs the high 32 bits into the low 32 and keeps the low half; for example 0x100000002
      // gives 1 ^ 2 = 3.
      return (int)(value ^ value >>> 32);
   }

   public static androidx.datastore.preferences.protobuf.d mergeFrom2(Object message, Object other) {
      androidx.datastore.preferences.protobuf.d target = (androidx.datastore.preferences.protobuf.d)(androidx.datastore.preferences.protobuf.a)message;
      // The result comes from a new builder into which the target message is merged first and the
      // other message second.
      MessageBuilder builder = (MessageBuilder)target.d(MessageMethod.NEW_BUILDER);
      builder.ensureMutable();
      MessageBuilder.mergeInto(builder.instance, target);
      androidx.datastore.preferences.protobuf.a source = (androidx.datastore.preferences.protobuf.a)other;
      Class builderType = builder.defaultInstance.getClass();
      // other must be an instance of the builder's default-instance class; otherwise
      // IllegalArgumentException is thrown and nothing is built.
      if (builderType.isInstance(source)) {
         builder.ensureMutable();
         MessageBuilder.mergeInto(builder.instance, (androidx.datastore.preferences.protobuf.d)source);
         return builder.build();
      } else {
         throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
      }
   }
}
