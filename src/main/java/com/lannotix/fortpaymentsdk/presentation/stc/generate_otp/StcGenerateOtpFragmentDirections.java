/*
 * Describes a navigation action from the OTP-generation screen to the STC pay screen, carrying a
 * required mobile number. The static factory builds the action, and navigation reads getActionId
 * and getArguments from it, with the number travelling in a Bundle under "mobileNumber".
 */
package com.lannotix.fortpaymentsdk.presentation.stc.generate_otp;

import android.os.Bundle;

import com.lannotix.fortpaymentsdk.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class StcGenerateOtpFragmentDirections
{
  private StcGenerateOtpFragmentDirections() {}
  
  /**
   * The only way to build the action, since its constructor is private; a null number fails at
   * once with IllegalArgumentException.
   */
  public static ActionStcGenerateOtpFragmentToStcPayFragment actionStcGenerateOtpFragmentToStcPayFragment(String paramString)
  {
    return new ActionStcGenerateOtpFragmentToStcPayFragment(paramString);
  }
  
  public static class ActionStcGenerateOtpFragmentToStcPayFragment
    implements NavDirections
  {
    /**
     * Holds only "mobileNumber", which the constructor and the setter both keep non-null.
     */
    private final HashMap arguments = new HashMap();
    
    private ActionStcGenerateOtpFragmentToStcPayFragment(String paramString)
    {
      if (paramString != null)
      {
        arguments.put("mobileNumber", paramString);
        return;
      }
      throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
    }
    
    @Override
    public boolean equals(Object paramObject)
    {
      if (this == paramObject) {
        return true;
      }
      if (paramObject != null)
      {
        if (getClass() != paramObject.getClass()) {
          return false;
        }
        ActionStcGenerateOtpFragmentToStcPayFragment localActionStcGenerateOtpFragmentToStcPayFragment = (ActionStcGenerateOtpFragmentToStcPayFragment)paramObject;
        if (arguments.containsKey("mobileNumber") != localActionStcGenerateOtpFragmentToStcPayFragment.arguments.containsKey("mobileNumber")) {
          return false;
        }
        if (getMobileNumber() != null ? !getMobileNumber().equals(localActionStcGenerateOtpFragmentToStcPayFragment.getMobileNumber()) : localActionStcGenerateOtpFragmentToStcPayFragment.getMobileNumber() != null) {
          return false;
        }
        // The action ids must also match, but every instance returns the same resource id, so
        // equality rests on the number.
        return getActionId() == localActionStcGenerateOtpFragmentToStcPayFragment.getActionId();
      }
      return false;
    }
    
    @Override
    public int getActionId()
    {
      return R.id.action_stcGenerateOtpFragment_to_stcPayFragment;
    }
    
    /**
     * Builds a fresh Bundle on each call, so changes to the returned bundle do not reach this
     * action.
     */
    @Override
    public Bundle getArguments()
    {
      Bundle localBundle = new Bundle();
      if (arguments.containsKey("mobileNumber")) {
        localBundle.putString("mobileNumber", (String)arguments.get("mobileNumber"));
      }
      return localBundle;
    }
    
    public String getMobileNumber()
    {
      return (String)arguments.get("mobileNumber");
    }
    
    @Override
    public int hashCode()
    {
      int i;
      if (getMobileNumber() != null) {
        i = getMobileNumber().hashCode();
      } else {
        i = 0;
      }
      // Combines the number's hash with the action id; a number hashing to 5 and action id 7 give
      // (5+31)*31+7 = 1123.
      return (i + 31) * 31 + getActionId();
    }
    
    /**
     * Returns this so calls can be chained; the number can be replaced but not cleared.
     */
    public ActionStcGenerateOtpFragmentToStcPayFragment setMobileNumber(String value)
    {
      if (value != null)
      {
        arguments.put("mobileNumber", value);
        return this;
      }
      throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
    }
    
    @Override
    public String toString()
    {
      return "ActionStcGenerateOtpFragmentToStcPayFragment(actionId=" + getActionId() + "){mobileNumber=" + getMobileNumber() + "}";
    }
  }
}
