/*
 * Holds the app's shared fixed values: string keys for bundles and push-notification payloads,
 * integer codes for activity results, payment types, notification types and point-of-sale options,
 * lists of Android package names, QR error-correction levels, invite and support texts, and tables
 * of US state and Canadian province codes. No method runs here; callers only read the static
 * fields. Those fields are set once, top to bottom, when the class is first used. That textual
 * order matters, because the invite templates read BRANCH_BASEURL while they are being built.
 */
package com.ralvenor.www.shared.application;

import android.support.v4.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each integer group below is its own code space, and the same number recurs across groups: 0 is
 * POINT_OF_SALE_LEFT, POINT_OF_SALE_COMMAND_TYPE_TEXT and POINT_OF_SALE_TRANSACTION_TYPE_CASH, so
 * compare a value only with constants from its own group. The two package-name lists are ArrayList
 * copies of Arrays.asList output, so although the fields are final the lists stay resizable, and
 * an add or remove by one caller is seen by every other.
 */
public class Constants {
    public static final int CREDENTIAL_LOAD_DELAY = 500;

//Bundle Keys
    public static final String KEY_IS_UPDATE_USER_MODE = "key_is_update_user_mode";
    /**
     * A bundle lookup matches the exact key string, so every value in this block must stay
     * distinct, and they all are; changing a value means anything already stored under the old
     * string is no longer found.
     */
    public static final String KEY_IS_CHANGE_PASSWORD_MODE = "key_is_change_password_mode";
    public static final String KEY_IS_PURCHASE_MODE = "key_is_purchase_mode";
    /**
     * This value and the p3os ones below have no key_ prefix; a lookup depends only on the string,
     * not on the pattern of the field name.
     */
    public static final String KEY_VEHICLE_ID = "vehicle_id";

    public static final String KEY_CURRENT_USER = "key_current_user";
    public static final String KEY_USERNAME = "key_username";
    public static final String KEY_PASSWORD = "key_password";
    public static final String KEY_AUTH_TYPE = "key_auth_type";
    public static final String KEY_LOCATION = "key_location";

    public static final String KEY_PAYMENT_TOKEN = "key_payment_token";
    /**
     * The value carries an is_ segment that the field name lacks, so search for the string itself
     * when tracing where this key is written or read.
     */
    public static final String KEY_PAYMENT_SELECTION_MODE = "key_is_payment_selection_mode";
    public static final String KEY_VM = "key_vm";
    public static final String KEY_VEHICLES = "key_vehicles";
    public static final String KEY_IS_ANDROID_PAY_READY = "key_is_android_pay_ready";
    public static final String KEY_SELECTED_CARD_TOKEN = "key_selected_card_token";
    public static final String KEY_PURCHASE_LOCATION_ID = "key_purchase_location_id";
    public static final String KEY_IS_VEHICLE_SELECTION_MODE = "key_is_vehicle_selection_mode";
    public static final String KEY_IS_REVIEW_USER_INITIATED = "key_is_review_user_initiated";
    public static final String KEY_RESERVATION_CONFIRMATION = "key_reservation_confirmation";
    public static final String KEY_FAVORITE_LOCATIONS = "key_favorite_locations";
    public static final String KEY_SEARCH_HISTORY = "key_search_history";
    public static final String KEY_UPCOMING_RESERVATIONS = "key_upcoming_reservations";
    public static final String KEY_PAST_RESERVATIONS = "key_past_reservations";
    public static final String KEY_LAST_RESERVATION_NOTIFY_DATE = "key_last_reservation_notify_date";

