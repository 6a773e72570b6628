package com.ralvenor.www.apiclient.formatters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutable holder for one location's data. Every field is read and written only through its own
 * getter and setter, with no validation, copying or cross-field logic. Fields that look related
 * are stored independently of each other.
 */
public class Location {
    private String affiliateUrl;
    private String appUrl;
    /**
     * Every list field starts as an empty ArrayList, so its getter returns an empty list rather
     * than null until a setter replaces it.
     */
    private List<String> arriveParts = new ArrayList<String>();
    private String closeTime;
    /**
     * Amounts are Double with no default, so each getter returns null until its setter is called.
     * Unboxing such a null into a double throws NullPointerException.
     */
    private Double convenienceFee;
    private List<Double> dailyAmounts = new ArrayList<Double>();
    private List<String> departParts = new ArrayList<String>();
    private Double distance;
    private String distanceFormatted;
    private String distanceType;
    private Double driveUpPrice;
    private String durationDescription;
    /**
     * Dates and times are kept as text and are never parsed or validated in this class. Any format
     * a setter receives is returned unchanged, including null or an empty string.
     */
    private String endDate;
    private String endDateAndTime;
    private String endDateAndTimeFormatted;
    private String endTime;
    private List<Fee> fees = new ArrayList<Fee>();
    private String hoursAfterEvent;
    /**
     * Boolean flags start as false rather than null, so their getters return a value until a
     * setter is handed null. After setIsX(null), the getter returns null, and unboxing it into a
     * boolean throws NullPointerException.
     */
    private Boolean isAvailable = false;
    /**
     * isCheapest is a stored flag, not computed from price or from any other Location. It only
     * changes when its setter is called.
     */
    private Boolean isCheapest = false;
    private Boolean isEventOnlyParking = false;
    private Boolean isLive = false;
    private Boolean isSoldOut = false;
    private Boolean isSuggested = false;
    private Boolean isTimeExtended = false;
    /**
     * Integer fields have no default, so their getters return null until set. Code that unboxes
     * them into int must check for null first.
     */
    private Integer minimumStayMinutes;
    private String openTime;
    private List<ParkingType> parkingTypes = new ArrayList<ParkingType>();
    private Integer numberOfGamesInPackage;
    private Double pandaDiscount;
    private Double pandaRating;
    private Double price;
    private Double serviceFee;
    private Double siteDiscountAmount;
    private String slug;
    private String startDate;
    private String startDateAndTime;
    /**
     * startDateAndTimeFormatted is not derived from startDate, startTime or startDateAndTime. Each
     * of these, and the matching end fields, is stored and returned exactly as set.
     */
    private String startDateAndTimeFormatted;
    private String startTime;
    private String timeAmount;
    private List<Upsell> upsells = new ArrayList<Upsell>();
    private String walkingTime;
    private Integer id;
    private Integer idUser;
    private String address1;
    private Boolean allowOvernight = false;
    private String city;
    private String country;
    /**
     * currency is an Integer that is stored apart from currencyFormatted and currencyVerbose.
     * Nothing here derives either string from it.
     */
    private Integer currency;
    private String currencyFormatted;
    private String currencyVerbose;
    private String customAgreement;
    /**
     * entranceExits, entrances, entranceAddress and entranceLatitude/entranceLongitude are
     * separate fields. Setting one never updates the others, and none is derived from
     * latitude/longitude.
     */
    private List<EntranceExit> entranceExits = new ArrayList<EntranceExit>();
    private String entranceAddress;
    private Double entranceLatitude;
    private Double entranceLongitude;
    private String guarantee;
    private Integer integrationType;
    private Boolean isAutomated = false;
    private Boolean isGateEnabled = false;
    private Boolean isOpen247 = false;
    private LabelFormatter label;
    private Double latitude;
    private Double longitude;
    private String maxVehicleHeight;
    private Boolean mustDisplayConfirmation = false;
    private Boolean mustPrintConfirmation = false;
    private Double oneTimeFee;
    private String overrideArriveText;
    private String overrideDepartText;
    private String postal;
    private Integer printSetting;
    private Integer customerReceiptPrintMode;
    private Integer merchantReceiptPrintMode;
    private Integer voidReceiptPrintMode;
    private Boolean requiresLicensePlate = false;
    private Boolean requiresVehicleDescription = false;
    private Boolean showPriceOnConfirmation = false;
    private List<Amenity> amenities = new ArrayList<Amenity>();
    private List<Gate> gates = new ArrayList<Gate>();
    private List<HoursOfOperation> hoursOfOperation = new ArrayList<HoursOfOperation>();
    private List<Image> images = new ArrayList<Image>();
    private ReceiptTemplate receiptTemplate;
    private Integer availableSpaces;
    private Integer idCompany;
    private Integer idMarket;
    private String description;
    private String directions;
    private Boolean ignoresDaylightSavings = false;
    private String instructions;
    private Boolean isGarage = false;
    private Boolean isMonthly = false;
    private Boolean isNonRefundable = false;
    private String publicName;
    /**
     * timeZoneOffsetFromUtc and ignoresDaylightSavings are only stored side by side. This class
     * never applies either one to any date or time field.
     */
    private Integer timeZoneOffsetFromUtc;
    /**
     * cityStateAndPostal and displayAddress are stored values, not computed from city, state,
     * postal or address1. Changing any of those fields leaves these two unchanged, so they must be
     * set together if they are meant to agree.
     */
    private String cityStateAndPostal;
    private String displayAddress;
    /**
     * distance, distanceFormatted, distanceString and distanceType are four independent fields.
     * Nothing here keeps the text forms in step with the numeric distance.
     */
    private String distanceString;
    private Boolean isWebSpecial = false;
    private String displayName;
    private List<Entrance> entrances = new ArrayList<Entrance>();
    private PrimaryImage primaryImage;
    private String state;
    private String thumbnailUrl;
    private String towDescription;
    private String url;
    private String cancellationPolicy;
    /**
     * These four fields are primitives, unlike the wrapper types above. They can never be null, so
     * an unset value reads as false or 0 and cannot be told apart from an explicit false or 0.
     */
    private boolean showConvenienceFee;
    private int pointOfSaleMode;
    private PointOfSaleLocationStyle pointOfSaleStyle;
    /**
     * The getter for this field is isPointOfSaleSelectable() and the setter is
     * setPointOfSaleSelectable. Under the JavaBeans naming rules the property is therefore
     * pointOfSaleSelectable, while the Boolean fields above are exposed through getIsX/setIsX as
     * isX.
     */
    private boolean isPointOfSaleSelectable;
    private PointOfSaleSettings pointOfSaleSettings;
    private List<ListItem> importantInformation = new ArrayList<ListItem>();

