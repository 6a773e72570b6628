package com.ralvenor.www.apiclient.formatters;

/**
 * A colour name with its hex value (without '#').
 */
public class VehicleColor {
    private String name;
    private String hex;

    public String getName() {
        return name;
    }

    public String getHex() {
        return hex;
    }
}
