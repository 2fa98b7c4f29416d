/*
 * Builder-style adapter that switches seven boolean settings on or off on the wrapped settings
 * message, with every setter following the same two steps.
 */
package unnamed;

public final class SettingsToggleSetter extends ProtoMessageAdapter {
   public final void setAnalytics(boolean enabled) {
      // ensureMutable runs before every write, so each setter changes the instance only after that
      // step; a new setter must keep the same order.
      this.ensureMutable();
      SettingsMessage.setAnalytics((SettingsMessage)this.instance, enabled);
   }

   public final void setAutoPlay(boolean enabled) {
      this.ensureMutable();
      SettingsMessage.setAutoPlay((SettingsMessage)this.instance, enabled);
   }

   public final void setDarkMode(boolean enabled) {
      this.ensureMutable();
      SettingsMessage.setDarkMode((SettingsMessage)this.instance, enabled);
   }

   public final void setLocation(boolean enabled) {
      this.ensureMutable();
      SettingsMessage.setLocation((SettingsMessage)this.instance, enabled);
   }

   public final void setNotifications(boolean enabled) {
      this.ensureMutable();
      SettingsMessage.setNotifications((SettingsMessage)this.instance, enabled);
   }

   public final void setSound(boolean enabled) {
      this.ensureMutable();
      SettingsMessage.setSound((SettingsMessage)this.instance, enabled);
   }

   public final void setVibrate(boolean enabled) {
      this.ensureMutable();
      SettingsMessage.setVibrate((SettingsMessage)this.instance, enabled);
   }

   /**
    * Takes the message instance to start from and hands it to the superclass.
    */
   public SettingsToggleSetter(MessageInstance defaultInstance) {
      super(defaultInstance);
   }
}
