/*
 * Receipt template string with a logo flag and a map of extra named properties.
 */
package com.ralvenor.www.apiclient.formatters;

import java.util.HashMap;
import java.util.Map;

public class ReceiptTemplate {
    private Boolean hasRalveNorLogo;
    private String template;
    /**
     * Created empty and never replaced; setAdditionalProperty adds or overwrites one key, so
     * setting "x" twice keeps the last value, and the getter returns this live map.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Boolean getHasRalveNorLogo() {
        return hasRalveNorLogo;
    }

    public void setHasRalveNorLogo(Boolean hasRalveNorLogo) {
        this.hasRalveNorLogo = hasRalveNorLogo;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
