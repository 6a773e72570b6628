// Stand-in for the analytics kit Answers (not served here): records every logged event in memory, in
// order, for tests to read through getLoggedEvents(); nothing is sent anywhere.
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.List;

public class Answers extends Kit {
    private static Answers fallback;

    private final List<AnswersEvent> loggedEvents = new ArrayList<>();

    /** The instance given to Fabric; a shared one if Fabric was not set up with Answers. */
    public static Answers getInstance() {
        Answers answers = Fabric.getKit(Answers.class);
        if (answers == null) {
            if (fallback == null) {
                fallback = new Answers();
            }
            answers = fallback;
        }
        return answers;
    }

    /** The live list of events logged on this instance, oldest first (tests may clear it). */
    public List<AnswersEvent> getLoggedEvents() {
        return loggedEvents;
    }

    public void logCustom(CustomEvent event) {
        loggedEvents.add(event);
    }

    public void logInvite(InviteEvent event) {
        loggedEvents.add(event);
    }

    public void logLogin(LoginEvent event) {
        loggedEvents.add(event);
    }

    public void logPurchase(PurchaseEvent event) {
        loggedEvents.add(event);
    }

    public void logSearch(SearchEvent event) {
        loggedEvents.add(event);
    }

    public void logSignUp(SignUpEvent event) {
        loggedEvents.add(event);
    }

    public void logShare(ShareEvent event) {
        loggedEvents.add(event);
    }

    public void logAddToCart(AddToCartEvent event) {
        loggedEvents.add(event);
    }

    public void logStartCheckout(StartCheckoutEvent event) {
        loggedEvents.add(event);
    }
}
