/*
 * Final subclass that adds no members to the datastore protobuf base it extends.
 */
package unnamed;

public final class PreferencesMessage extends androidx.datastore.preferences.protobuf.i {
}
