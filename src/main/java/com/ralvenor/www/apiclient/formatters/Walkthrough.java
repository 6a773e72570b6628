package com.ralvenor.www.apiclient.formatters;

import java.util.List;

public class Walkthrough {
    /**
     * Unlike the other list fields in these classes, slides has no initial list, so getSlides
     * returns null until setSlides is called.
     */
    private List<WalkthroughSlide> slides;

    public List<WalkthroughSlide> getSlides() {
        return slides;
    }

    public void setSlides(List<WalkthroughSlide> slides) {
        this.slides = slides;
    }
}
