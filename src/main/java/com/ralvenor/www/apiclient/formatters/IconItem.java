/*
 * Bean describing an item with a name and two looks: each of icon URL, background color and text
 * color comes as a pair, one for the plain state and one for the highlighted state. Every field is
 * private and reached only through its getter and setter, which apply no checks.
 * VehicleDataRequestSucceededEvent returns lists of these as subtypes.
 */
package com.ralvenor.www.apiclient.formatters;

public class IconItem
{
    /**
     * Boxed Integer, so an id left unset reads as null rather than zero.
     */
    private Integer id;
    private String name;
    private String iconUrl;
    private String highlightedIconUrl;
    /**
     * Colors are kept as raw strings; no format is parsed or checked here.
     */
    private String backgroundColor;
    private String highlightedBackgroundColor;
    private String textColor;
    private String highlightedTextColor;

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public String getHighlightedIconUrl()
    {
        return highlightedIconUrl;
    }

    public void setHighlightedIconUrl(String highlightedIconUrl)
    {
        this.highlightedIconUrl = highlightedIconUrl;
    }

    public String getBackgroundColor()
    {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    public String getHighlightedBackgroundColor()
    {
        return highlightedBackgroundColor;
    }

    public void setHighlightedBackgroundColor(String highlightedBackgroundColor)
    {
        this.highlightedBackgroundColor = highlightedBackgroundColor;
    }

    public String getTextColor()
    {
        return textColor;
    }

    public void setTextColor(String textColor)
    {
        this.textColor = textColor;
    }

    public String getHighlightedTextColor()
    {
        return highlightedTextColor;
    }

    public void setHighlightedTextColor(String highlightedTextColor)
    {
        this.highlightedTextColor = highlightedTextColor;
    }
}
