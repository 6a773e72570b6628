/*
 * API response that adds a push notification payload to the base response.
 */
package com.ralvenor.www.apiclient.formatters;

public class ApiResponseWithNotification<T> extends ApiResponse<T>
{
    public PushNotificationMessage notificationData;
}
