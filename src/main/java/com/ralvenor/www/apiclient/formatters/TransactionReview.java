package com.ralvenor.www.apiclient.formatters;

/**
 * The stored review returned after posting one. No member is read; the app only shows the
 * response message.
 */
public class TransactionReview {
}
