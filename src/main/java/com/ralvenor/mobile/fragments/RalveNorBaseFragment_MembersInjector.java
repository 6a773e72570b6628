/*
 * Fills the single injected field of a RalveNorBaseFragment, gson, from a Dagger provider.
 * injectMembers rejects a null target with a NullPointerException, and the static injectGson sets
 * the same field on its own. Subclasses with more fields use their own injectors, which also set
 * gson.
 */
package com.ralvenor.mobile.fragments;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RalveNorBaseFragment_MembersInjector implements MembersInjector<RalveNorBaseFragment> {
  private final Provider<Gson> gsonProvider;

  public RalveNorBaseFragment_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RalveNorBaseFragment> create(Provider<Gson> gsonProvider) {
    return new RalveNorBaseFragment_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(RalveNorBaseFragment instance) {
    // A null target fails fast with a clear message instead of on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
  }

  public static void injectGson(RalveNorBaseFragment instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