    /**
     * Holds name/value pairs that have no dedicated field. It starts empty and is never replaced,
     * because there is no setter for the whole map. Entries only arrive through
     * setAdditionalProperty or through the map returned by getAdditionalProperties.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     * The affiliateUrl
     */
    public String getAffiliateUrl() {
        return affiliateUrl;
    }

    /**
     *
     * @param affiliateUrl
     * The affiliateUrl
     */
    public void setAffiliateUrl(String affiliateUrl) {
        this.affiliateUrl = affiliateUrl;
    }

    /**
     *
     * @return
     * The appUrl
     */
    public String getAppUrl() {
        return appUrl;
    }

    /**
     *
     * @param appUrl
     * The appUrl
     */
    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    /**
     *
     * @return
     * The arriveParts
     */
    public List<String> getArriveParts() {
        // List getters return the stored list itself. Adding to or clearing the result changes
        // this object.
        return arriveParts;
    }

    /**
     *
     * @param arriveParts
     * The arriveParts
     */
    public void setArriveParts(List<String> arriveParts) {
        // The setter keeps the caller's list reference as is. Later changes the caller makes to
        // that list show up here, and passing null makes the getter return null from then on.
        this.arriveParts = arriveParts;
    }

    /**
     *
     * @return
     * The closeTime
     */
    public String getCloseTime() {
        return closeTime;
    }

    /**
     *
     * @param closeTime
     * The closeTime
     */
    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    /**
     *
     * @return
     * The convenienceFee
     */
    public Double getConvenienceFee() {
        return convenienceFee;
    }

    /**
     *
     * @param convenienceFee
     * The convenienceFee
     */
    public void setConvenienceFee(Double convenienceFee) {
        this.convenienceFee = convenienceFee;
    }

    /**
     *
     * @return
     * The dailyAmounts
     */
    public List<Double> getDailyAmounts() {
        return dailyAmounts;
    }

    /**
     *
     * @param dailyAmounts
     * The dailyAmounts
     */
    public void setDailyAmounts(List<Double> dailyAmounts) {
        this.dailyAmounts = dailyAmounts;
    }

    /**
     *
     * @return
     * The departParts
     */
    public List<String> getDepartParts() {
        return departParts;
    }

    /**
     *
     * @param departParts
     * The departParts
     */
    public void setDepartParts(List<String> departParts) {
        this.departParts = departParts;
    }

    /**
     *
     * @return
     * The distance
     */
    public Double getDistance() {
        return distance;
    }

    /**
     *
     * @param distance
     * The distance
     */
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     *
     * @return
     * The distanceFormatted
     */
    public String getDistanceFormatted() {
        return distanceFormatted;
    }

    /**
     *
     * @param distanceFormatted
     * The distanceFormatted
     */
    public void setDistanceFormatted(String distanceFormatted) {
        this.distanceFormatted = distanceFormatted;
    }

    /**
     *
     * @return
     * The distanceType
     */
    public String getDistanceType() {
        return distanceType;
    }

    /**
     *
     * @param distanceType
     * The distanceType
     */
    public void setDistanceType(String distanceType) {
        this.distanceType = distanceType;
    }

    /**
     *
     * @return
     * The driveUpPrice
     */
    public Double getDriveUpPrice() {
        return driveUpPrice;
    }

