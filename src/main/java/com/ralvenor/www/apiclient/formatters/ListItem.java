package com.ralvenor.www.apiclient.formatters;

/**
 * One row of text with an icon URL.
 */
public class ListItem {
    private String text;
    private String iconUrl;

    public String getText() {
        return text;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
