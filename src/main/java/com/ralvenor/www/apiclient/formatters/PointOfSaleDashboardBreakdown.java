package com.ralvenor.www.apiclient.formatters;

/**
 * Dashboard totals of a point of sale attendant. No member is read.
 */
public class PointOfSaleDashboardBreakdown {
}
