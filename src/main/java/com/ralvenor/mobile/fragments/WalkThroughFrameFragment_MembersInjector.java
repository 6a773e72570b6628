/*
 * Injects gson into a WalkThroughFrameFragment using a provider that is kept for the injector's
 * lifetime and asked again on each call.
 */
package com.ralvenor.mobile.fragments;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkThroughFrameFragment_MembersInjector implements MembersInjector<WalkThroughFrameFragment> {
  private final Provider<Gson> gsonProvider;

  public WalkThroughFrameFragment_MembersInjector(Provider<Gson> gsonProvider) {  
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<WalkThroughFrameFragment> create(Provider<Gson> gsonProvider) {  
    return new WalkThroughFrameFragment_MembersInjector(gsonProvider);
  }

  /**
   * A null fragment is rejected with NullPointerException before the provider is touched.
   */
  @Override
  public void injectMembers(WalkThroughFrameFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  instance.gson = gsonProvider.get();  
  }

}
