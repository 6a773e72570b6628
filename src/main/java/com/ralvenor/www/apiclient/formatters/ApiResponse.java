package com.ralvenor.www.apiclient.formatters;

/**
 * BaseApiResponse plus the payload. data is null when the answer carries none.
 */
public class ApiResponse<T> extends BaseApiResponse {
    private T data;

    public T getData() {
        return data;
    }
}
