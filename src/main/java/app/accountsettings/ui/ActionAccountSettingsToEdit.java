/*
 * Describes the navigation action from account settings to the edit screen, carrying one edit
 * mode. getActionId gives a fixed action id, getArguments packs the mode into a Bundle under the
 * key "mode", and equals and hashCode look only at the mode, so two actions with the same mode
 * count as the same action.
 */
package app.accountsettings.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.features.account_settings.edit.EditFragment;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionAccountSettingsToEdit implements NavDirections {
   public final EditFragment.EditMode mode;

   public ActionAccountSettingsToEdit(EditFragment.EditMode mode) {
      this.mode = mode;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionAccountSettingsToEdit)) {
         return false;
      } else {
         ActionAccountSettingsToEdit action = (ActionAccountSettingsToEdit)other;
         // The mode is compared by reference, so two distinct mode objects that are equal by value
         // make the actions unequal.
         return this.mode == action.mode;
      }
   }

   public int getActionId() {
      return 2131296338;
   }

   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Parcelable is tried first, then Serializable, and a type that is neither throws when the
      // arguments are built. Enums pass the second check, because every Java enum implements
      // Serializable.
      if (Parcelable.class.isAssignableFrom(EditFragment.EditMode.class)) {
         bundle.putParcelable("mode", (Parcelable)(Object)this.mode);
      } else {
         if (!Serializable.class.isAssignableFrom(EditFragment.EditMode.class)) {
            StringBuilder message = new StringBuilder();
            message.append(EditFragment.EditMode.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
         }

         Serializable serializable = (Serializable)this.mode;
         bundle.putSerializable("mode", serializable);
      }

      return bundle;
   }

   public int hashCode() {
      return this.mode.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionAccountSettingsFragmentToEditFragment(mode=");
      builder.append(this.mode);
      builder.append(')');
      return builder.toString();
   }
}
