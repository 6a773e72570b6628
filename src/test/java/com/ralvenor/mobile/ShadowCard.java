package com.ralvenor.mobile;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.PaymentMethodNonce;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.util.ArrayList;
import java.util.List;

/**
 * Tests only: the payment stand-in ends every card in its error. AppTestCase declares this shadow,
 * and a test that pays sets a nonce the stand-in backend knows: tokenizing then hands the
 * fragment's listeners that nonce on the main looper, as the processor would. Without a nonce the
 * stand-in answers.
 */
@Implements(Card.class)
public class ShadowCard {
    public static String nonce;

    @ForType(Card.class)
    interface CardReflector {
        @Static
        @Direct
        void tokenize(BraintreeFragment fragment, CardBuilder cardBuilder);
    }

    @Implementation
    protected static void tokenize(BraintreeFragment fragment, CardBuilder cardBuilder) {
        if (nonce == null) {
            reflector(CardReflector.class).tokenize(fragment, cardBuilder);
            return;
        }
        final PaymentMethodNonce created = new PaymentMethodNonce(nonce, cardBuilder.getCardNumber()) {
        };
        final List<BraintreeListener> listeners = ReflectionHelpers.getField(fragment, "listeners");
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BraintreeListener listener : new ArrayList<>(listeners)) {
                if (listener instanceof PaymentMethodNonceCreatedListener) {
                    ((PaymentMethodNonceCreatedListener) listener).onPaymentMethodNonceCreated(created);
                }
            }
        });
    }
}
