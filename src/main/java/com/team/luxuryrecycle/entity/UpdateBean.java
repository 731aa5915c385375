/*
 * Holds a single URL string, which stays null until setURL stores one.
 */
package com.team.luxuryrecycle.entity;

public class UpdateBean {

    private String URL;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
