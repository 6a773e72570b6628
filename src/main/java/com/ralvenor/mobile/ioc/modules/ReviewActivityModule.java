/*
 * Holds the ReviewActivity given to its constructor; having no @Provides methods, it binds
 * nothing.
 */
package com.ralvenor.mobile.ioc.modules;

import com.ralvenor.mobile.activities.ReviewActivity;

import dagger.Module;

@Module
public class ReviewActivityModule {
    private ReviewActivity mReviewActivity;

    public ReviewActivityModule(ReviewActivity activity) {
        this.mReviewActivity = activity;
    }
}
