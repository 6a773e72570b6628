/*
 * Print template made of PointOfSaleLine entries, each with its own commands and mode, plus a list
 * of mode names and an auto-print mode string.
 */
package com.ralvenor.www.apiclient.formatters;

import java.util.List;

public class PointOfSalePrintTemplate {

    private String autoPrintMode;
    /**
     * Both lists start null, and the setters store the caller's list itself, so later changes to
     * it show through here.
     */
    private List<PointOfSaleLine> lines;
    private List<String> modes;

    public PointOfSalePrintTemplate() {
    }

    public String getAutoPrintMode() {
        return autoPrintMode;
    }

    public void setAutoPrintMode(String autoPrintMode) {
        this.autoPrintMode = autoPrintMode;
    }

    public List<PointOfSaleLine> getLines() {
        return lines;
    }

    public void setLines(List<PointOfSaleLine> lines) {
        this.lines = lines;
    }

    public List<String> getModes() {
        return modes;
    }

    public void setModes(List<String> modes) {
        this.modes = modes;
    }
}
