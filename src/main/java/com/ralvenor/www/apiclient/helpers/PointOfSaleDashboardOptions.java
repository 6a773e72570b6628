/*
 * Builds dashboard filters from a string query map whose keys match the query names of
 * RalveNorApi.getDashboardBreakdown. Each field can then be passed straight into that call, and a
 * missing key leaves the field at its default.
 */
package com.ralvenor.www.apiclient.helpers;

import java.util.Map;

public class PointOfSaleDashboardOptions {
    /**
     * Retrofit leaves null query values out of the URL, so a null id means no filter.
     */
    public Integer idLocation = null;
    public Integer idParkingOption = null;
    public Integer idInventoryType = null;
    public Integer idEntrance = null;
    public String date = null;
    public Boolean showTransactions = false;

    public static PointOfSaleDashboardOptions getDashboardOptions(Map<String, String> params) {
        PointOfSaleDashboardOptions options = new PointOfSaleDashboardOptions();
        // A null map makes the first containsKey throw, and the catch then returns the options
        // still at their defaults.
        try {
            if(params.containsKey("Date")) {
                options.date = params.get("Date");
            }
            // Read as the query sends it: "true" shows transactions, "false" hides them.
            if(params.containsKey("ShowTransactions")) {
                // parseBoolean ignores case and yields false for any other text, so "yes" also
                // hides transactions.
                options.showTransactions = Boolean.parseBoolean(params.get("ShowTransactions"));
            }
            // A value that fails to parse leaves only its own id null. For example,
            // {idLocation:"x", idEntrance:"5"} still sets idEntrance.
            if(params.containsKey("idLocation")) {
                options.idLocation = parseId(params.get("idLocation"));
            }
            if(params.containsKey("idEntrance")) {
                options.idEntrance = parseId(params.get("idEntrance"));
            }
            if(params.containsKey("idParkingOption")) {
                options.idParkingOption = parseId(params.get("idParkingOption"));
            }
            if(params.containsKey("idInventoryType")) {
                options.idInventoryType = parseId(params.get("idInventoryType"));
            }
        }catch(Exception e) {
            // Do nothing
        }
        return options;
    }

    /**
     * Returns null instead of throwing for "x", "" or null, and for values beyond int range such
     * as "3000000000".
     */
    private static Integer parseId(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
