/*
 * Describes one location search as public mutable fields with defaults. Reference-typed fields
 * start null, while each boolean switch starts true or false on its own.
 */
package com.ralvenor.www.apiclient.helpers;

import java.util.List;

import org.joda.time.DateTime;

public class SearchOptions {
    public String search                            = null;
    public String searchCenter                      = null;
    public Double miles                             = null;
    /**
     * These Joda DateTime values must be formatted into the separate date and time strings that
     * RalveNorApi.Locations takes.
     */
    public DateTime startDate                       = null;
    public DateTime endDate                         = null;
    public boolean includeMonthly                   = false;
    public boolean includeDaily                     = true;
    public boolean onlyAvailable                    = true;
    public boolean showGarages                      = true;
    public boolean showPrivateLocations             = false;
    public String googlePlacesId                    = null;
    public Integer idEvent                          = null;
    public Integer maxResults                       = null;
    public boolean includeSoldOut                   = false;
    /**
     * Lists here, but RalveNorApi.Locations takes companies and amenities as single strings, so
     * they must be joined before that call.
     */
    public List<Integer> companies                  = null;
    public Integer idSeo                            = null;
    public List<Integer> amenities                  = null;
    public boolean includeEvents                    = true;
    public boolean excludeLocationsIfEventsExist    = true;

    public boolean expandToDefaultIfEmpty           = false;
    public ClientSearchState clientSearchState      = null;

    public boolean hasNewSearchTimes                = false;
}
