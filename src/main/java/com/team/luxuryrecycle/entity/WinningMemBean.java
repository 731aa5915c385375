/*
 * Holds two strings, winningOne and winningTwo, filled either through the two-argument constructor
 * or through the setters.
 */
package com.team.luxuryrecycle.entity;

public class WinningMemBean {
    private String winningOne;
    private String winningTwo;

    /**
     * The no-argument constructor leaves both strings null until they are set.
     */
    public WinningMemBean() {
    }

    public WinningMemBean(String winningOne, String winningTwo) {
        this.winningOne = winningOne;
        this.winningTwo = winningTwo;
    }

    public String getWinningOne() {
        return winningOne;
    }

    public void setWinningOne(String winningOne) {
        this.winningOne = winningOne;
    }

    public String getWinningTwo() {
        return winningTwo;
    }

    public void setWinningTwo(String winningTwo) {
        this.winningTwo = winningTwo;
    }
}
