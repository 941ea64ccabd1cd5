/*
 * Navigation directions for the login destination, carrying a login mode and a group id.
 * getArguments stores them under the keys mode and groupId. equals and hashCode cover both fields,
 * so two actions with the same mode and group compare equal.
 */
package app.nav.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.app.core.enums.LoginMode;

import java.io.Serializable;

public final class LoginFragmentAction implements NavDirections {
   public final LoginMode mode;
   public final int groupId;

   public LoginFragmentAction(LoginMode mode, int groupId) {
      this.mode = mode;
      this.groupId = groupId;
   }

   @Override
   public final int getActionId() {
      return 2131296389;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The mode is stored as a Parcelable if its type allows, otherwise as a Serializable; if it
      // is neither, getArguments throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LoginMode.class)) {
         bundle.putParcelable("mode", (Parcelable) (Object) this.mode);
      } else {
         if (!Serializable.class.isAssignableFrom(LoginMode.class)) {
            throw new UnsupportedOperationException(LoginMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         bundle.putSerializable("mode", (Serializable) this.mode);
      }

      bundle.putInt("groupId", this.groupId);
      return bundle;
   }

   @Override
   public final String toString() {
      return "ActionGlobalLoginFragment(mode=" + this.mode + ", groupId=" + this.groupId + ")";
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so with a mode hash of h and groupId 5 the result
      // is h*31+5.
      return this.mode.hashCode() * 31 + Integer.hashCode(this.groupId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoginFragmentAction) {
            LoginFragmentAction action = (LoginFragmentAction) other;
            // The mode is compared by reference with == and groupId by value.
            if (this.mode == action.mode && this.groupId == action.groupId) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
