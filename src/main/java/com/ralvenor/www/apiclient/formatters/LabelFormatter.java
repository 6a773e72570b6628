package com.ralvenor.www.apiclient.formatters;

/**
 * A coloured tag. The colours are hex strings without '#'.
 */
public class LabelFormatter {
    private String text;
    private String textColor;
    private String backgroundColor;

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
