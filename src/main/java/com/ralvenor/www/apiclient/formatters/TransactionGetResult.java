/*
 * Holds one transaction as read back for display, on top of what TransactionBase carries. It
 * covers money amounts, status and permission flags, access and barcode details, preformatted date
 * and address strings, and nested location, event, image, label and alert objects. Each private
 * field has a matching getter and setter that only returns or stores it, with no validation,
 * derivation or link between fields.
 */
package com.ralvenor.www.apiclient.formatters;

import java.util.ArrayList;
import java.util.List;

public class TransactionGetResult extends TransactionBase {
    /**
     * dateTimeRange, dateRangeFormatted and the formatted start and end strings are stored exactly
     * as given. Nothing here parses them or builds one from another, so each has to be set on its
     * own.
     */
    private String dateTimeRange;
    private Event event;
    private String dateRangeFormatted;

    private String customerName;
    /**
     * Both part lists start as empty ArrayLists, so a new instance can be iterated or appended to
     * without a null check. Only a setter can make them null.
     */
    private List<String> arriveParts = new ArrayList<>();
    private List<String> departParts = new ArrayList<>();

    private String parkingTypeDisplayText;

    /**
     * Primitive flags default to false, so a flag that was never set reads false through its
     * getter, the same as an explicit false.
     */
    private boolean isIntegrationPending;

    /**
     * canBeReviewed, hasBeenReviewed and isReviewed are three separate fields with their own
     * accessors; setting one leaves the others unchanged.
     */
    private boolean canBeReviewed;
    private boolean hasBeenReviewed;
    private boolean isNonRefundable;
    private boolean isRefunded;
    private boolean isReviewed;
    private boolean canChangeVehicleDescription;

    /**
     * The two cancel flags are independent of each other, so both can be true or both false at the
     * same time.
     */
    private boolean canBeCancelledForMoney;
    private boolean canBeCancelledForCredits;

    private Location location;
    private String confirmation;
    /**
     * Amounts are boxed Double, so an amount that was never set stays null, and unboxing it in
     * arithmetic without a check throws NullPointerException. Being binary floating point, sums
     * can carry rounding error: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double amount;
    private Double operatorDiscountAmount;
    private Double originalAmount;

    private Double affiliateCommissionAmount;
    private Double commissionAmount;
    private Double convenienceFeeAmount;
    private Double creditAmount;
    private Double discountAmount;
    private Double oneTimeFeeAmount;
    private Double serviceFeeAmount;

    private String barcode;

    /**
     * currency, accessMethod, accessStatus and barcodeType are integer codes passed through
     * untouched; this class does not interpret them.
     */
    private Integer currency;
    private String qrCodeUrl;
    private String pdfUrl;
    private String htmlUrl;
    private Integer accessMethod;


    private String paymentMaskedCardInfo;

    private Integer idUser;
    /**
     * Starts as an empty list, like the arrive and depart parts, so a new instance yields an empty
     * image list rather than null.
     */
    private List<Image> images = new ArrayList<>();

    private Integer accessStatus;
    /**
     * isCached and shouldCache are primitive flags like the others; key and lastCachedDatetime are
     * plain strings with no tie to them in this class.
     */
    private boolean isCached;
    private String key;
    private String lastCachedDatetime;
    private String purchaseDate;
    private String barcodeLabel;
    private String cityStateAndPostal;
    private String formattedStartDateAndTime;
    private String formattedEndDateAndTime;
    private boolean shouldCache;
    private Integer barcodeType;
    private String confirmationDisplayText;
    /**
     * Both nested formatter objects have no initial value and read null until their setters run.
     */
    private LabelFormatter statusLabel;
    private TransactionAlertFormatter alert;


    public Integer getIdUser() {
        return idUser;
    }