    /**
     *
     * @param driveUpPrice
     * The driveUpPrice
     */
    public void setDriveUpPrice(Double driveUpPrice) {
        this.driveUpPrice = driveUpPrice;
    }

    /**
     *
     * @return
     * The durationDescription
     */
    public String getDurationDescription() {
        return durationDescription;
    }

    /**
     *
     * @param durationDescription
     * The durationDescription
     */
    public void setDurationDescription(String durationDescription) {
        this.durationDescription = durationDescription;
    }

    /**
     *
     * @return
     * The endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     *
     * @param endDate
     * The endDate
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     *
     * @return
     * The endDateAndTime
     */
    public String getEndDateAndTime() {
        return endDateAndTime;
    }

    /**
     *
     * @param endDateAndTime
     * The endDateAndTime
     */
    public void setEndDateAndTime(String endDateAndTime) {
        this.endDateAndTime = endDateAndTime;
    }

    /**
     *
     * @return
     * The endDateAndTimeFormatted
     */
    public String getEndDateAndTimeFormatted() {
        return endDateAndTimeFormatted;
    }

    /**
     *
     * @param endDateAndTimeFormatted
     * The endDateAndTimeFormatted
     */
    public void setEndDateAndTimeFormatted(String endDateAndTimeFormatted) {
        this.endDateAndTimeFormatted = endDateAndTimeFormatted;
    }

    /**
     *
     * @return
     * The endTime
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     *
     * @param endTime
     * The endTime
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     *
     * @return
     * The fees
     */
    public List<Fee> getFees() {
        return fees;
    }

    /**
     *
     * @param fees
     * The fees
     */
    public void setFees(List<Fee> fees) {
        this.fees = fees;
    }

    /**
     *
     * @return
     * The hoursAfterEvent
     */
    public String getHoursAfterEvent() {
        return hoursAfterEvent;
    }

    /**
     *
     * @param hoursAfterEvent
     * The hoursAfterEvent
     */
    public void setHoursAfterEvent(String hoursAfterEvent) {
        this.hoursAfterEvent = hoursAfterEvent;
    }

    /**
     *
     * @return
     * The isAvailable
     */
    public Boolean getIsAvailable() {
        // This may return null if setIsAvailable was given null, even though the field starts as
        // false. Compare with Boolean.TRUE.equals(...) when null must count as false.
        return isAvailable;
    }

