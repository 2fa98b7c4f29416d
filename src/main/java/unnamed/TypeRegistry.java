/*
 * Looks up, by message class, whether a type is supported and which RawMessageInfo2 describes it.
 */
package unnamed;

public interface TypeRegistry
{
    RawMessageInfo2 getFactory(Class messageType);
    
    boolean isSupported(Class messageType);
}