    public void setIdUser(Integer idUser) {
        this.idUser = idUser;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result change this
     * object.
     */
    public List<String> getArriveParts() {
        return arriveParts;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show through
     * getArriveParts.
     */
    public void setArriveParts(List<String> arriveParts) {
        this.arriveParts = arriveParts;
    }

    public List<String> getDepartParts() {
        return departParts;
    }

    public void setDepartParts(List<String> departParts) {
        this.departParts = departParts;
    }

    public Integer getBarcodeType() {
        return barcodeType;
    }

    public void setBarcodeType(Integer barcodeType) {
        this.barcodeType = barcodeType;
    }

    public Integer getCurrency() {
        return currency;
    }

    public void setCurrency(Integer currency) {
        this.currency = currency;
    }

    public String getFormattedStartDateAndTime() {
        return formattedStartDateAndTime;
    }

    public void setFormattedStartDateAndTime(String formattedStartDateAndTime) {
        this.formattedStartDateAndTime = formattedStartDateAndTime;
    }

    public String getFormattedEndDateAndTime() {
        return formattedEndDateAndTime;
    }

    public void setFormattedEndDateAndTime(String formattedEndDateAndTime) {
        this.formattedEndDateAndTime = formattedEndDateAndTime;
    }

    public String getParkingTypeDisplayText() {
        return parkingTypeDisplayText;
    }

    public void setParkingTypeDisplayText(String parkingTypeDisplayText) {
        this.parkingTypeDisplayText = parkingTypeDisplayText;
    }

    public Integer getAccessMethod() {
        return accessMethod;
    }

    public void setAccessMethod(Integer accessMethod) {
        this.accessMethod = accessMethod;
    }

    public Integer getAccessStatus() {
        return accessStatus;
    }

    public void setAccessStatus(Integer accessStatus) {
        this.accessStatus = accessStatus;
    }

    /**
     * Autoboxes the primitive field, so this getter never returns null.
     */
    public Boolean getCanBeCancelledForMoney() {
        return canBeCancelledForMoney;
    }

    /**
     * Auto-unboxes the argument, so passing null throws NullPointerException rather than clearing
     * the flag. The same holds for every Boolean setter in this class, since each one writes a
     * primitive field.
     */
    public void setCanBeCancelledForMoney(Boolean canBeCancelledForMoney) {
        this.canBeCancelledForMoney = canBeCancelledForMoney;
    }

    public Boolean getCanBeCancelledForCredits() {
        return canBeCancelledForCredits;
    }

    public void setCanBeCancelledForCredits(Boolean canBeCancelledForCredits) {
        this.canBeCancelledForCredits = canBeCancelledForCredits;
    }

    public Boolean getCanChangeVehicleDescription() {
        return canChangeVehicleDescription;
    }

    public void setCanChangeVehicleDescription(Boolean canChangeVehicleDescription) {
        this.canChangeVehicleDescription = canChangeVehicleDescription;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getConfirmation() {
        return confirmation;
    }

    public void setConfirmation(String confirmation) {
        this.confirmation = confirmation;
    }

    public String getConfirmationDisplayText() {
        return confirmationDisplayText;
    }

    public void setConfirmationDisplayText(String confirmationDisplayText) {
        this.confirmationDisplayText = confirmationDisplayText;
    }

    public String getDateTimeRange() {
        return dateTimeRange;
    }

    public void setDateTimeRange(String dateTimeRange) {
        this.dateTimeRange = dateTimeRange;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Boolean getHasBeenReviewed() {
        return hasBeenReviewed;
    }

    public void setHasBeenReviewed(Boolean hasBeenReviewed) {
        this.hasBeenReviewed = hasBeenReviewed;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public List<Image> getImages() {
        return images;
    }

    /**
     * Replaces the default empty list by reference; passing null makes getImages return null from
     * then on.
     */
    public void setImages(List<Image> images) {
        this.images = images;
    }

    public Boolean getIsCached() {
        return isCached;
    }

    public void setIsCached(Boolean cached) {
        isCached = cached;
    }

    public Boolean getIsIntegrationPending() {
        return isIntegrationPending;
    }

    public void setIsIntegrationPending(Boolean integrationPending) {
        isIntegrationPending = integrationPending;
    }

    public Boolean getIsNonRefundable() {
        return isNonRefundable;
    }

    public void setIsNonRefundable(Boolean nonRefundable) {
        isNonRefundable = nonRefundable;
    }

    public Boolean getIsRefunded() {
        return isRefunded;
    }

    public void setIsRefunded(Boolean refunded) {
        isRefunded = refunded;
    }

    public Boolean getIsReviewed() {
        return isReviewed;
    }

    public void setIsReviewed(Boolean reviewed) {
        isReviewed = reviewed;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLastCachedDatetime() {
        return lastCachedDatetime;
    }

    public void setLastCachedDatetime(String lastCachedDatetime) {
        this.lastCachedDatetime = lastCachedDatetime;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public String getPaymentMaskedCardInfo() {
        return paymentMaskedCardInfo;
    }

    public void setPaymentMaskedCardInfo(String paymentMaskedCardInfo) {
        this.paymentMaskedCardInfo = paymentMaskedCardInfo;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    /**
     * No relation between amount, originalAmount and the discount and fee fields is enforced. For
     * example, amount 10.0 with originalAmount 12.0 and discountAmount 5.0 is stored as is, even
     * though 12.0 - 5.0 is 7.0.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getAffiliateCommissionAmount() {
        return affiliateCommissionAmount;
    }

    public void setAffiliateCommissionAmount(Double affiliateCommissionAmount) {
        this.affiliateCommissionAmount = affiliateCommissionAmount;
    }

    public Double getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(Double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public Double getConvenienceFeeAmount() {
        return convenienceFeeAmount;
    }

    public void setConvenienceFeeAmount(Double convenienceFeeAmount) {
        this.convenienceFeeAmount = convenienceFeeAmount;
    }

    public Double getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(Double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Double getOneTimeFeeAmount() {
        return oneTimeFeeAmount;
    }

    public void setOneTimeFeeAmount(Double oneTimeFeeAmount) {
        this.oneTimeFeeAmount = oneTimeFeeAmount;
    }

    public Double getOperatorDiscountAmount() {
        return operatorDiscountAmount;
    }

    public void setOperatorDiscountAmount(Double operatorDiscountAmount) {
        this.operatorDiscountAmount = operatorDiscountAmount;
    }

    /**
     * Stored separately from amount; the class never derives amount from originalAmount or
     * operatorDiscountAmount.
     */
    public Double getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(Double originalAmount) {
        this.originalAmount = originalAmount;
    }

    public Double getServiceFeeAmount() {
        return serviceFeeAmount;
    }

    public void setServiceFeeAmount(Double serviceFeeAmount) {
        this.serviceFeeAmount = serviceFeeAmount;
    }

    public Boolean getShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(Boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBarcodeLabel() {
        return barcodeLabel;
    }

    public void setBarcodeLabel(String barcodeLabel) {
        this.barcodeLabel = barcodeLabel;
    }

    public Boolean getCanBeReviewed() {
        return canBeReviewed;
    }

    public void setCanBeReviewed(Boolean canBeReviewed) {
        this.canBeReviewed = canBeReviewed;
    }

    public String getCityStateAndPostal() {
        return cityStateAndPostal;
    }

    public void setCityStateAndPostal(String cityStateAndPostal) {
        this.cityStateAndPostal = cityStateAndPostal;
    }

    public String getDateRangeFormatted() {
        return dateRangeFormatted;
    }

    public void setDateRangeFormatted(String dateRangeFormatted) {
        this.dateRangeFormatted = dateRangeFormatted;
    }

    public LabelFormatter getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(LabelFormatter statusLabel) {
        this.statusLabel = statusLabel;
    }

    public TransactionAlertFormatter getAlert() {
        return alert;
    }

    public void setAlert(TransactionAlertFormatter alert) {
        this.alert = alert;
    }
}
