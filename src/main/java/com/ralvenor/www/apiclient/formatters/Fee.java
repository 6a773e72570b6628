package com.ralvenor.www.apiclient.formatters;

/**
 * Filled by Gson as part of Location. The app reads no member of it.
 */
public class Fee {
}
