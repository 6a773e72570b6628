/*
 * Checks that PointOfSaleDashboardOptions.getDashboardOptions turns a query-parameter map into
 * options: showTransactions follows the "ShowTransactions" text, and idEntrance is the parsed
 * "idEntrance" number.
 */
package com.ralvenor.www.apiclient.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The dashboard filter read from its query parameters. */
public class PointOfSaleDashboardOptionsTest {

    @Test
    public void showTransactionsFollowsItsValue() {
        Map<String, String> params = new HashMap<>();
        params.put("ShowTransactions", "false");
        params.put("idEntrance", "5");
        PointOfSaleDashboardOptions options = PointOfSaleDashboardOptions.getDashboardOptions(params);
        assertFalse(options.showTransactions);
        assertEquals(Integer.valueOf(5), options.idEntrance);

        // The same map is parsed again with only the flag changed, so the flag must come from the
        // value each time.
        params.put("ShowTransactions", "true");
        assertTrue(PointOfSaleDashboardOptions.getDashboardOptions(params).showTransactions);
    }
}
