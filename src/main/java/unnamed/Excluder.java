/*
 * Decides for each raw type whether Gson should skip it when serializing and deserializing.
 * excludeClass checks the version annotations, the inner-class setting and the anonymous or local
 * rule. create returns an ExcluderAdapter with both skip flags set for excluded types and null for
 * all others. DEFAULT has version checks off, allows inner classes and has no strategies.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.Until;
import com.google.gson.reflect.TypeToken;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Excluder implements AdapterFactory, Cloneable {
  public static final Excluder DEFAULT;
  public double version;
  public boolean serializeInnerClasses;
  public List serializationStrategies;
  public int modifiers;
  public List deserializationStrategies;

  static {
    Excluder temp = new Excluder();
    temp.version = -1.0;
    // Bits 8 and 128 are java.lang.reflect.Modifier STATIC and TRANSIENT.
    temp.modifiers = 8 | 128;
    temp.serializeInnerClasses = true;
    temp.serializationStrategies = Collections.emptyList();
    temp.deserializationStrategies = Collections.emptyList();
    DEFAULT = temp;
  }

  // Non-static (modifier bit 8) anonymous or local classes, enums excepted
  public static boolean isAnonymousOrLocal(Class clazz) {
    return !Enum.class.isAssignableFrom(clazz) && (clazz.getModifiers() & 8) == 0
        && (clazz.isAnonymousClass() || clazz.isLocalClass());
  }

  @Override
  public final TypeAdapter create(Gson gson, TypeToken typeToken) {
    // The strategy lists are consulted only for types the class checks did not exclude.
    boolean excluded = this.excludeClass(typeToken.getRawType());
    boolean skipSerialize;
    if (!excluded) {
      this.checkStrategies(true);
      skipSerialize = false;
    } else {
      skipSerialize = true;
    }

    boolean skipDeserialize;
    if (!excluded) {
      this.checkStrategies(false);
      skipDeserialize = false;
    } else {
      skipDeserialize = true;
    }

    // Both flags always equal excluded here, so a type that is not excluded gets null.
    if (!skipSerialize && !skipDeserialize) {
      return null;
    }
    return new ExcluderAdapter(this, skipDeserialize, skipSerialize, gson, typeToken);
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    // Object.clone is shallow, so a copy shares the strategy lists with the original.
    try {
      return (Excluder) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  public final boolean excludeClass(Class rawType) {
    // A version of -1.0 turns the checks off. With version 2.0, a Measurement value of 3.0
    // excludes the type, and so does an Until value of 2.0, because the until bound is inclusive.
    if (this.version != -1.0) {
      Measurement since = (Measurement) rawType.getAnnotation(Measurement.class);
      Until until = (Until) rawType.getAnnotation(Until.class);
      double version = this.version;
      if (since != null && since.value() > version || until != null && until.value() <= version) {
        return true;
      }
    }

    // Non-static member classes (modifier bit 8 clear) are excluded only when
    // serializeInnerClasses is false.
    if (!this.serializeInnerClasses && rawType.isMemberClass() && (rawType.getModifiers() & 8) == 0) {
      return true;
    }

    if (isAnonymousOrLocal(rawType)) {
      return true;
    }
    return false;
  }

  public final void checkStrategies(boolean serialization) {
    Iterator iterator = (serialization ? serializationStrategies : deserializationStrategies).iterator();
    if (iterator.hasNext()) {
      StringFormatter.consume(iterator.next());
      throw null;
    }
  }
}
