package com.ralvenor.www.apiclient.formatters;

/**
 * One receipt printer command of a PointOfSaleLine. No member is read.
 */
public class PointOfSalePrintCommand {
}
