package com.team.luxuryrecycle.entity;

/**
 * A text with a drawable resource id, used by the guide pages and the options of the My screen.
 */
public class GuideBean {

    private String describe;
    private int imgSrc;

    /**
     * Both values are fixed here. imgSrc is a drawable resource id, not a URL.
     */
    public GuideBean(String describe, int imgSrc) {
        this.describe = describe;
        this.imgSrc = imgSrc;
    }

    public String getDescribe() {
        return describe;
    }

    public int getImgSrc() {
        return imgSrc;
    }
}
