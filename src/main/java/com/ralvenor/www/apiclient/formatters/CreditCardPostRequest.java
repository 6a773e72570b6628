/*
 * Credit card POST body; adds nothing, reusing every field of the PUT request.
 */
package com.ralvenor.www.apiclient.formatters;

public class CreditCardPostRequest extends CreditCardPutRequest
{
}
