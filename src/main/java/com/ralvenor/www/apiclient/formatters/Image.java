package com.ralvenor.www.apiclient.formatters;

/**
 * A photo as three URLs: full size, medium and small.
 */
public class Image {
    private String imagePath;
    private String imagePathMedium;
    private String imagePathSmall;

    public String getImagePath() {
        return imagePath;
    }

    public String getImagePathMedium() {
        return imagePathMedium;
    }

    public String getImagePathSmall() {
        return imagePathSmall;
    }
}
