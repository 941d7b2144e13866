/*
 * Holds the drawable resource IDs for one guide page: a main image and an optional bottom image.
 */
package com.smart.cloud.live.guide.bean;

public class GuideBean {
    private Integer guideImage;
    /**
     * Stays -1 when a page is built with the single-image constructor, so a page that has only a
     * main image keeps this value.
     */
    private Integer guideBottomImage = -1;

    public GuideBean() {
    }

    public GuideBean(Integer guideImage) {
        this.guideImage = guideImage;
    }

    public GuideBean(Integer guideImage, Integer guideBottomImage) {
        this.guideImage = guideImage;
        this.guideBottomImage = guideBottomImage;
    }

    public Integer getGuideImage() {
        return guideImage;
    }

    public void setGuideImage(Integer guideImage) {
        this.guideImage = guideImage;
    }

    public Integer getGuideBottomImage() {
        return guideBottomImage;
    }

    public void setGuideBottomImage(Integer guideBottomImage) {
        this.guideBottomImage = guideBottomImage;
    }
}
