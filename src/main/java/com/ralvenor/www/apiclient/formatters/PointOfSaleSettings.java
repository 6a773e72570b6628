/*
 * Per-location point-of-sale settings: print and selection flags, a logo URL, RF card support, an
 * operating mode, three receipt print modes and a PointOfSaleLocationStyle. Flags and modes are
 * primitives, so a fresh instance reads false and 0, never null.
 */
package com.ralvenor.www.apiclient.formatters;

public class PointOfSaleSettings {
	/**
	 * The accessor pair is isPrintRequired/setPrintRequired, so under JavaBeans naming the
	 * property is printRequired, not isPrintRequired; the same holds for isSelectable and
	 * isRfCardEnabled.
	 */
	private boolean isPrintRequired;
	private boolean isSelectable;
	private String logoUrl;
	private boolean isRfCardEnabled;
    private int mode;  // Safari / Airport
    /**
     * Customer, merchant and void receipts each keep a separate print mode, so changing one leaves
     * the others as they were.
     */
    private int customerReceiptPrintMode;
    private int merchantReceiptPrintMode;
	private int voidReceiptPrintMode;
	private PointOfSaleLocationStyle style;
	
	public boolean isPrintRequired() {
		return this.isPrintRequired;
	}
	public void setPrintRequired(boolean value) {
		this.isPrintRequired = value;
	}
	
	public boolean isSelectable() {
		return this.isSelectable;
	}
	public void setSelectable(boolean value) {
		this.isSelectable = value;
	}
	
	public String getLogoUrl() {
		return this.logoUrl;
	}
	public void setLogoUrl(String value) {
		this.logoUrl = value;
	}
	
	public boolean isRfCardEnabled() {
		return isRfCardEnabled;
	}
	public void setRfCardEnabled(boolean value) {
		this.isRfCardEnabled = value;
	}

    public int getCustomerReceiptPrintMode() {
        return customerReceiptPrintMode;
    }
	public void setCustomerReceiptPrintMode(int value) {
        this.customerReceiptPrintMode = value;
    }

    public int getMerchantReceiptPrintMode() {
        return merchantReceiptPrintMode;
    }
	public void setMerchantReceiptPrintMode(int value){
        this.merchantReceiptPrintMode = value;
    }

    public int getMode() {
        return mode;
    }
	public void setMode(int value){
        this.mode = value;
    }

    public PointOfSaleLocationStyle getStyle() {
		return this.style;
	}
	public void setStyle(PointOfSaleLocationStyle value) {
		this.style = value;
	}

	public int getVoidReceiptPrintMode() {
        return voidReceiptPrintMode;
    }
	public void setVoidReceiptPrintMode(int value){
        this.voidReceiptPrintMode = value;
    }

	public PointOfSaleSettings() {
		
	}
}
