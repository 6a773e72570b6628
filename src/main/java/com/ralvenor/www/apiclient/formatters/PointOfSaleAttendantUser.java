/*
 * Extends UserGetResult with three attendant flags: whether a stronger password must be set,
 * whether receipts can be voided, and whether a dashboard is available.
 */
package com.ralvenor.www.apiclient.formatters;

public class PointOfSaleAttendantUser extends UserGetResult {
	/**
	 * All three flags are boxed Booleans, so they read null, not false, until set; test with
	 * Boolean.TRUE.equals to avoid unboxing null.
	 */
	private Boolean mustSetMoreSecurePassword;
	private Boolean canVoidReceipts;
    private Boolean hasPointOfSaleDashboard;

    public Boolean getCanVoidReceipts() {
        return canVoidReceipts;
    }

    public void setCanVoidReceipts(Boolean canVoidReceipts) {
        this.canVoidReceipts = canVoidReceipts;
    }

    public Boolean getHasPointOfSaleDashboard() {
		return hasPointOfSaleDashboard;
	}

	public void setHasPointOfSaleDashboard(Boolean hasPointOfSaleDashboard) {
		this.hasPointOfSaleDashboard = hasPointOfSaleDashboard;
	}

	public Boolean getMustSetMoreSecurePassword() {
		return mustSetMoreSecurePassword;
	}

	public void setMustSetMoreSecurePassword(Boolean mustSetMoreSecurePassword) {
		this.mustSetMoreSecurePassword = mustSetMoreSecurePassword;
	}
}
