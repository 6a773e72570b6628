/*
 * Static helpers that turn codes and raw values into display text and back: country names and
 * codes, state names looked up in the US and Canadian pair tables from Constants, currency text,
 * weekday and payment-type names, payment-method messages from string resources, and parsed URL
 * query strings. The methods share no state and can be called in any order. Most lookups answer an
 * unrecognised input with an empty string rather than an error. getLast is the one that throws,
 * when the text is shorter than asked.
 */
package com.ralvenor.www.shared.Utilities;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.ralvenor.www.shared.R;
import com.ralvenor.www.shared.application.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StringUtility {

    /**
     * Maps a two-letter code to a country name, ignoring case: "us" gives "USA" and "ca" gives
     * "Canada". Null, empty or any other code gives "".
     */
    public static String getCountry(String value) {
        String result = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.toUpperCase().equals("US")) {
                result = "USA";
            } else if (value.toUpperCase().equals("CA")) {
                result = "Canada";
            }
        }
        return result;
    }

    /**
     * Reverse of getCountry, ignoring case: "canada" gives "CA". Null, empty or unknown names give
     * "".
     */
    public static String getCountryShort(String value) {
        String result = "";
        if (!TextUtils.isEmpty(value)) {
            if (value.toUpperCase().equals("USA")) {
                result = "US";
            } else if (value.toUpperCase().equals("CANADA")) {
                result = "CA";
            }
        }
        return result;
    }

    /**
     * Looks up a state name by its code in the table for the given country. The upper-cased value
     * must equal a pair's first element exactly, so the table keys are expected to be upper case.
     * When value or country is empty the value is returned unchanged, which may be null. A country
     * other than US or CA leaves the table empty, so the result is "".
     */
    public static String getStateByCountry(String value, String country) {
        String result = "";
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(country)) {
            // Empty default, so an unsupported country loops zero times instead of failing on a
            // null array.
            Pair<String, String>[] list = new Pair[0];
            if (country.toUpperCase().equals("US")) {
                list = Constants.usStates;
            } else if (country.toUpperCase().equals("CA")) {
                list = Constants.caStates;
            }
            for (Pair<String, String> item : list) {
                if (value.toUpperCase().equals(item.first)) {
                    result = item.second;
                    break;
                }
            }
        } else {
            result = value;
        }
        return result;
    }

    /**
     * Reverse of getStateByCountry: matches the state name against each pair's second element with
     * both sides upper-cased, and returns the pair's first element. Empty inputs return the value
     * unchanged, and no match returns "".
     */
    public static String getStateShortByCountry(String value, String country) {
        String result = "";
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(country)) {
            Pair<String, String>[] list = new Pair[0];
            if (country.toUpperCase().equals("US")) {
                list = Constants.usStates;
            } else if (country.toUpperCase().equals("CA")) {
                list = Constants.caStates;
            }
            for (Pair<String, String> item : list) {
                if (value.toUpperCase().equals(item.second.toUpperCase())) {
                    result = item.first;
                    break;
                }
            }
        } else {
            result = value;
        }
        return result;
    }

    /**
     * Formats an amount as currency for the locale. A null amount is shown as zero. For
     * Locale.CANADA the text gets a "CA" prefix, so a plain "$5.00" becomes "CA$5.00" and can't be
     * mistaken for US dollars.
     */
    public static String getCurrencyString(Double amount, Locale locale) {
        String result = "";
        if (amount == null)
            amount = 0.0;
        NumberFormat fmt = NumberFormat.getCurrencyInstance(locale);
        result = fmt.format(amount);
        if (Locale.CANADA.equals(locale)) {
            result = "CA" + result;
        }
        return result;
    }

    /**
     * Returns the last count characters. For "12345678" with count 4 the result is "5678", and
     * with count 8 it is the whole string. Text shorter than count throws
     * IllegalArgumentException, and a null value fails on length().
     */
    public static String getLast(String value, int count) {
        String result = "";
        if (value.length() == count)
            result = value;
        else if (value.length() > count)
            result = value.substring(value.length() - count);
        else {
            throw new IllegalArgumentException("source has less than " + count + " characters!");
        }
        return result;
    }

    // 0 is Sunday, 6 is Saturday
    public static String getDayOfWeek(int value) {
        String result = "";
        switch (value) {
            case 1:
                result = "Monday";
                break;
            case 2:
                result = "Tuesday";
                break;
            case 3:
                result = "Wednesday";
                break;
            case 4:
                result = "Thursday";
                break;
            case 5:
                result = "Friday";
                break;
            case 6:
                result = "Saturday";
                break;
            case 0:
                result = "Sunday";
                break;
        }
        return result;
    }

    /**
     * Maps a numeric payment type from 0 to 9 to its name. Code 7 gives the literal "Unknown",
     * while any number outside 0 to 9 gives "".
     */
    public static String getPaymentType(int value) {
        String result = "";
        switch (value) {
            case 0:
                result = "AmericanExpress";
                break;
            case 1:
                result = "Discover";
                break;
            case 2:
                result = "AndroidPay";
                break;
            case 3:
                result = "JCB";
                break;
            case 4:
                result = "Maestrocard";
                break;
            case 5:
                result = "Mastercard";
                break;
            case 6:
                result = "Visa";
                break;
            case 7:
                result = "Unknown";
                break;
            case 8:
                result = "Venmo";
                break;
            case 9:
                result = "Paypal";
                break;
        }
        return result;
    }

    /**
     * Returns the localised prompt for payment-method codes 1 to 6 through context.getString.
     * Other codes return "" and never touch the context.
     */
    public static String getP3OSPaymentTypeString(int p3OSPaymentType, android.content.Context context) {
        String result = "";
        if (p3OSPaymentType == 1) {
            result = context.getString(R.string.message_pay_with_cash);
        } else if (p3OSPaymentType == 2) {
            result = context.getString(R.string.message_enter_credit_card_information);
        } else if (p3OSPaymentType == 3) {
            result = context.getString(R.string.message_free_entry);
        } else if (p3OSPaymentType == 4) {
            result = context.getString(R.string.message_enter_confirmation_number);
        } else if (p3OSPaymentType == 5) {
            result = context.getString(R.string.message_scan_with_camera);
        } else if (p3OSPaymentType == 6) {
            result = context.getString(R.string.message_void_payment);
        }
        return result;
    }

    /**
     * Keeps only digits and dots: "$1,234.50" becomes "1234.50". Extra dots survive, so "1.2.3" is
     * returned unchanged. Null or empty input gives "".
     */
    public static String removeNonNumeric(String value) {
        String result = "";
        if (!TextUtils.isEmpty(value))
            result = value.replaceAll("[^\\d.]", "");
        return result;
    }


    /**
     * Parses "a=1&a=2&b" into {a:[1,2], b:[null]}. Keys keep their first-seen order, and a
     * repeated key collects each of its values in order. Keys and values are URL-decoded as UTF-8.
     * A null query fails on split.
     */
    public static Map<String, List<String>> splitQuery(String query) throws UnsupportedEncodingException {
        final Map<String, List<String>> query_pairs = new LinkedHashMap<String, List<String>>();
        final String[] pairs = query.split("&");
        for (String pair : pairs) {
            final int idx = pair.indexOf("=");
            // The key is decoded only when "=" sits after the first character. A pair such as "=x"
            // (idx 0), or one with no "=", is used raw as the key.
            final String key = idx > 0 ? URLDecoder.decode(pair.substring(0, idx), "UTF-8") : pair;
            if (!query_pairs.containsKey(key)) {
                query_pairs.put(key, new LinkedList<String>());
            }
            // A missing value, as in "c=" or "c", is stored as null rather than "".
            final String value = idx > 0 && pair.length() > idx + 1 ? URLDecoder.decode(pair.substring(idx + 1), "UTF-8") : null;
            query_pairs.get(key).add(value);
        }
        return query_pairs;
    }
}
