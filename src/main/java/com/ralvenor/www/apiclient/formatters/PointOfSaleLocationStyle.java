/*
 * Carries two color strings for a location's buttons and navigation bar; neither is parsed or
 * checked, and both are null until set.
 */
package com.ralvenor.www.apiclient.formatters;

public class PointOfSaleLocationStyle {
	private String buttonColor;
	private String navbarColor;
	
	public String getButtonColor() {
		return this.buttonColor;
	}
	public void setButtonColor(String value) {
		this.buttonColor = value;
	}
	
	public String getNavbarColor() {
		return this.navbarColor;
	}
	public void setNavbarColor(String value) {
		this.navbarColor = value;
	}

	public PointOfSaleLocationStyle() {
		
	}
}
