/*
 * Fills a ShareFragment's gson and userModel fields from the providers it was created with,
 * calling get() on each provider every time injectMembers runs.
 */
package com.ralvenor.mobile.fragments;

import com.google.gson.Gson;
import com.ralvenor.mobile.controllers.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserModel> userModelProvider;

  public ShareFragment_MembersInjector(
      Provider<Gson> gsonProvider, Provider<UserModel> userModelProvider) {  
    this.gsonProvider = gsonProvider;
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<ShareFragment> create(
      Provider<Gson> gsonProvider, Provider<UserModel> userModelProvider) {  
    return new ShareFragment_MembersInjector(gsonProvider, userModelProvider);
  }

  /**
   * Fails fast on null, then assigns gson before userModel. If a provider throws, the fields after
   * it stay as they were.
   */
  @Override
  public void injectMembers(ShareFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  instance.gson = gsonProvider.get();  instance.userModel = userModelProvider.get();  
  }

  /**
   * Sets userModel alone from the supplied provider and leaves gson untouched.
   */
  public static void injectUserModel(ShareFragment instance, Provider<UserModel> userModelProvider) {  
    instance.userModel = userModelProvider.get();
  }
}
