/*
 * Holds one record of score, image URL, time and member strings plus a list of history entries,
 * each with its own image, time and member strings and further string fields. Every value is a
 * plain string that is stored and returned as given, with no parsing or checks. Any field never
 * set stays null, the hist list included.
 */
package com.team.luxuryrecycle.entity;

import java.util.List;

public class ActMsgBean {

    private String totalScore;
    private String imgUrl;
    private String trgTime;
    private String membs;
    /**
     * Null until setHist runs; the getter hands back the same list reference that was stored, so
     * changes made through either side show in both.
     */
    private List<HistBean> hist;

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTrgTime() {
        return trgTime;
    }

    public void setTrgTime(String  trgTime) {
        this.trgTime = trgTime;
    }

    public String getMembs() {
        return membs;
    }

    public void setMembs(String membs) {
        this.membs = membs;
    }

    public List<HistBean> getHist() {
        return hist;
    }

    public void setHist(List<HistBean> hist) {
        this.hist = hist;
    }

    /**
     * Static nested, so entries can be built without an outer ActMsgBean; its imgUrl, trgTime and
     * membs are separate from the outer fields of the same names.
     */
    public static class HistBean {

        private String imgUrl;
        private String trgTime;
        private String membs;
        private String img;
        private String actTerm;
        private String lckdg;

        public String getActTerm() {
            return actTerm;
        }

        public void setActTerm(String actTerm) {
            this.actTerm = actTerm;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTrgTime() {
            return trgTime;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setTrgTime(String trgTime) {
            this.trgTime = trgTime;
        }

        public String getMembs() {
            return membs;
        }

        public void setMembs(String membs) {
            this.membs = membs;
        }

        public String getLckdg() {
            return lckdg;
        }

        public void setLckdg(String lckdg) {
            this.lckdg = lckdg;
        }
    }
}
