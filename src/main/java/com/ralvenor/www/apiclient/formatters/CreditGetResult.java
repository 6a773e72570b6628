/*
 * Credit returned by the API; inherits the code field from the POST request and adds id, type,
 * amounts, dates and text.
 */
package com.ralvenor.www.apiclient.formatters;

import com.ralvenor.www.apiclient.helpers.CreditType;

public class CreditGetResult extends CreditPostRequest
{
    public int Id;
    public CreditType type;
    public String expirationDate;
    public double amount;
    public double balance;
    public String claimedDate;
    public String information;
}
