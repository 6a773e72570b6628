/*
 * Creates RalveNorApiClient instances that share one EventBus, base URL and device ID. Each
 * instance wraps a RalveNorApi service built by ServiceGenerator. One overload builds the service
 * from the base URL alone; the other also passes an email and password to ServiceGenerator.
 */
package com.ralvenor.www.apiclient;

import com.ralvenor.www.apiclient.interfaces.RalveNorApi;
import com.ralvenor.www.shared.ServiceGenerator;

import org.greenrobot.eventbus.EventBus;

public class RalveNorApiClientFactory {

    private String baseUrl;
    private String deviceId;
    private EventBus eventBus;

    public RalveNorApiClientFactory(EventBus eventBus, String baseUrl, String deviceId) {
        this.baseUrl = baseUrl;
        this.deviceId = deviceId;
        this.eventBus = eventBus;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public RalveNorApiClient create() {
        // Every call builds a new service; nothing is cached between calls.
        RalveNorApi api = ServiceGenerator.createService(baseUrl, RalveNorApi.class);
        return new RalveNorApiClient(this.eventBus, api, this.deviceId);
    }

    public RalveNorApiClient create(String email, String password) {
        RalveNorApi api = ServiceGenerator.createService(baseUrl, RalveNorApi.class, email, password);
        return new RalveNorApiClient(this.eventBus, api, this.deviceId);
    }
}