    public static final String KEY_P3OS_LOCATION_ID = "p3os_location_id";
    public static final String KEY_P3OS_ENTRANCE_ID = "p3os_entrance_id";
    public static final String KEY_P3OS_PAYMENT_TYPE = "p3os_payment_type";
    public static final String KEY_P3OS_ENTRY_COUNT = "p3os_entry_count";
    public static final String KEY_P3OS_OPTION_ID = "p3os_option_id";
    public static final String KEY_P3OS_DASHBOARD_SHOW_DRAWER = "p3os_dashboard_show_drawer";
    public static final String KEY_P3OS_DASHBOARD_OPTIONS = "p3os_dashboard_options";

//Authentication Types
    public static final String AUTH_TYPE_GOOGLE = "googleidtoken";
    /**
     * The AUTH_TYPE_GOOGLE value does not match the name of its constant, so code comparing an
     * auth type should go through these constants rather than through a literal derived from the
     * name.
     */
    public static final String AUTH_TYPE_FACEBOOK = "facebook";

//Request Codes
    public static final int REQUEST_CODE_GOOGLE_API_CLIENT = 9000;
    /**
     * Request codes must differ from one another so that one result callback can tell which
     * launched activity is answering; the seven codes here are all distinct.
     */
    public static final int REQUEST_CODE_GOOGLE_SIGN_IN = 9001;
    public static final int REQUEST_CODE_RESOLVE_GOOGLE_API_CLIENT_CONNECTION_FAIL = 9002;
    public static final int REQUEST_CODE_RC_SAVE = 9006;
    public static final int REQUEST_CODE_RC_HINT = 9007;
    public static final int REQUEST_CODE_RC_READ = 9008;
    /**
     * Declared last although its value falls between 9002 and 9006; only uniqueness matters, not
     * declaration order.
     */
    public static final int REQUEST_CODE_SCAN_CARD = 9005;

//Payment Types
    public static final int PAYMENT_TYPE_AMERICAN_EXPRESS = 0;
    public static final int PAYMENT_TYPE_DISCOVER = 1;
    public static final int PAYMENT_TYPE_GOOGLE_WALLET = 2;
    public static final int PAYMENT_TYPE_JCB = 3;
    public static final int PAYMENT_TYPE_MAESTROCARD = 4;
    public static final int PAYMENT_TYPE_MASTERCARD = 5;
    public static final int PAYMENT_TYPE_VISA = 6;
    /**
     * Payment types cover 0 to 9 without gaps, and UNKNOWN takes 7 in the middle of the run, so a
     * value above VISA is not automatically a card brand, and a range check over card types has to
     * skip it.
     */
    public static final int PAYMENT_TYPE_UNKNOWN = 7;
    public static final int PAYMENT_TYPE_VENMO = 8;
    public static final int PAYMENT_TYPE_PAYPAL = 9;

    public static final int DATETIME_INTERVAL = 5;

// Parking Apps
    public static final ArrayList<String> PARKING_APP_LIST = new ArrayList<String>(Arrays.asList(
        "com.bestparking",
        "com.spothero.spothero",
        "net.sharewire.parkmobilev2", // ParkMobile
        "com.parkopedia",
        "com.smsparking.appparking2015",
        "com.parkwhiz.driverApp", // Park Whiz
        "il.talent.parking",
        "com.parkme.consumer", // ParkMe
        "co.bakia.parking", // Bakia
        "com.ralvenor.mobile",
        "com.ralvenor.mobile.dev",
        "net.osmand.parkingPlugin",
        "mtel.htc.contest.parking.app",
        "com.yuspin.android.parkingmanijak"
    ));

    /**
     * Each value is a literal field name in a push payload, so a lookup needs the exact spelling
     * and case; HAS_MESSAGE is the only key in snake_case, and its value does not echo its field
     * name.
     */
    public static final String PUSH_NOTIFICATION_MESSAGE_KEY_SHOW_ALERT = "showAlert";
    public static final String PUSH_NOTIFICATION_MESSAGE_KEY_TYPE = "type";
    public static final String PUSH_NOTIFICATION_MESSAGE_KEY_TITLE = "title";
    public static final String PUSH_NOTIFICATION_MESSAGE_KEY_BODY = "body";
    public static final String PUSH_NOTIFICATION_MESSAGE_KEY_URL = "url";
    public static final String PUSH_NOTIFICATION_MESSAGE_KEY_IMAGE_URL = "imageUrl";
    public static final String PUSH_NOTIFICATION_MESSAGE_KEY_SEPARATOR_COLOR = "separatorColor";
    public static final String PUSH_NOTIFICATION_MESSAGE_KEY_ACTION_TITLE = "actionTitle";
    public static final String PUSH_NOTIFICATION_MESSAGE_KEY_DISMISS_TITLE = "dismissTitle";
    public static final String PUSH_NOTIFICATION_MESSAGE_KEY_HAS_MESSAGE = "message_exist";
    public static final String PUSH_NOTIFICATION_MESSAGE_KEY_ID = "id";

    /**
     * DEFAULT sits far below every other type. The rest fall in bands: -1 to 4, 100 to 106 for the
     * update types and 200 to 203 for the session types, so a band can be tested with a range
     * check; for example, type >= 200 && type < 300 matches all four session types.
     */
    public static final int PUSH_NOTIFICATION_TYPE_DEFAULT = -1000;
    public static final int PUSH_NOTIFICATION_TYPE_LOGOUT = -1;
    public static final int PUSH_NOTIFICATION_TYPE_INTERNAL_URL = 0;
    public static final int PUSH_NOTIFICATION_TYPE_EXTERNAL_URL = 1;
    public static final int PUSH_NOTIFICATION_TYPE_REVIEW = 2;
    public static final int PUSH_NOTIFICATION_TYPE_TRANSACTION_REVIEW = 3;
    public static final int PUSH_NOTIFICATION_TYPE_WALKTHROUGH = 4;

