/*
 * Plain holder of a promotion's terms: title, URL and description.
 */
package com.ralvenor.www.apiclient.formatters;

public class PromotionTerms {
    public String title;
    public String url;
    public String description;
}
