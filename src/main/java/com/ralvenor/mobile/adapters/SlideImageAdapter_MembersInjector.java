/*
 * Fills the gson field of a SlideImageAdapter from a Gson provider, either through a
 * MembersInjector instance or through the static injectGson; only the instance method checks for a
 * null target first.
 */
package com.ralvenor.mobile.adapters;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SlideImageAdapter_MembersInjector
    implements MembersInjector<SlideImageAdapter> {
  private final Provider<Gson> gsonProvider;

  public SlideImageAdapter_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SlideImageAdapter> create(Provider<Gson> gsonProvider) {
    return new SlideImageAdapter_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(SlideImageAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, which is why this class sits in the same package as the
    // adapter.
    instance.gson = gsonProvider.get();
  }

  public static void injectGson(SlideImageAdapter instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
