package com.ralvenor.www.shared.models;

import com.google.gson.annotations.SerializedName;

/**
 * One place suggestion of the autocomplete service. Also kept in the recent-search list, which is
 * stored through Gson under the same keys.
 */
public class Prediction {
    private String description;
    @SerializedName("place_id")
    private String placeId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }
}
