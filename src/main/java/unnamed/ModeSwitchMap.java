/*
 * Builds a table, sized to the protobuf MethodToInvoke enum, from each constant's ordinal to a
 * case number.
 */
package unnamed;

// Maps enum ordinals to switch case indices.
public abstract class ModeSwitchMap {
   public static final int[] stateMap;

   static {
      // Ordinals 0 to 6 map to cases 6, 7, 3, 1, 2, 4 and 5; for example ordinal 3 gives case 1,
      // and any ordinal not set keeps 0.
      stateMap = new int[com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values().length];

      try {
         stateMap[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMap[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMap[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMap[6] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMap[0] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         stateMap[1] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
