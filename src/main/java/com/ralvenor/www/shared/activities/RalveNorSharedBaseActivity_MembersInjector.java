/*
 * Fills the public eventBus field of a RalveNorSharedBaseActivity from a Provider, and asks the
 * provider for an instance on each injectMembers call.
 */
package com.ralvenor.www.shared.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the injected eventBus field on a RalveNorSharedBaseActivity.
 */
public final class RalveNorSharedBaseActivity_MembersInjector implements MembersInjector<RalveNorSharedBaseActivity> {
  /**
   * Supplies the EventBus; whether each call returns the same instance depends on how the provider
   * was bound.
   */
  private final Provider<EventBus> eventBusProvider;

  public RalveNorSharedBaseActivity_MembersInjector(Provider<EventBus> eventBusProvider) {  
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<RalveNorSharedBaseActivity> create(Provider<EventBus> eventBusProvider) {  
      return new RalveNorSharedBaseActivity_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(RalveNorSharedBaseActivity instance) {  
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

}
