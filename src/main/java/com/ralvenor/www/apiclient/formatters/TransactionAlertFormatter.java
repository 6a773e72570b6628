package com.ralvenor.www.apiclient.formatters;

/**
 * A banner on a reservation: a label plus the action it offers (0 reload the reservation, 1 and 2
 * choose a vehicle). action is null when there is none.
 */
public class TransactionAlertFormatter extends LabelFormatter {
    private Integer action;

    public Integer getAction() {
        return action;
    }
}
