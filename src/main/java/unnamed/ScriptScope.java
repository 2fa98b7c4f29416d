/*
 * Lookup, assignment and presence check of script values by name.
 */
package unnamed;

public interface ScriptScope {
    JsValue2 get(String n);
    void set(String n, JsValue2 v);
    boolean has(String n);
}
