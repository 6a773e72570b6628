package com.ralvenor.www.apiclient.formatters;

import java.util.List;

/**
 * Body of a review: the text, a rating and the ids of the chosen review categories.
 */
public class TransactionReviewRequest {
    private String review;
    private Integer rating;
    private List<Integer> categoryIds;

    public void setReview(String review) {
        this.review = review;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }
}
