/*
 * Lists eight value kinds, including STRING_SET and the VALUE_NOT_SET marker.
 */
package unnamed;

public enum ValueType {
   BOOLEAN,
   FLOAT,
   INTEGER,
   LONG,
   STRING,
   STRING_SET,
   DOUBLE,
   VALUE_NOT_SET;

   ValueType(int value) {}

   ValueType() {}
}
