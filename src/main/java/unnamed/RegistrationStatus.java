/*
 * Five registration states; the constructor ignores the code, so they differ only by name.
 */
package unnamed;

public enum RegistrationStatus {
   ATTEMPT_MIGRATION(0),
   NOT_GENERATED(0),
   UNREGISTERED(0),
   REGISTERED(0),
   REGISTER_ERROR(0);

   private RegistrationStatus() {
   }

   private RegistrationStatus(int code) {
   }
}