    public static final int PUSH_NOTIFICATION_TYPE_UPDATE_APP_DATA = 100;
    public static final int PUSH_NOTIFICATION_TYPE_UPDATE_CREDIT_BALANCE = 101;
    public static final int PUSH_NOTIFICATION_TYPE_UPDATE_RESERVATION = 102;
    public static final int PUSH_NOTIFICATION_TYPE_UPDATE_RESERVATIONS = 103;
    public static final int PUSH_NOTIFICATION_TYPE_UPDATE_PAYMENT_METHOD = 104;
    public static final int PUSH_NOTIFICATION_TYPE_UPDATE_PAYMENT_METHODS = 105;
    public static final int PUSH_NOTIFICATION_TYPE_UPDATE_USER = 106;

    public static final int PUSH_NOTIFICATION_TYPE_UPDATE_SESSION = 200;
    public static final int PUSH_NOTIFICATION_TYPE_UPDATE_SESSIONS = 201;
    public static final int PUSH_NOTIFICATION_TYPE_UPDATE_SESSION_GROUPS = 202;
    public static final int PUSH_NOTIFICATION_TYPE_DELETE_SESSION = 203;

// Navigation Apps
    public static final ArrayList<String> NAVIGATION_APP_WHITELIST = new ArrayList<String>(Arrays.asList(
        "com.google.android.apps.maps",
        "com.waze",
        "cz.aponia.bor",
        "com.sygic.aura", // Sygic
        "com.mapfactor.navigator",
        "com.mapquest.android.ace",
        "com.tomtom.gplay.navapp",
        "com.here.app.maps",
        "cz.aponia.bor3.offlinemaps",
        "com.magnetic.openmaps",
        "com.navfree.android.OSM.ALL",
        "com.route66.maps5",
        "com.alk.copilot.mapviewer"
    ));

// QR Codes
    public static final int QR_CODE_ERROR_CORRECTION_LEVEL_HIGH = 30;
    /**
     * Listed out of ascending order; sorted, the values are LOW 7, MEDIUM 15, QUALITY 25 and HIGH
     * 30, matching the approximate percentage of a damaged QR symbol that each standard correction
     * level can restore.
     */
    public static final int QR_CODE_ERROR_CORRECTION_LEVEL_LOW = 7;
    public static final int QR_CODE_ERROR_CORRECTION_LEVEL_MEDIUM = 15;
    public static final int QR_CODE_ERROR_CORRECTION_LEVEL_QUALITY = 25;

// Maps
    public static final int INITIAL_SEARCH_INTERVAL = 180;

// Point of Sale
    public static final int MAX_RESERVATION_CACHE_SIZE = 5;
    /**
     * Alignment codes are declared out of numeric order: LEFT 0, CENTER 1, RIGHT 2, JUSTIFY 3.
     */
    public static final int POINT_OF_SALE_CENTER = 1;
    public static final int POINT_OF_SALE_LEFT = 0;
    public static final int POINT_OF_SALE_RIGHT = 2;
    public static final int POINT_OF_SALE_JUSTIFY = 3;
    public static final int POINT_OF_SALE_COMMAND_TYPE_TEXT = 0;
    public static final int POINT_OF_SALE_COMMAND_TYPE_BARCODE = 1;
    public static final int POINT_OF_SALE_COMMAND_TYPE_FEED = 2;
    public static final int POINT_OF_SALE_COMMAND_TYPE_HORIZONTAL_RULE = 3;
    public static final int POINT_OF_SALE_COMMAND_TYPE_IMAGE = 4;
    public static final int POINT_OF_SALE_COMMAND_TYPE_LOGO = 5;
    /**
     * Both barcode types are negative, as is the voided scan status; every other point-of-sale
     * code is zero or above.
     */
    public static final int POINT_OF_SALE_BARCODE_TYPE_MANUAL = -1;
    public static final int POINT_OF_SALE_BARCODE_TYPE_UNKNOWN = -2;
    /**
     * Cash is 0 here but 1 in the P3OS entrance payment types below, so a code from one group must
     * not be passed where the other is expected.
     */
    public static final int POINT_OF_SALE_TRANSACTION_TYPE_CASH = 0;
    public static final int POINT_OF_SALE_TRANSACTION_TYPE_CREDIT_CARD = 1;
    /**
     * Statuses run -1 to 3 with UNKNOWN at 0, so an int field left at Java's default of 0 reads as
     * unknown rather than as a real status.
     */
    public static final int POINT_OF_SALE_SCAN_ACTION_STATUS_VOIDED = -1;
    public static final int POINT_OF_SALE_SCAN_ACTION_STATUS_UNKNOWN = 0;
    public static final int POINT_OF_SALE_SCAN_ACTION_STATUS_PROCESSED = 1;
    public static final int POINT_OF_SALE_SCAN_ACTION_STATUS_REQUIRES_PAYMENT = 2;
    public static final int POINT_OF_SALE_SCAN_ACTION_STATUS_REQUIRED_SCAN_OPTION = 3;
    public static final int POINT_OF_SALE_SCAN_OPTION_TYPE_NONE = 0;
    public static final int POINT_OF_SALE_SCAN_OPTION_TYPE_PAY_WITH_E_CASH = 1;
    public static final int POINT_OF_SALE_SCAN_OPTION_TYPE_USE_TICKET = 2;
    public static final int POINT_OF_SALE_DASHBOARD_ITEM_TYPE_SUMMARY_BOX = 0;
    public static final int POINT_OF_SALE_DASHBOARD_ITEM_TYPE_SUMMARY_ROW = 1;
    public static final int POINT_OF_SALE_DASHBOARD_ITEM_TYPE_TRANSACTION = 2;
    /**
     * Item statuses run 0 to 2 and dashboard actions 0 to 1, each group with its DEFAULT or NONE
     * entry at 0.
     */
    public static final int POINT_OF_SALE_DASHBOARD_ITEM_STATUS_DEFAULT = 0;
    public static final int POINT_OF_SALE_DASHBOARD_ITEM_STATUS_VOIDABLE = 1;
    public static final int POINT_OF_SALE_DASHBOARD_ITEM_STATUS_VOIDED = 2;
    public static final int POINT_OF_SALE_DASHBOARD_ACTION_NONE = 0;
    public static final int POINT_OF_SALE_DASHBOARD_ACTION_BREAKDOWN = 1;
    public static final int POINT_OF_SALE_LOCATION_MODE_EVENT = 0;
    public static final int POINT_OF_SALE_LOCATION_MODE_VALET = 1;
    /**
     * Entrance payment types run 1 to 6; no constant in this group takes 0.
     */
    public static final int P3OS_ENTRANCE_PAYMENT_TYPE_CASH = 1;
    public static final int P3OS_ENTRANCE_PAYMENT_TYPE_CARD = 2;
    public static final int P3OS_ENTRANCE_PAYMENT_TYPE_FREE = 3;
    public static final int P3OS_ENTRANCE_PAYMENT_TYPE_CONFIRMATION_NUMBER = 4;
    public static final int P3OS_ENTRANCE_PAYMENT_TYPE_CAMERA_SCAN = 5;
    public static final int P3OS_ENTRANCE_PAYMENT_TYPE_VOID = 6;

// Invite
    public static final double INVITE_CREDIT_AMOUNT = 5.00;
    /**
     * Not final, and read by the email and SMS templates while they are being initialized, which
     * copies its current text into them; reassigning it later leaves those templates unchanged. It
     * must stay declared above them, because reading it by simple name before its declaration is
     * an illegal forward reference in Java.
     */
    public static String BRANCH_BASEURL = "http://branch.curbsideotter.example/";
    public static String INVITE_URL_TEMPLATE = "https://curbsideotter.example/invite/{ia}";
    /**
     * In this tweet text and in the SMS text, the wording puts the invite code at {ia} and the
     * amount off at {ib}; the email template uses the same tokens the other way round.
     */
    public static String INVITE_TWEET_BODY_TEMPLATE = "I love @CurbsideOtter! Use my invite code ({ia}) to get {ib} off your first reservation!";

