/*
 * Dagger members injector that fills RalveNorSharedApplication.eventBus from a provider. create
 * wraps the provider, and injectMembers must receive a non-null instance before any code reads the
 * field.
 */
package com.ralvenor.www.shared.application;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RalveNorSharedApplication_MembersInjector implements MembersInjector<RalveNorSharedApplication> {
  private final Provider<EventBus> eventBusProvider;

  public RalveNorSharedApplication_MembersInjector(Provider<EventBus> eventBusProvider) {  
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<RalveNorSharedApplication> create(Provider<EventBus> eventBusProvider) {  
      return new RalveNorSharedApplication_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(RalveNorSharedApplication instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so injecting the same instance twice may assign a different
    // bus.
    instance.eventBus = eventBusProvider.get();
  }
}
