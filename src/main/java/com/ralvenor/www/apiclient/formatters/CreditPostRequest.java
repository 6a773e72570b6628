/*
 * Credit POST body holding only the credit code; CreditGetResult extends it.
 */
package com.ralvenor.www.apiclient.formatters;

public class CreditPostRequest
{
    public String code;
}