    public static String INVITE_EMAIL_SUBJECT = "Check Out Curbside Otter!";
    /**
     * Here {ia} is the credit amount and {ib} the invite code, each appearing twice, with {ic} at
     * the end. A String.replace per token fills every occurrence, whereas replaceFirst would leave
     * the second copy in place.
     */
    public static String INVITE_EMAIL_BODY_TEMPLATE = "I want to tell you about a service I use called Curbside Otter. Their free app enables me to book parking ahead of time at lots and garages throughout the city, saving me money and time.\n\n" +
                                                      "Plus, Curbside Otter will give you (and me) {ia} in free parking. Just use my invite link below to get this special {ia} credit.\n" +
                                                      "https://www.curbsideotter.example/invite/{ib}\n\n" +
                                                      "You can also download and sign up from Curbside Otter's app. Enter this invite code: {ib}\n\n" +
                                                      "iPhone App:\n" +
                                                      BRANCH_BASEURL + "\n\n" +
                                                      "Android App:\n" +
                                                      BRANCH_BASEURL + "\n\n" +
                                                      "- {ic}";
    /**
     * Ends with BRANCH_BASEURL as it stood when this field was initialized.
     */
    public static String INVITE_SMS_BODY_TEMPLATE = "Check out Curbside Otter and use my invite code ({ia}) to get {ib} off your first reservation!\n" + BRANCH_BASEURL;
    /**
     * Support links and contacts are non-final statics like the templates, so any code can
     * reassign them at runtime.
     */
    public static String RALVENOR_FAQ = "https://www.curbsideotter.example/customer-support?isApp=true";
    public static String RALVENOR_TERMS_OF_SERVICE = "https://www.curbsideotter.example/terms-of-service?isApp=true";
    public static String RALVENOR_PRIVACY = "https://www.curbsideotter.example/privacy-policy?isApp=true";
    public static String RALVENOR_PHONE = "1-800-555-0100";
    public static String RALVENOR_EMAIL = "support@curbsideotter.example";

