/*
 * Shared API client constants: integer OS type codes and the path prefix for version 2 API
 * endpoints.
 */
package com.ralvenor.www.apiclient;

/**
 * Various constants.
 */

public class Constants {
    public static final int OS_TYPE_IOS = 0;
    public static final int OS_TYPE_ANDROID = 1;
    public static final String BASE_PATH = "/api/v2/";
}
