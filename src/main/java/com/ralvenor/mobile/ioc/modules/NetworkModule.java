package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.application.DeviceContext;
import com.ralvenor.www.apiclient.RalveNorApiClientFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Provides the API client factory for the backend base URL it is built with.
 */
@Module
public class NetworkModule {
    private String mBaseUrl;

    public NetworkModule(String baseUrl) {
        this.mBaseUrl = baseUrl;
    }

    // The device id sent with the API calls is the one DeviceContext read (Settings.Secure.ANDROID_ID).
    @Provides
    @Singleton
    public RalveNorApiClientFactory provideRalveNorApiClientFactory(EventBus eventBus, DeviceContext deviceContext) {
        return new RalveNorApiClientFactory(eventBus, mBaseUrl, deviceContext.getDeviceId());
    }
}
