/*
 * Holds three strings, oder, displaySec and imgPath, each with a getter and setter.
 */
package com.team.luxuryrecycle.entity;

public class PubBannerBean {
    /**
     * The fields are public, so code can read or change them directly without going through the
     * accessors. displaySec is a string and must be parsed before any numeric use.
     */
    public String oder;
    public String displaySec;
    public String imgPath;

    public String getOder() {
        return oder;
    }

    public void setOder(String oder) {
        this.oder = oder;
    }

    public String getDisplaySec() {
        return displaySec;
    }

    public void setDisplaySec(String displaySec) {
        this.displaySec = displaySec;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
