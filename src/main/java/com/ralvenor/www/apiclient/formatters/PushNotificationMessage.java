/*
 * Push notification payload with public fields: a numeric type, text and image details, button
 * titles, a URL, a separator color and two display flags.
 */
package com.ralvenor.www.apiclient.formatters;

public class PushNotificationMessage {
    public int type; // App Update / Message / Pin Map Screen
    public String id;
    public String title;
    public String body;
    public String imageName;
    public String imageUrl;
    public String dismissTitle;
    public String actionTitle;
    public String url;
    public String separatorColor;
    public boolean isDestructive;
    public boolean showAlert;
}
