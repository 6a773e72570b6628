/*
 * Search response bean: whether results are live, the venue, matching locations, promotions, a
 * result count, the search itself, a sold-out modal flag, an untyped performance value and a map
 * of extra properties. Collections start empty; the boxed scalars start null.
 */
package com.ralvenor.www.apiclient.formatters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResults {
    private Boolean isLive;
    private Venue venue;
    /**
     * Both lists begin empty, so callers can iterate without null checks until a setter passes
     * null; getters return the stored list itself.
     */
    private List<Location> locations = new ArrayList<Location>();
    private List<Object> promotions = new ArrayList<Object>();
    /**
     * Set independently of locations, so nothing here makes it equal locations.size().
     */
    private Integer resultsCount;
    private Boolean hasLiveLocations;
    private Search search;
    private Boolean showSoldOutModal;
    /**
     * Held as a plain Object, so callers must check its runtime type before casting.
     */
    private Object performance;
    /**
     * Setting an existing key replaces its value; with no whole-map setter, the map object itself
     * is never swapped.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Boolean getIsLive() {
        return isLive;
    }

    public void setIsLive(Boolean isLive) {
        this.isLive = isLive;
    }

    public Venue getVenue() {
        return venue;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public List<Object> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<Object> promotions) {
        this.promotions = promotions;
    }

    public Integer getResultsCount() {
        return resultsCount;
    }

    public void setResultsCount(Integer resultsCount) {
        this.resultsCount = resultsCount;
    }

    public Boolean getHasLiveLocations() {
        return hasLiveLocations;
    }

    public void setHasLiveLocations(Boolean hasLiveLocations) {
        this.hasLiveLocations = hasLiveLocations;
    }

    public Search getSearch() {
        return search;
    }

    public void setSearch(Search search) {
        this.search = search;
    }

    public Boolean getShowSoldOutModal() {
        return showSoldOutModal;
    }

    public void setShowSoldOutModal(Boolean showSoldOutModal) {
        this.showSoldOutModal = showSoldOutModal;
    }

    public Object getPerformance() {
        return performance;
    }

    public void setPerformance(Object performance) {
        this.performance = performance;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
