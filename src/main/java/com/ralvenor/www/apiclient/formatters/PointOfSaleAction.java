package com.ralvenor.www.apiclient.formatters;

/**
 * The answer to posting or voiding a point of sale action. No member is read.
 */
public class PointOfSaleAction {
}
