// Stand-in for the Braintree SDK's InvalidArgumentException (billing stand-in: nothing is ever
// paid here).
package com.braintreepayments.api.exceptions;

public class InvalidArgumentException extends Exception {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
