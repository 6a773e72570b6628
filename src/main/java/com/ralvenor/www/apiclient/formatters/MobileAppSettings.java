/*
 * Holds app-wide settings for a mobile client as a mutable bean: a list of icon items under
 * badReviewCategories, a client token string, and two nullable payment-option flags.
 */
package com.ralvenor.www.apiclient.formatters;

import java.util.ArrayList;
import java.util.List;

public class MobileAppSettings {

    /**
     * Starts as an empty list, so the getter returns non-null until a setter passes null; the
     * getter hands back this same list, not a copy, so callers' edits change this object.
     */
    private List<IconItem> badReviewCategories = new ArrayList<IconItem>();
    private String clientToken;
    private Boolean isVenmoEnabled;
    private Boolean isPayPalEnabled;

    public MobileAppSettings() {
    }

    public List<IconItem> getBadReviewCategories() {
        return badReviewCategories;
    }

    public void setBadReviewCategories(List<IconItem> badReviewCategories) {
        this.badReviewCategories = badReviewCategories;
    }

    public String getClientToken() {
        return clientToken;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public Boolean getIsVenmoEnabled() {
        return isVenmoEnabled;
    }

    public void setIsVenmoEnabled(Boolean isVenmoEnabled) {
        this.isVenmoEnabled = isVenmoEnabled;
    }

    public Boolean getIsPayPalEnabled() {
        return isPayPalEnabled;
    }

    public void setIsPayPalEnabled(Boolean isPayPalEnabled) {
        this.isPayPalEnabled = isPayPalEnabled;
    }
}
