/*
 * Holds a user record as returned, extending BaseUser with an id, API password text and its create
 * and last-used dates, and a Braintree client token. It also carries credit and invite amounts,
 * saved credit cards, promotion opt-ins and notification flags. Each accessor only stores or
 * returns its field, and every date is kept as an unparsed string.
 */
package com.ralvenor.www.apiclient.formatters;

import java.util.ArrayList;
import java.util.List;

public class UserGetResult extends BaseUser {
    private Integer id;
    /**
     * Stored and returned exactly as given; the create and last-used dates next to it are plain
     * strings.
     */
    private String apiPassword;
    private String apiPasswordCreateDate;
    private String apiPasswordLastUsedDate;
    private String braintreeClientToken;
    /**
     * Credit values are boxed Double and may be null, so a caller doing arithmetic with them has
     * to check for null first.
     */
    private Double creditBalance;
    private String createDate;
    /**
     * creditCards and promotionOptIns start as empty lists, so a record built without them still
     * yields lists that can be looped over.
     */
    private List<CreditCardGetResult> creditCards = new ArrayList<>();
    private String facebookId;
    /**
     * Boolean fields here are boxed and read null until set, unlike the primitive flags in
     * TransactionGetResult that read false.
     */
    private Boolean hasNeverSetPassword;
    private String inviteCode;
    private Double inviteCreditAmount;
    private Integer locationCount;
    private Boolean mustChangePassword;
    private List<UserPromotionOptIn> promotionOptIns = new ArrayList<>();
    private Boolean receiveEmail;
    private Boolean receiveSmsNotifications;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getApiPassword() {
        return apiPassword;
    }

    public void setApiPassword(String apiPassword) {
        this.apiPassword = apiPassword;
    }

    public String getApiPasswordCreateDate() {
        return apiPasswordCreateDate;
    }

    public void setApiPasswordCreateDate(String apiPasswordCreateDate) {
        this.apiPasswordCreateDate = apiPasswordCreateDate;
    }

    public String getApiPasswordLastUsedDate() {
        return apiPasswordLastUsedDate;
    }

    public void setApiPasswordLastUsedDate(String apiPasswordLastUsedDate) {
        this.apiPasswordLastUsedDate = apiPasswordLastUsedDate;
    }

    public String getBraintreeClientToken() {
        return braintreeClientToken;
    }

    public void setBraintreeClientToken(String braintreeClientToken) {
        this.braintreeClientToken = braintreeClientToken;
    }

    public Double getCreditBalance() {
        return creditBalance;
    }

    public void setCreditBalance(Double creditBalance) {
        this.creditBalance = creditBalance;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns the live list, not a copy; adding to or removing from it changes this object.
     */
    public List<CreditCardGetResult> getCreditCards() {
        return creditCards;
    }

    /**
     * Stores the given list by reference; passing null replaces the empty default, and
     * getCreditCards then returns null.
     */
    public void setCreditCards(List<CreditCardGetResult> creditCards) {
        this.creditCards = creditCards;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public Boolean getHasNeverSetPassword() {
        return hasNeverSetPassword;
    }

    public void setHasNeverSetPassword(Boolean hasNeverSetPassword) {
        this.hasNeverSetPassword = hasNeverSetPassword;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public Double getInviteCreditAmount() {
        return inviteCreditAmount;
    }

    public void setInviteCreditAmount(Double inviteCreditAmount) {
        this.inviteCreditAmount = inviteCreditAmount;
    }

    public Integer getLocationCount() {
        return locationCount;
    }

    public void setLocationCount(Integer locationCount) {
        this.locationCount = locationCount;
    }

    public Boolean getMustChangePassword() {
        return mustChangePassword;
    }

    public void setMustChangePassword(Boolean mustChangePassword) {
        this.mustChangePassword = mustChangePassword;
    }

    public List<UserPromotionOptIn> getPromotionOptIns() {
        return promotionOptIns;
    }

    /**
     * Same reference semantics as setCreditCards: the caller's list is kept, and null replaces the
     * empty default.
     */
    public void setPromotionOptIns(List<UserPromotionOptIn> promotionOptIns) {
        this.promotionOptIns = promotionOptIns;
    }

    public Boolean getReceiveEmail() {
        return receiveEmail;
    }

    public void setReceiveEmail(Boolean receiveEmail) {
        this.receiveEmail = receiveEmail;
    }

    public Boolean getReceiveSmsNotifications() {
        return receiveSmsNotifications;
    }

    public void setReceiveSmsNotifications(Boolean receiveSmsNotifications) {
        this.receiveSmsNotifications = receiveSmsNotifications;
    }
}
