/*
 * Turns app actions into Crashlytics Answers analytics events. Each public log method builds one
 * Answers event, either a predefined type such as login, purchase or search or a named
 * CustomEvent, and sets its own fixed fields. It then passes caller-supplied CustomAttribute items
 * through appendAttributes before handing the event to the shared Answers instance.
 * CustomAttribute carries either a string or a number value, and SupportShareType supplies the
 * method text for share and contact events. The log methods are static and the controller keeps no
 * fields of its own.
 */
package com.ralvenor.mobile.controllers;

import android.text.TextUtils;

import com.crashlytics.android.answers.AddToCartEvent;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.AnswersEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.InviteEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.crashlytics.android.answers.SearchEvent;
import com.crashlytics.android.answers.ShareEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.crashlytics.android.answers.StartCheckoutEvent;
import com.ralvenor.mobile.utilities.FormatterHelpers;
import com.ralvenor.www.apiclient.formatters.Location;
import com.ralvenor.www.apiclient.helpers.ClientSearchState;
import com.ralvenor.www.shared.controllers.RalveNorBaseController;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AppAnalyticsController  extends RalveNorBaseController {
    /**
     * A null code is replaced by an empty string before it becomes the Code attribute; success is
     * sent as the text true or false rather than as a number.
     */
    public static void logApplyCreditEvent(String code, boolean success) {
        List<CustomAttribute> customAttributes = new ArrayList<>();
        if (code == null) {
            code = "";
        }
        customAttributes.add(new CustomAttribute("Code",code));
        customAttributes.add(new CustomAttribute("Success",Boolean.toString(success)));

        logCustomEvent("Apply Credit",customAttributes);
    }

    /**
     * Logs a Contact Support custom event whose Type attribute is the enum's text; contactType
     * must not be null because getText is called on it.
     */
    public static void logContactSupportEvent(AppAnalyticsController.SupportShareType contactType) {
        final List<CustomAttribute> customAttributes = new ArrayList<>();
        customAttributes.add(new CustomAttribute("Type",contactType.getText()));

        logCustomEvent("Contact Support" , customAttributes);
    }

    /**
     * Shared path for named custom events: builds the CustomEvent, copies the given attributes (a
     * null list adds none) and logs it.
     */
    public static void logCustomEvent(String eventName, List<AppAnalyticsController.CustomAttribute> customAttributes) {
        final CustomEvent customEvent = new CustomEvent(eventName);
        appendAttributes(customEvent,customAttributes);
        Answers.getInstance().logCustom(customEvent);
    }

    public static void logInviteEvent(List<AppAnalyticsController.CustomAttribute> customAttributes) {
        // The invite method is always recorded as SMS, and the caller's attributes are added on
        // top of it.
        final InviteEvent inviteEvent = new InviteEvent().putMethod("SMS");
        appendAttributes(inviteEvent,customAttributes);
        Answers.getInstance().logInvite(inviteEvent);
    }

    public static void logLoginEvent(String loginType, boolean success, List<AppAnalyticsController.CustomAttribute> customAttributes) {

        // Both a null and an empty loginType fall back to Regular, so a login with no auth type is
        // still reported with a method.
        if (TextUtils.isEmpty(loginType)) {
            loginType = "Regular";
        }

        final LoginEvent loginEvent = new LoginEvent()
                .putMethod(loginType)
                .putSuccess(success);
        appendAttributes(loginEvent,customAttributes);
        Answers.getInstance().logLogin(loginEvent);
    }

    public static void logPurchaseEvent(Location location, String paymentType, boolean success,List<AppAnalyticsController.CustomAttribute> customAttributes) {

        // The item name is cut to its first 50 characters: a 72-character display name keeps
        // characters 0 to 49, while a 30-character one is kept whole. The price goes through
        // doubleValue before becoming a BigDecimal, so it carries the double's exact binary value;
        // 0.1 becomes 0.1000000000000000055511151231257827021181583404541015625.
        final PurchaseEvent purchaseEvent = new PurchaseEvent()
                .putItemName(location.getDisplayName().substring(0, Math.min(location.getDisplayName().length(), 50)))
                .putItemId(location.getId().toString())
                .putItemPrice(new BigDecimal(location.getPrice().doubleValue()))
                .putCurrency(FormatterHelpers.getCurrencyForLocation(location))
                .putSuccess(success)
                .putCustomAttribute("Zip Code", location.getPostal())
                .putCustomAttribute("Payment Method", paymentType);

        appendAttributes(purchaseEvent,customAttributes);
        Answers.getInstance().logPurchase(purchaseEvent);
    }

    /**
     * Sends a Reservation Refund custom event whose only attribute is Success.
     */
    public static void logReservationRefundEvent(boolean success) {
        List<CustomAttribute> customAttributes = new ArrayList<>();
        customAttributes.add(new CustomAttribute("Success",Boolean.toString(success)));

        logCustomEvent("Reservation Refund", customAttributes);
    }

    public static void logSearchEvent(final ClientSearchState clientSearchState, final boolean success) {
        final SearchEvent searchEvent = new SearchEvent();
        List<AppAnalyticsController.CustomAttribute> customAttributes = new ArrayList<>();
        // The search type is the first true flag in the order event, datetime, location,
        // additional. A state with both isEventSearch and isLocationSearch set is reported as
        // Event, and one with no flag set sends an empty string.
        customAttributes.add(new CustomAttribute("Search Type",
                clientSearchState.isEventSearch ? "Event" :
                        clientSearchState.isDatetimeSearch ? "Datetime" :
                                clientSearchState.isLocationSearch ? "Location" :
                                        clientSearchState.isAdditionalSearch ? "MapDrag" : ""));

        customAttributes.add(new CustomAttribute("Success",Boolean.toString(success)));
        appendAttributes(searchEvent,customAttributes);
        Answers.getInstance().logSearch(searchEvent);
    }

    /**
     * Logs Sign Out with an empty attribute list, so the custom event has a name and no
     * attributes.
     */
    public static void logSignOutEvent() {
        List<CustomAttribute> customAttributes = new ArrayList<>();
        logCustomEvent("Sign Out", customAttributes);
    }

    public static void logSignUpEvent(String signUpType, boolean success, List<AppAnalyticsController.CustomAttribute> customAttributes) {
        // As with login, a null or empty signUpType is reported as Regular.
        if (TextUtils.isEmpty(signUpType)) {
            signUpType = "Regular";
        }
        final SignUpEvent signUpEvent = new SignUpEvent()
                .putMethod(signUpType)
                .putSuccess(success);
        appendAttributes(signUpEvent,customAttributes);
        Answers.getInstance().logSignUp(signUpEvent);
    }

    public static void logShareEvent(AppAnalyticsController.SupportShareType shareType,
                                     List<AppAnalyticsController.CustomAttribute> customAttributes) {

        // The share method is the enum's text, for example Tweet for SupportShareType.Tweet.
        final ShareEvent shareEvent = new ShareEvent()
                .putMethod(shareType.getText());
        appendAttributes(shareEvent,customAttributes);
        Answers.getInstance().logShare(shareEvent);
    }

    public static void logStartCheckoutEvent(Location location, List<AppAnalyticsController.CustomAttribute> customAttributes) {
        // One checkout start logs two events. The first is an add-to-cart event with the truncated
        // name, id, price and currency, and the second is a start-checkout event with the same
        // price as its total. The caller's attributes are appended to both.
        final AddToCartEvent addToCartEvent = new AddToCartEvent()
                .putItemName(location.getDisplayName().substring(0, Math.min(location.getDisplayName().length(), 50)))
                .putItemId(location.getId().toString())
                .putItemPrice(new BigDecimal(location.getPrice().doubleValue()))
                .putCurrency(FormatterHelpers.getCurrencyForLocation(location));
        appendAttributes(addToCartEvent,customAttributes);
        Answers.getInstance().logAddToCart(addToCartEvent);

        final StartCheckoutEvent startCheckoutEvent = new StartCheckoutEvent()
                .putTotalPrice(new BigDecimal(location.getPrice().doubleValue()))
                .putCurrency(FormatterHelpers.getCurrencyForLocation(location));
        appendAttributes(startCheckoutEvent,customAttributes);
        Answers.getInstance().logStartCheckout(startCheckoutEvent);
    }

    /**
     * Sends a Validate Promotion Code custom event with the code and the success flag as string
     * attributes.
     */
    public static void logValidatePromotionCodeEvent(String code, boolean success) {
        List<CustomAttribute> customAttributes = new ArrayList<>();
        customAttributes.add(new CustomAttribute("Code",code));
        customAttributes.add(new CustomAttribute("Success",Boolean.toString(success)));

        logCustomEvent("Validate Promotion Code", customAttributes);
    }

    /**
     * Records a View Website custom event with the URL and title as string attributes.
     */
    public static void logViewWebsiteEvent(String url, String title) {
        List<CustomAttribute> customAttributes = new ArrayList<>();
        customAttributes.add(new CustomAttribute("URL",url));
        customAttributes.add(new CustomAttribute("Title",title));

        logCustomEvent("View Website", customAttributes);
    }

    private static <T extends AnswersEvent> void appendAttributes(T answersEvent, List<AppAnalyticsController.CustomAttribute> customAttributes)
    {
        // A null list is skipped, which lets the event handlers pass null when they have no extra
        // attributes. Each item goes to the string or the number overload of putCustomAttribute,
        // depending on which constructor built it.
        if (customAttributes != null) {
            for (final AppAnalyticsController.CustomAttribute customAttribute : customAttributes) {
                if (customAttribute.isString) {
                    answersEvent.putCustomAttribute(customAttribute.name, customAttribute.valueS);
                }
                else {
                    answersEvent.putCustomAttribute(customAttribute.name, customAttribute.valueN);
                }
            }
        }
    }

    /**
     * Holds one name with either a string or a numeric value; isString records which constructor
     * was used, and the unused value field stays null.
     */
    public static class CustomAttribute {
        boolean isString = false;
        String name;
        String valueS;
        Number valueN;

        public CustomAttribute(String name, String valueS) {
            this.name = name;
            this.valueS = valueS;
            this.isString = true;
        }

        public CustomAttribute(String name, Number valueN) {
            this.name = name;
            this.valueN = valueN;
            this.isString = false;
        }
    }

    /**
     * Names of the channels used for share and contact-support events; each text is identical to
     * its constant name.
     */
    public enum SupportShareType {
        Email("Email"),
        Phone("Phone"),
        Tweet("Tweet"),
        Facebook("Facebook"),
        Text("Text");

        private String text;

        SupportShareType(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
