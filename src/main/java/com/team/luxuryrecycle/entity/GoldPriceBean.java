package com.team.luxuryrecycle.entity;

/**
 * The day's gold price per gram as a decimal string, and the day it belongs to (see
 * DateUtils.getCurrentDay()).
 */
public class GoldPriceBean {

    /**
     * pirce has no setter here and stays null until filled from outside.
     */
    private String pirce;
    private String date;

    public String getPirce() {
        return pirce;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        // Expected to match DateUtils.getCurrentDay() for today's price.
        this.date = date;
    }
}
