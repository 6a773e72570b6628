package com.ralvenor.www.apiclient.formatters;

/**
 * An add-on sold with a reservation. Chosen ids go back in the purchase's upsellIds.
 */
public class Upsell {
    private Integer id;
    private String name;
    private String description;
    private Double price;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Double getPrice() {
        return price;
    }
}
