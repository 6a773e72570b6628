/*
 * One line of a print template: an ordered list of print commands plus a mode string, both null
 * until their setters run.
 */
package com.ralvenor.www.apiclient.formatters;

import java.util.List;

public class PointOfSaleLine {

    private List<PointOfSalePrintCommand> commands;
    private String mode;

    public PointOfSaleLine() {
    }

    public List<PointOfSalePrintCommand> getCommands() {
        return commands;
    }

    public void setCommands(List<PointOfSalePrintCommand> commands) {
        this.commands = commands;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