    // States
    public static final Pair[] usStates = {
        new Pair("AL", "Alabama"),
        new Pair("AK", "Alaska"),
        new Pair("AZ", "Arizona"),
        new Pair("AR", "Arkansas"),
        new Pair("CA", "California"),
        new Pair("CO", "Colorado"),
        new Pair("CT", "Connecticut"),
        new Pair("DE", "Delaware"),
        new Pair("DC", "District of Columbia"),
        new Pair("FL", "Florida"),
        new Pair("GA", "Georgia"),
        new Pair("HI", "Hawaii"),
        new Pair("ID", "Idaho"),
        new Pair("IL", "Illinois"),
        new Pair("IN", "Indiana"),
        new Pair("IA", "Iowa"),
        new Pair("KS", "Kansas"),
        new Pair("KY", "Kentucky"),
        new Pair("LA", "Louisiana"),
        new Pair("ME", "Maine"),
        new Pair("MD", "Maryland"),
        new Pair("MA", "Massachusetts"),
        new Pair("MI", "Michigan"),
        new Pair("MN", "Minnesota"),
        new Pair("MS", "Mississippi"),
        new Pair("MO", "Missouri"),
        new Pair("MT", "Montana"),
        new Pair("NE", "Nebraska"),
        new Pair("NV", "Nevada"),
        new Pair("NH", "New Hampshire"),
        new Pair("NJ", "New Jersey"),
        new Pair("NM", "New Mexico"),
        new Pair("NY", "New York"),
        new Pair("NC", "North Carolina"),
        new Pair("ND", "North Dakota"),
        new Pair("OH", "Ohio"),
        new Pair("OK", "Oklahoma"),
        new Pair("OR", "Oregon"),
        new Pair("PA", "Pennsylvania"),
        new Pair("RI", "Rhode Island"),
        new Pair("SC", "South Carolina"),
        new Pair("SD", "South Dakota"),
        new Pair("TN", "Tennessee"),
        new Pair("TX", "Texas"),
        new Pair("UT", "Utah"),
        new Pair("VT", "Vermont"),
        new Pair("VA", "Virginia"),
        new Pair("WA", "Washington"),
        new Pair("WV", "West Virginia"),
        new Pair("WI", "Wisconsin"),
        new Pair("WY", "Wyoming")
    };

    /**
     * Both state tables hold raw support-library Pair objects, with the code in first and the
     * display name in second; being raw, both parts come back as Object and need a cast to String.
     * usStates has 51 entries, the fifty states plus DC ordered by name, and this table has 14
     * entries ordered by code. The array slots can still be replaced, and this Pair is a different
     * class from the android.util.Pair used by delayedRun.
     */
    public static final Pair[] caStates = {
        new Pair("AB", "Alberta"),
        new Pair("BC", "British Columbia"),
        new Pair("LB", "Labrador"),
        new Pair("MB", "Manitoba"),
        new Pair("NB", "New Brunswick"),
        new Pair("NF", "Newfoundland"),
        new Pair("NS", "Nova Scotia"),
        new Pair("NU", "Nunavut"),
        new Pair("NW", "North West Terr."),
        new Pair("ON", "Ontario"),
        new Pair("PE", "Prince Edward Is."),
        new Pair("QC", "Quebec"),
        new Pair("SK", "Saskatchewen"),
        new Pair("YU", "Yukon")
    };
}
