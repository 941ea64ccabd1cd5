/*
 * Carries the three navigation arguments of the OTP-generation screen in one HashMap keyed by
 * name: an environment string, a FortRequest under "merchantReq" and an isFromRepeat flag.
 * Instances come from a Bundle, a SavedStateHandle or the nested Builder, and can be written back
 * into either container under the same keys. Reading from either container rejects a missing or
 * null environment or merchantReq with IllegalArgumentException, and sets isFromRepeat to false
 * when it is absent. equals and hashCode work on the stored values, so two instances holding the
 * same arguments compare equal.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.generate_otp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.lannotix.fortpaymentsdk.domain.model.FortRequest;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class StcGenerateOtpFragmentArgs
  implements NavArgs
{
  /**
   * Raw map from argument name to value; the getters cast its entries back to String, FortRequest
   * and Boolean, so only those types may be stored under those keys.
   */
  private final HashMap arguments = new HashMap();
  
  private StcGenerateOtpFragmentArgs() {}
  
  /**
   * Copies the given map rather than keeping it, so a Builder that keeps changing its own map
   * after build does not alter this instance.
   */
  private StcGenerateOtpFragmentArgs(HashMap paramHashMap)
  {
    arguments.putAll(paramHashMap);
  }
  
  /**
   * Reads the arguments in a fixed order: environment, then merchantReq, then isFromRepeat. A
   * bundle missing both required keys therefore reports the environment error.
   */
  public static StcGenerateOtpFragmentArgs fromBundle(Bundle paramBundle)
  {
    StcGenerateOtpFragmentArgs localStcGenerateOtpFragmentArgs = new StcGenerateOtpFragmentArgs();
    // Points the bundle at this class's loader so it can rebuild the FortRequest stored under
    // "merchantReq", a type from this SDK rather than from the platform.
    paramBundle.setClassLoader(StcGenerateOtpFragmentArgs.class.getClassLoader());
    if (paramBundle.containsKey("environment"))
    {
      String str = paramBundle.getString("environment");
      if (str != null)
      {
        localStcGenerateOtpFragmentArgs.arguments.put("environment", str);
        if (paramBundle.containsKey("merchantReq"))
        {
          // Checks the declared type, not the stored value: if FortRequest is neither Parcelable
          // nor Serializable, any bundle carrying "merchantReq" fails with
          // UnsupportedOperationException before the value is read.
          if ((Parcelable.class.isAssignableFrom(FortRequest.class)) || (Serializable.class.isAssignableFrom(FortRequest.class)))
          {
            FortRequest localFortRequest = (FortRequest)paramBundle.get("merchantReq");
            if (localFortRequest != null) {
              localStcGenerateOtpFragmentArgs.arguments.put("merchantReq", localFortRequest);
            } else {
              throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
            }
          }
          else
          {
            throw new UnsupportedOperationException(FortRequest.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
          }
        }
        else {
          throw new IllegalArgumentException("Required argument \"merchantReq\" is missing and does not have an android:defaultValue");
        }
        // isFromRepeat is optional; a bundle without it yields false, the same value toBundle
        // writes when the map lacks the key.
        if (paramBundle.containsKey("isFromRepeat"))
        {
          boolean bool = paramBundle.getBoolean("isFromRepeat");
          localStcGenerateOtpFragmentArgs.arguments.put("isFromRepeat", Boolean.valueOf(bool));
        }
        else
        {
          localStcGenerateOtpFragmentArgs.arguments.put("isFromRepeat", Boolean.valueOf(false));
        }
        return localStcGenerateOtpFragmentArgs;
      }
      throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"environment\" is missing and does not have an android:defaultValue");
  }
  
  /**
   * Applies the same checks and defaults as fromBundle. Values come out of the handle by plain
   * cast, with no Parcelable or Serializable check on FortRequest and no class loader setup.
   */
  public static StcGenerateOtpFragmentArgs fromSavedStateHandle(SavedStateHandle paramSavedStateHandle)
  {
    StcGenerateOtpFragmentArgs localStcGenerateOtpFragmentArgs = new StcGenerateOtpFragmentArgs();
    if (paramSavedStateHandle.contains("environment"))
    {
      String str = (String)paramSavedStateHandle.get("environment");
      if (str != null)
      {
        localStcGenerateOtpFragmentArgs.arguments.put("environment", str);
        if (paramSavedStateHandle.contains("merchantReq"))
        {
          FortRequest localFortRequest = (FortRequest)paramSavedStateHandle.get("merchantReq");
          if (localFortRequest != null) {
            localStcGenerateOtpFragmentArgs.arguments.put("merchantReq", localFortRequest);
          } else {
            throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
          }
        }
        else
        {
          throw new IllegalArgumentException("Required argument \"merchantReq\" is missing and does not have an android:defaultValue");
        }
        if (paramSavedStateHandle.contains("isFromRepeat"))
        {
          // Unboxes the stored value, so anything other than a Boolean under this key ends in an
          // exception here.
          boolean bool = ((Boolean)paramSavedStateHandle.get("isFromRepeat")).booleanValue();
          localStcGenerateOtpFragmentArgs.arguments.put("isFromRepeat", Boolean.valueOf(bool));
        }
        else
        {
          localStcGenerateOtpFragmentArgs.arguments.put("isFromRepeat", Boolean.valueOf(false));
        }
        return localStcGenerateOtpFragmentArgs;
      }
      throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Required argument \"environment\" is missing and does not have an android:defaultValue");
  }
  
  /**
   * Two instances are equal only if, for each of the three keys, both hold it or both lack it and
   * the values match; a missing environment or merchantReq counts as null when values are
   * compared.
   */
  @Override
  @SuppressWarnings("unchecked")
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
      StcGenerateOtpFragmentArgs localStcGenerateOtpFragmentArgs = (StcGenerateOtpFragmentArgs)paramObject;
      if (arguments.containsKey("environment") != localStcGenerateOtpFragmentArgs.arguments.containsKey("environment")) {
        return false;
      }
      if (getEnvironment() != null ? !getEnvironment().equals(localStcGenerateOtpFragmentArgs.getEnvironment()) : localStcGenerateOtpFragmentArgs.getEnvironment() != null) {
        return false;
      }
      if (arguments.containsKey("merchantReq") != localStcGenerateOtpFragmentArgs.arguments.containsKey("merchantReq")) {
        return false;
      }
      if (getMerchantReq() != null ? !getMerchantReq().equals(localStcGenerateOtpFragmentArgs.getMerchantReq()) : localStcGenerateOtpFragmentArgs.getMerchantReq() != null) {
        return false;
      }
      if (arguments.containsKey("isFromRepeat") != localStcGenerateOtpFragmentArgs.arguments.containsKey("isFromRepeat")) {
        return false;
      }
      return getIsFromRepeat() == localStcGenerateOtpFragmentArgs.getIsFromRepeat();
    }
    return false;
  }
  
  public String getEnvironment()
  {
    return (String)arguments.get("environment");
  }
  
  public boolean getIsFromRepeat()
  {
    return ((Boolean)arguments.get("isFromRepeat")).booleanValue();
  }
  
  public FortRequest getMerchantReq()
  {
    return (FortRequest)arguments.get("merchantReq");
  }
  
  /**
   * Folds the three values with multiplier 31 as List.hashCode does, counting a null value as 0
   * and the flag as 1 or 0. For example, hashes 1 and 2 with isFromRepeat true give
   * ((1+31)*31+2)*31+1 = 30815.
   */
  @Override
  public int hashCode()
  {
    int i;
    if (getEnvironment() != null) {
      i = getEnvironment().hashCode();
    } else {
      i = 0;
    }
    int j;
    if (getMerchantReq() != null) {
      j = getMerchantReq().hashCode();
    } else {
      j = 0;
    }
    int k;
    if (getIsFromRepeat()) {
      k = 1;
    } else {
      k = 0;
    }
    return ((i + 31) * 31 + j) * 31 + k;
  }
  
  /**
   * Writes only the entries the map holds, except isFromRepeat, which is always written and falls
   * back to false.
   */
  public Bundle toBundle()
  {
    Bundle localBundle = new Bundle();
    if (arguments.containsKey("environment")) {
      localBundle.putString("environment", (String)arguments.get("environment"));
    }
    if (arguments.containsKey("merchantReq"))
    {
      FortRequest localFortRequest = (FortRequest)arguments.get("merchantReq");
      // Chooses the container by FortRequest's declared type: a Parcelable type goes in with
      // putParcelable, otherwise a Serializable one goes in with putSerializable. A null value
      // also takes the Parcelable path, since Class.cast passes null through.
      if ((Parcelable.class.isAssignableFrom(FortRequest.class)) || (localFortRequest == null))
      {
        localBundle.putParcelable("merchantReq", (Parcelable)Parcelable.class.cast(localFortRequest));
      }
      else
      {
        // Reached only when FortRequest is not Parcelable; if it is not Serializable either, the
        // call fails rather than dropping the argument.
        if (!Serializable.class.isAssignableFrom(FortRequest.class)) {
          throw new UnsupportedOperationException(FortRequest.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        localBundle.putSerializable("merchantReq", (Serializable)Serializable.class.cast(localFortRequest));
      }
    }
    if (arguments.containsKey("isFromRepeat")) {
      localBundle.putBoolean("isFromRepeat", ((Boolean)arguments.get("isFromRepeat")).booleanValue());
    } else {
      localBundle.putBoolean("isFromRepeat", false);
    }
    return localBundle;
  }
  
  /**
   * Mirrors toBundle key for key, including the Parcelable-first choice for merchantReq and the
   * false default for isFromRepeat, so fromSavedStateHandle can read the result back.
   */
  public SavedStateHandle toSavedStateHandle()
  {
    SavedStateHandle localSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("environment")) {
      localSavedStateHandle.set("environment", (String)arguments.get("environment"));
    }
    if (arguments.containsKey("merchantReq"))
    {
      FortRequest localFortRequest = (FortRequest)arguments.get("merchantReq");
      if ((Parcelable.class.isAssignableFrom(FortRequest.class)) || (localFortRequest == null))
      {
        localSavedStateHandle.set("merchantReq", (Parcelable)Parcelable.class.cast(localFortRequest));
      }
      else
      {
        if (!Serializable.class.isAssignableFrom(FortRequest.class)) {
          throw new UnsupportedOperationException(FortRequest.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        localSavedStateHandle.set("merchantReq", (Serializable)Serializable.class.cast(localFortRequest));
      }
    }
    if (arguments.containsKey("isFromRepeat")) {
      boolean bool = ((Boolean)arguments.get("isFromRepeat")).booleanValue();
      localSavedStateHandle.set("isFromRepeat", Boolean.valueOf(bool));
    } else {
      localSavedStateHandle.set("isFromRepeat", Boolean.valueOf(false));
    }
    return localSavedStateHandle;
  }
  
  @Override
  public String toString()
  {
    return "StcGenerateOtpFragmentArgs{environment=" + getEnvironment() + ", merchantReq=" + getMerchantReq() + ", isFromRepeat=" + getIsFromRepeat() + "}";
  }
  
  /**
   * Assembles arguments for navigating to this screen; build hands over a copy of the map, so one
   * Builder can produce several instances that differ only in later setter calls.
   */
  @SuppressWarnings({"NullableProblems", "MissingNullability"})
  public static final class Builder
  {
    private final HashMap arguments;
    
    // Starts from an existing instance's entries; the copy is shallow, so the FortRequest object
    // itself is shared, not duplicated.
    public Builder(StcGenerateOtpFragmentArgs paramStcGenerateOtpFragmentArgs)
    {
      HashMap localHashMap = new HashMap();
      arguments = localHashMap;
      localHashMap.putAll(paramStcGenerateOtpFragmentArgs.arguments);
    }
    
    // Requires both mandatory values up front and checks environment before merchantReq.
    // isFromRepeat stays out of the map until setIsFromRepeat is called, and toBundle and
    // toSavedStateHandle then write false for it.
    public Builder(String paramString, FortRequest paramFortRequest)
    {
      arguments = new HashMap();
      if (paramString != null)
      {
        arguments.put("environment", paramString);
        if (paramFortRequest != null) {
          arguments.put("merchantReq", paramFortRequest);
        } else {
          throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
        }
      }
      else
      {
        throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
      }
    }
    
    public StcGenerateOtpFragmentArgs build()
    {
      return new StcGenerateOtpFragmentArgs(arguments);
    }
    
    public String getEnvironment()
    {
      return (String)arguments.get("environment");
    }
    
    public boolean getIsFromRepeat()
    {
      return ((Boolean)arguments.get("isFromRepeat")).booleanValue();
    }
    
    public FortRequest getMerchantReq()
    {
      return (FortRequest)arguments.get("merchantReq");
    }
    
    // Rejects null here as the constructor does, so environment stays non-null in every Builder.
    public Builder setEnvironment(String value)
    {
      if (value != null)
      {
        arguments.put("environment", value);
        return this;
      }
      throw new IllegalArgumentException("Argument \"environment\" is marked as non-null but was passed a null value.");
    }
    
    // Boxes the flag into the map; unlike the other setters, there is no null case to reject.
    public Builder setIsFromRepeat(boolean paramBoolean)
    {
      arguments.put("isFromRepeat", Boolean.valueOf(paramBoolean));
      return this;
    }
    
    public Builder setMerchantReq(FortRequest value)
    {
      if (value != null)
      {
        arguments.put("merchantReq", value);
        return this;
      }
      throw new IllegalArgumentException("Argument \"merchantReq\" is marked as non-null but was passed a null value.");
    }
  }
}
