/*
 * Collects the enum-constant fields a class declares, skipping every other declared field, and
 * marks them accessible. As a PrivilegedAction it can be passed to AccessController.doPrivileged.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

public final class GetEnumFieldsAction implements PrivilegedAction<Field[]> {
  public final Class<?> enumClass;

  public GetEnumFieldsAction(Class<?> clazz) {
    super();
    enumClass = clazz;
  }

  @Override
  public Field[] run() {
    Field[] declaredFields = enumClass.getDeclaredFields();
    // Sized to all declared fields, which bounds how many enum constants can be kept.
    List<Field> enumFields = new ArrayList<Field>(declaredFields.length);
    for (Field field : declaredFields) {
      if (field.isEnumConstant()) {
        enumFields.add(field);
      }
    }

    Field[] fields = enumFields.toArray(new Field[0]);
    // One call covers the whole array. A class with no enum constants yields an empty array and
    // nothing is changed.
    AccessibleObject.setAccessible(fields, true);
    return fields;
  }
}
