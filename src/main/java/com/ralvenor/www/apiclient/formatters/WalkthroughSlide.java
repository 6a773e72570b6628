package com.ralvenor.www.apiclient.formatters;

public class WalkthroughSlide {
    private String title;
    private String body;
    /**
     * A URL ending in "gif" is downloaded and shown animated.
     */
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
