/*
 * Sets the gson field of a SlideImageFragment from a stored provider, which is asked again on
 * every injectMembers call.
 */
package com.ralvenor.mobile.fragments;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlideImageFragment_MembersInjector implements MembersInjector<SlideImageFragment> {
  private final Provider<Gson> gsonProvider;

  public SlideImageFragment_MembersInjector(Provider<Gson> gsonProvider) {  
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SlideImageFragment> create(Provider<Gson> gsonProvider) {  
    return new SlideImageFragment_MembersInjector(gsonProvider);
  }

  /**
   * Throws on a null fragment before calling the provider, so nothing is requested for it.
   */
  @Override
  public void injectMembers(SlideImageFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  instance.gson = gsonProvider.get();  
  }

}
