/*
 * Extends the GET result with number, nonce, default flag and CVV.
 */
package com.ralvenor.www.apiclient.formatters;

public class CreditCardPutRequest extends CreditCardGetResult
{
    public String creditCardNumber;
    public String nonce;
    public boolean makeDefault;
    public String cVV;
}