    /**
     *
     * @param isAvailable
     * The isAvailable
     */
    public void setIsAvailable(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     *
     * @return
     * The isCheapest
     */
    public Boolean getIsCheapest() {
        return isCheapest;
    }

    /**
     *
     * @param isCheapest
     * The isCheapest
     */
    public void setIsCheapest(Boolean isCheapest) {
        this.isCheapest = isCheapest;
    }

    /**
     *
     * @return
     * The isEventOnlyParking
     */
    public Boolean getIsEventOnlyParking() {
        return isEventOnlyParking;
    }

    /**
     *
     * @param isEventOnlyParking
     * The isEventOnlyParking
     */
    public void setIsEventOnlyParking(Boolean isEventOnlyParking) {
        this.isEventOnlyParking = isEventOnlyParking;
    }

    /**
     *
     * @return
     * The isLive
     */
    public Boolean getIsLive() {
        return isLive;
    }

    /**
     *
     * @param isLive
     * The isLive
     */
    public void setIsLive(Boolean isLive) {
        this.isLive = isLive;
    }

    /**
     *
     * @return
     * The isSoldOut
     */
    public Boolean getIsSoldOut() {
        return isSoldOut;
    }

    /**
     *
     * @param isSoldOut
     * The isSoldOut
     */
    public void setIsSoldOut(Boolean isSoldOut) {
        this.isSoldOut = isSoldOut;
    }

    /**
     *
     * @return
     * The isSuggested
     */
    public Boolean getIsSuggested() {
        return isSuggested;
    }

    /**
     *
     * @param isSuggested
     * The isSuggested
     */
    public void setIsSuggested(Boolean isSuggested) {
        this.isSuggested = isSuggested;
    }

    /**
     *
     * @return
     * The isTimeExtended
     */
    public Boolean getIsTimeExtended() {
        return isTimeExtended;
    }

    /**
     *
     * @param isTimeExtended
     * The isTimeExtended
     */
    public void setIsTimeExtended(Boolean isTimeExtended) {
        this.isTimeExtended = isTimeExtended;
    }

    /**
     *
     * @return
     * The minimumStayMinutes
     */
    public Integer getMinimumStayMinutes() {
        return minimumStayMinutes;
    }

    /**
     *
     * @param minimumStayMinutes
     * The minimumStayMinutes
     */
    public void setMinimumStayMinutes(Integer minimumStayMinutes) {
        this.minimumStayMinutes = minimumStayMinutes;
    }

    /**
     *
     * @return
     * The openTime
     */
    public String getOpenTime() {
        return openTime;
    }

    /**
     *
     * @param openTime
     * The openTime
     */
    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    /**
     *
     * @return
     * The parkingTypes
     */
    public List<ParkingType> getParkingTypes() {
        return parkingTypes;
    }

    /**
     *
     * @param parkingTypes
     * The parkingTypes
     */
    public void setParkingTypes(List<ParkingType> parkingTypes) {
        this.parkingTypes = parkingTypes;
    }

    /**
     *
     * @return
     * The numberOfGamesInPackage
     */
    public Integer getNumberOfGamesInPackage() {
        return numberOfGamesInPackage;
    }

    /**
     *
     * @param numberOfGamesInPackage
     * The numberOfGamesInPackage
     */
    public void setNumberOfGamesInPackage(Integer numberOfGamesInPackage) {
        this.numberOfGamesInPackage = numberOfGamesInPackage;
    }

    /**
     *
     * @return
     * The pandaDiscount
     */
    public Double getPandaDiscount() {
        return pandaDiscount;
    }

    /**
     *
     * @param pandaDiscount
     * The pandaDiscount
     */
    public void setPandaDiscount(Double pandaDiscount) {
        this.pandaDiscount = pandaDiscount;
    }

    /**
     *
     * @return
     * The pandaRating
     */
    public Double getPandaRating() {
        return pandaRating;
    }

    /**
     *
     * @param pandaRating
     * The pandaRating
     */
    public void setPandaRating(Double pandaRating) {
        this.pandaRating = pandaRating;
    }

    /**
     *
     * @return
     * The price
     */
    public Double getPrice() {
        return price;
    }

    /**
     *
     * @param price
     * The price
     */
    public void setPrice(Double price) {
        // price is a binary floating-point value. For example, adding 0.1 and 0.2 gives
        // 0.30000000000000004, so sums of this field with fees or discounts may need rounding
        // before display or equality checks.
        this.price = price;
    }

    /**
     *
     * @return
     * The serviceFee
     */
    public Double getServiceFee() {
        return serviceFee;
    }

    /**
     *
     * @param serviceFee
     * The serviceFee
     */
    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     *
     * @return
     * The siteDiscountAmount
     */
    public Double getSiteDiscountAmount() {
        return siteDiscountAmount;
    }

    /**
     *
     * @param siteDiscountAmount
     * The siteDiscountAmount
     */
    public void setSiteDiscountAmount(Double siteDiscountAmount) {
        this.siteDiscountAmount = siteDiscountAmount;
    }

    /**
     *
     * @return
     * The slug
     */
    public String getSlug() {
        return slug;
    }

    /**
     *
     * @param slug
     * The slug
     */
    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     *
     * @return
     * The startDate
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     *
     * @param startDate
     * The startDate
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     *
     * @return
     * The startDateAndTime
     */
    public String getStartDateAndTime() {
        return startDateAndTime;
    }

    /**
     *
     * @param startDateAndTime
     * The startDateAndTime
     */
    public void setStartDateAndTime(String startDateAndTime) {
        this.startDateAndTime = startDateAndTime;
    }

    /**
     *
     * @return
     * The startDateAndTimeFormatted
     */
    public String getStartDateAndTimeFormatted() {
        return startDateAndTimeFormatted;
    }

    /**
     *
     * @param startDateAndTimeFormatted
     * The startDateAndTimeFormatted
     */
    public void setStartDateAndTimeFormatted(String startDateAndTimeFormatted) {
        this.startDateAndTimeFormatted = startDateAndTimeFormatted;
    }

    /**
     *
     * @return
     * The startTime
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     *
     * @param startTime
     * The startTime
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     *
     * @return
     * The timeAmount
     */
    public String getTimeAmount() {
        return timeAmount;
    }

    /**
     *
     * @param timeAmount
     * The timeAmount
     */
    public void setTimeAmount(String timeAmount) {
        this.timeAmount = timeAmount;
    }

    /**
     *
     * @return
     * The upsells
     */
    public List<Upsell> getUpsells() {
        return upsells;
    }

    /**
     *
     * @param upsells
     * The upsells
     */
    public void setUpsells(List<Upsell> upsells) {
        this.upsells = upsells;
    }

    /**
     *
     * @return
     * The walkingTime
     */
    public String getWalkingTime() {
        return walkingTime;
    }

    /**
     *
     * @param walkingTime
     * The walkingTime
     */
    public void setWalkingTime(String walkingTime) {
        this.walkingTime = walkingTime;
    }

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The idUser
     */
    public Integer getIdUser() {
        return idUser;
    }

    /**
     *
     * @param idUser
     * The idUser
     */
    public void setIdUser(Integer idUser) {
        this.idUser = idUser;
    }

    /**
     *
     * @return
     * The address1
     */
    public String getAddress1() {
        return address1;
    }

    /**
     *
     * @param address1
     * The address1
     */
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    /**
     *
     * @return
     * The allowOvernight
     */
    public Boolean getAllowOvernight() {
        return allowOvernight;
    }

    /**
     *
     * @param allowOvernight
     * The allowOvernight
     */
    public void setAllowOvernight(Boolean allowOvernight) {
        this.allowOvernight = allowOvernight;
    }

    /**
     *
     * @return
     * The city
     */
    public String getCity() {
        return city;
    }

    /**
     *
     * @param city
     * The city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     *
     * @return
     * The country
     */
    public String getCountry() {
        return country;
    }

    /**
     *
     * @param country
     * The country
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     *
     * @return
     * The currency
     */
    public Integer getCurrency() {
        return currency;
    }

    /**
     *
     * @param currency
     * The currency
     */
    public void setCurrency(Integer currency) {
        this.currency = currency;
    }

    /**
     *
     * @return
     * The currencyFormatted
     */
    public String getCurrencyFormatted() {
        return currencyFormatted;
    }

    /**
     *
     * @param currencyFormatted
     * The currencyFormatted
     */
    public void setCurrencyFormatted(String currencyFormatted) {
        this.currencyFormatted = currencyFormatted;
    }

    /**
     *
     * @return
     * The currencyVerbose
     */
    public String getCurrencyVerbose() {
        return currencyVerbose;
    }

    /**
     *
     * @param currencyVerbose
     * The currencyVerbose
     */
    public void setCurrencyVerbose(String currencyVerbose) {
        this.currencyVerbose = currencyVerbose;
    }

    /**
     *
     * @return
     * The customAgreement
     */
    public String getCustomAgreement() {
        return customAgreement;
    }

    /**
     *
     * @param customAgreement
     * The customAgreement
     */
    public void setCustomAgreement(String customAgreement) {
        this.customAgreement = customAgreement;
    }

    /**
     *
     * @return
     * The entranceAddress
     */
    public String getEntranceAddress() {
        return entranceAddress;
    }

    /**
     *
     * @param entranceAddress
     * The entranceAddress
     */
    public void setEntranceAddress(String entranceAddress) {
        this.entranceAddress = entranceAddress;
    }

    /**
     *
     * @return
     * The entranceExits
     */
    public List<EntranceExit> getEntranceExits() {
        return entranceExits;
    }

    /**
     *
     * @param entranceExit
     * The entranceExits
     */
    public void setEntranceExits(List<EntranceExit> entranceExit) {
        // Stores the given list reference directly, with the same sharing and null behaviour as
        // the other list setters.
        this.entranceExits = entranceExit;
    }

    /**
     *
     * @return
     * The entranceLatitude
     */
    public Double getEntranceLatitude() {
        return entranceLatitude;
    }

    /**
     *
     * @param entranceLatitude
     * The entranceLatitude
     */
    public void setEntranceLatitude(Double entranceLatitude) {
        this.entranceLatitude = entranceLatitude;
    }

    /**
     *
     * @return
     * The entranceLongitude
     */
    public Double getEntranceLongitude() {
        return entranceLongitude;
    }

    /**
     *
     * @param entranceLongitude
     * The entranceLongitude
     */
    public void setEntranceLongitude(Double entranceLongitude) {
        this.entranceLongitude = entranceLongitude;
    }

    /**
     *
     * @return
     * The guarantee
     */
    public String getGuarantee() {
        return guarantee;
    }

    /**
     *
     * @param guarantee
     * The guarantee
     */
    public void setGuarantee(String guarantee) {
        this.guarantee = guarantee;
    }

    /**
     *
     * @return
     * The integrationType
     */
    public Integer getIntegrationType() {
        return integrationType;
    }

    /**
     *
     * @param integrationType
     * The integrationType
     */
    public void setIntegrationType(Integer integrationType) {
        this.integrationType = integrationType;
    }

    /**
     *
     * @return
     * The isAutomated
     */
    public Boolean getIsAutomated() {
        return isAutomated;
    }

    /**
     *
     * @param isAutomated
     * The isAutomated
     */
    public void setIsAutomated(Boolean isAutomated) {
        this.isAutomated = isAutomated;
    }

    /**
     *
     * @return
     * The isGateEnabled
     */
    public Boolean getIsGateEnabled() {
        return isGateEnabled;
    }

    /**
     *
     * @param isGateEnabled
     * The isGateEnabled
     */
    public void setIsGateEnabled(Boolean isGateEnabled) {
        this.isGateEnabled = isGateEnabled;
    }

    /**
     *
     * @return
     * The isOpen247
     */
    public Boolean getIsOpen247() {
        return isOpen247;
    }

    /**
     *
     * @param isOpen247
     * The isOpen247
     */
    public void setIsOpen247(Boolean isOpen247) {
        this.isOpen247 = isOpen247;
    }

    /**
     *
     * @return
     * The label
     */
    public LabelFormatter getLabel() {
        return label;
    }

    /**
     *
     * @param label
     * The label
     */
    public void setLabel(LabelFormatter label) {
        this.label = label;
    }

    /**
     *
     * @return
     * The latitude
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     *
     * @param latitude
     * The latitude
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     *
     * @return
     * The longitude
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     *
     * @param longitude
     * The longitude
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     *
     * @return
     * The maxVehicleHeight
     */
    public String getMaxVehicleHeight() {
        return maxVehicleHeight;
    }

    /**
     *
     * @param maxVehicleHeight
     * The maxVehicleHeight
     */
    public void setMaxVehicleHeight(String maxVehicleHeight) {
        this.maxVehicleHeight = maxVehicleHeight;
    }

    /**
     *
     * @return
     * The mustDisplayConfirmation
     */
    public Boolean getMustDisplayConfirmation() {
        return mustDisplayConfirmation;
    }

    /**
     *
     * @param mustDisplayConfirmation
     * The mustDisplayConfirmation
     */
    public void setMustDisplayConfirmation(Boolean mustDisplayConfirmation) {
        this.mustDisplayConfirmation = mustDisplayConfirmation;
    }

    /**
     *
     * @return
     * The mustPrintConfirmation
     */
    public Boolean getMustPrintConfirmation() {
        return mustPrintConfirmation;
    }

    /**
     *
     * @param mustPrintConfirmation
     * The mustPrintConfirmation
     */
    public void setMustPrintConfirmation(Boolean mustPrintConfirmation) {
        this.mustPrintConfirmation = mustPrintConfirmation;
    }

    /**
     *
     * @return
     * The oneTimeFee
     */
    public Double getOneTimeFee() {
        return oneTimeFee;
    }

    /**
     *
     * @param oneTimeFee
     * The oneTimeFee
     */
    public void setOneTimeFee(Double oneTimeFee) {
        this.oneTimeFee = oneTimeFee;
    }

    /**
     *
     * @return
     * The overrideArriveText
     */
    public String getOverrideArriveText() {
        return overrideArriveText;
    }

    /**
     *
     * @param overrideArriveText
     * The overrideArriveText
     */
    public void setOverrideArriveText(String overrideArriveText) {
        this.overrideArriveText = overrideArriveText;
    }

    /**
     *
     * @return
     * The overrideDepartText
     */
    public String getOverrideDepartText() {
        return overrideDepartText;
    }

    /**
     *
     * @param overrideDepartText
     * The overrideDepartText
     */
    public void setOverrideDepartText(String overrideDepartText) {
        this.overrideDepartText = overrideDepartText;
    }

    /**
     *
     * @return
     * The postal
     */
    public String getPostal() {
        return postal;
    }

    /**
     *
     * @param postal
     * The postal
     */
    public void setPostal(String postal) {
        this.postal = postal;
    }

    /**
     *
     * @return
     * The printSetting
     */
    public Integer getPrintSetting() {
        return printSetting;
    }

    /**
     *
     * @param printSetting
     * The printSetting
     */
    public void setPrintSetting(Integer printSetting) {
        this.printSetting = printSetting;
    }

    /**
     *
     * @return
     * The customerReceiptPrintMode
     */
    public Integer getCustomerReceiptPrintMode() {
        return customerReceiptPrintMode;
    }

    /**
     *
     * @param customerReceiptPrintMode
     * The customerReceiptPrintMode
     */
    public void setCustomerReceiptPrintMode(Integer customerReceiptPrintMode) {
        this.customerReceiptPrintMode = customerReceiptPrintMode;
    }

    /**
     *
     * @return
     * The merchantReceiptPrintMode
     */
    public Integer getMerchantReceiptPrintMode() {
        return merchantReceiptPrintMode;
    }

    /**
     *
     * @param merchantReceiptPrintMode
     * The merchantReceiptPrintMode
     */
    public void setMerchantReceiptPrintMode(Integer merchantReceiptPrintMode) {
        this.merchantReceiptPrintMode = merchantReceiptPrintMode;
    }

    /**
     *
     * @return
     * The voidReceiptPrintMode
     */
    public Integer getVoidReceiptPrintMode() {
        return voidReceiptPrintMode;
    }

    /**
     *
     * @param voidReceiptPrintMode
     * The voidReceiptPrintMode
     */
    public void setVoidReceiptPrintMode(Integer voidReceiptPrintMode) {
        this.voidReceiptPrintMode = voidReceiptPrintMode;
    }

    /**
     *
     * @return
     * The requiresLicensePlate
     */
    public Boolean getRequiresLicensePlate() {
        return requiresLicensePlate;
    }

    /**
     *
     * @param requiresLicensePlate
     * The requiresLicensePlate
     */
    public void setRequiresLicensePlate(Boolean requiresLicensePlate) {
        this.requiresLicensePlate = requiresLicensePlate;
    }

    /**
     *
     * @return
     * The requiresVehicleDescription
     */
    public Boolean getRequiresVehicleDescription() {
        return requiresVehicleDescription;
    }

    /**
     *
     * @param requiresVehicleDescription
     * The requiresVehicleDescription
     */
    public void setRequiresVehicleDescription(Boolean requiresVehicleDescription) {
        this.requiresVehicleDescription = requiresVehicleDescription;
    }

    /**
     *
     * @return
     * The showPriceOnConfirmation
     */
    public Boolean getShowPriceOnConfirmation() {
        return showPriceOnConfirmation;
    }

    /**
     *
     * @param showPriceOnConfirmation
     * The showPriceOnConfirmation
     */
    public void setShowPriceOnConfirmation(Boolean showPriceOnConfirmation) {
        this.showPriceOnConfirmation = showPriceOnConfirmation;
    }

    /**
     *
     * @return
     * The state
     */
    public String getState() {
        return state;
    }

    /**
     *
     * @param state
     * The state
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     *
     * @return
     * The thumbnailUrl
     */
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     *
     * @param thumbnailUrl
     * The thumbnailUrl
     */
    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     *
     * @return
     * The towDescription
     */
    public String getTowDescription() {
        return towDescription;
    }

    /**
     *
     * @param towDescription
     * The towDescription
     */
    public void setTowDescription(String towDescription) {
        this.towDescription = towDescription;
    }

    /**
     *
     * @return
     * The url
     */
    public String getUrl() {
        return url;
    }

    /**
     *
     * @param url
     * The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     *
     * @return
     * The amenities
     */
    public List<Amenity> getAmenities() {
        return amenities;
    }

    /**
     *
     * @param amenities
     * The amenities
     */
    public void setAmenities(List<Amenity> amenities) {
        this.amenities = amenities;
    }

    /**
     *
     * @return
     * The gates
     */
    public List<Gate> getGates() {
        return gates;
    }

    /**
     *
     * @param gates
     * The gates
     */
    public void setGates(List<Gate> gates) {
        this.gates = gates;
    }

    /**
     *
     * @return
     * The hoursOfOperation
     */
    public List<HoursOfOperation> getHoursOfOperation() {
        return hoursOfOperation;
    }

    /**
     *
     * @param hoursOfOperation
     * The hoursOfOperation
     */
    public void setHoursOfOperation(List<HoursOfOperation> hoursOfOperation) {
        this.hoursOfOperation = hoursOfOperation;
    }

    /**
     *
     * @return
     * The images
     */
    public List<Image> getImages() {
        return images;
    }

    /**
     *
     * @param images
     * The images
     */
    public void setImages(List<Image> images) {
        this.images = images;
    }

    /**
     *
     * @return
     * The receiptTemplate
     */
    public ReceiptTemplate getReceiptTemplate() {
        return receiptTemplate;
    }

    /**
     *
     * @param receiptTemplate
     * The receiptTemplate
     */
    public void setReceiptTemplate(ReceiptTemplate receiptTemplate) {
        this.receiptTemplate = receiptTemplate;
    }

    /**
     *
     * @return
     * The availableSpaces
     */
    public Integer getAvailableSpaces() {
        return availableSpaces;
    }

    /**
     *
     * @param availableSpaces
     * The availableSpaces
     */
    public void setAvailableSpaces(Integer availableSpaces) {
        this.availableSpaces = availableSpaces;
    }

    /**
     *
     * @return
     * The idCompany
     */
    public Integer getIdCompany() {
        return idCompany;
    }

    /**
     *
     * @param idCompany
     * The idCompany
     */
    public void setIdCompany(Integer idCompany) {
        this.idCompany = idCompany;
    }

    /**
     *
     * @return
     * The idMarket
     */
    public Integer getIdMarket() {
        return idMarket;
    }

    /**
     *
     * @param idMarket
     * The idMarket
     */
    public void setIdMarket(Integer idMarket) {
        this.idMarket = idMarket;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     * The directions
     */
    public String getDirections() {
        return directions;
    }

    /**
     *
     * @param directions
     * The directions
     */
    public void setDirections(String directions) {
        this.directions = directions;
    }

    /**
     *
     * @return
     * The ignoresDaylightSavings
     */
    public Boolean getIgnoresDaylightSavings() {
        return ignoresDaylightSavings;
    }

    /**
     *
     * @param ignoresDaylightSavings
     * The ignoresDaylightSavings
     */
    public void setIgnoresDaylightSavings(Boolean ignoresDaylightSavings) {
        this.ignoresDaylightSavings = ignoresDaylightSavings;
    }

    /**
     *
     * @return
     * The instructions
     */
    public String getInstructions() {
        return instructions;
    }

    /**
     *
     * @param instructions
     * The instructions
     */
    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     *
     * @return
     * The isGarage
     */
    public Boolean getIsGarage() {
        return isGarage;
    }

    /**
     *
     * @param isGarage
     * The isGarage
     */
    public void setIsGarage(Boolean isGarage) {
        this.isGarage = isGarage;
    }

    /**
     *
     * @return
     * The isMonthly
     */
    public Boolean getIsMonthly() {
        return isMonthly;
    }

    /**
     *
     * @param isMonthly
     * The isMonthly
     */
    public void setIsMonthly(Boolean isMonthly) {
        this.isMonthly = isMonthly;
    }

    /**
     *
     * @return
     * The isNonRefundable
     */
    public Boolean getIsNonRefundable() {
        return isNonRefundable;
    }

    /**
     *
     * @param isNonRefundable
     * The isNonRefundable
     */
    public void setIsNonRefundable(Boolean isNonRefundable) {
        this.isNonRefundable = isNonRefundable;
    }

    /**
     *
     * @return
     * The publicName
     */
    public String getPublicName() {
        return publicName;
    }

    /**
     *
     * @param publicName
     * The publicName
     */
    public void setPublicName(String publicName) {
        this.publicName = publicName;
    }

    /**
     *
     * @return
     * The timeZoneOffsetFromUtc
     */
    public Integer getTimeZoneOffsetFromUtc() {
        return timeZoneOffsetFromUtc;
    }

    /**
     *
     * @param timeZoneOffsetFromUtc
     * The timeZoneOffsetFromUtc
     */
    public void setTimeZoneOffsetFromUtc(Integer timeZoneOffsetFromUtc) {
        this.timeZoneOffsetFromUtc = timeZoneOffsetFromUtc;
    }

    /**
     *
     * @return
     * The cityStateAndPostal
     */
    public String getCityStateAndPostal() {
        return cityStateAndPostal;
    }

    /**
     *
     * @param cityStateAndPostal
     * The cityStateAndPostal
     */
    public void setCityStateAndPostal(String cityStateAndPostal) {
        this.cityStateAndPostal = cityStateAndPostal;
    }

    /**
     *
     * @return
     * The displayAddress
     */
    public String getDisplayAddress() {
        return displayAddress;
    }

    /**
     *
     * @param displayAddress
     * The displayAddress
     */
    public void setDisplayAddress(String displayAddress) {
        this.displayAddress = displayAddress;
    }

    /**
     *
     * @return
     * The distanceString
     */
    public String getDistanceString() {
        return distanceString;
    }

    /**
     *
     * @param distanceString
     * The distanceString
     */
    public void setDistanceString(String distanceString) {
        this.distanceString = distanceString;
    }

    /**
     *
     * @return
     * The isWebSpecial
     */
    public Boolean getIsWebSpecial() {
        return isWebSpecial;
    }

    /**
     *
     * @param isWebSpecial
     * The isWebSpecial
     */
    public void setIsWebSpecial(Boolean isWebSpecial) {
        this.isWebSpecial = isWebSpecial;
    }

    /**
     *
     * @return
     * The displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     *
     * @param displayName
     * The displayName
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     *
     * @return
     * The entrances
     */
    public List<Entrance> getEntrances() {
        return entrances;
    }

    /**
     *
     * @param entrances
     * The entrances
     */
    public void setEntrances(List<Entrance> entrances) {
        this.entrances = entrances;
    }

    /**
     *
     * @return
     * The primaryImage
     */
    public PrimaryImage getPrimaryImage() {
        return primaryImage;
    }

    /**
     *
     * @param primaryImage
     * The primaryImage
     */
    public void setPrimaryImage(PrimaryImage primaryImage) {
        this.primaryImage = primaryImage;
    }

    public Map<String, Object> getAdditionalProperties() {
        // This returns the live map, not a copy. Callers that add or remove entries change this
        // object's state directly, and the map keeps no particular order.
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        // put replaces any value already stored under the same name, so a repeated key keeps only
        // the last value. HashMap accepts a null name and null values, so neither is rejected
        // here.
        this.additionalProperties.put(name, value);
    }

    public boolean getShowConvenienceFee() {
        // The getter returns false when the field was never set, because the field is a primitive.
        return showConvenienceFee;
    }

    public void setShowConvenienceFee(boolean showConvenienceFee) {
        this.showConvenienceFee = showConvenienceFee;
    }

    public int getPointOfSaleMode() {
        // The getter returns 0 when never set. Nothing here restricts which int values are
        // accepted.
        return pointOfSaleMode;
    }

    public void setPointOfSaleMode(int pointOfSaleMode) {
        this.pointOfSaleMode = pointOfSaleMode;
    }

    public PointOfSaleLocationStyle getPointOfSaleStyle() {
        return pointOfSaleStyle;
    }

    public void setPointOfSaleStyle(PointOfSaleLocationStyle style) {
        pointOfSaleStyle = style;
    }

    public boolean isPointOfSaleSelectable() {
        // Because this field is a primitive boolean, it returns false when never set, not null.
        return isPointOfSaleSelectable;
    }

    public void setPointOfSaleSelectable(boolean isPointOfSaleSelectable) {
        this.isPointOfSaleSelectable = isPointOfSaleSelectable;
    }

    public PointOfSaleSettings getPointOfSaleSettings() {
        return pointOfSaleSettings;
    }

    public void setPointOfSaleSettings(PointOfSaleSettings pointOfSaleSettings) {
        this.pointOfSaleSettings = pointOfSaleSettings;
    }

    public List<ListItem> getImportantInformation() {
        return importantInformation;
    }

    public void setImportantInformation(List<ListItem> importantInformation) {
        this.importantInformation = importantInformation;
    }

    public String getCancellationPolicy() {
        return cancellationPolicy;
    }

    public void setCancellationPolicy(String cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }
}
