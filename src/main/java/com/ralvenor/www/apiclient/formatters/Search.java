package com.ralvenor.www.apiclient.formatters;

/**
 * How the server read the search: the text, the address parts and the centre point.
 */
public class Search {
    private String query;
    private String address1;
    private String city;
    private String state;
    private String postal;
    private Double latitude;
    private Double longitude;

    public String getQuery() {
        return query;
    }

    public String getAddress1() {
        return address1;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostal() {
        return postal;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
