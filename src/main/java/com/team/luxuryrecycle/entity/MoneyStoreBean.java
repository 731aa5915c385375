/*
 * Holds one result made of a CateBean of six int counts, a tVal string and a list of glistBean
 * entries. The outer cate, tVal and glist fields have no initializer and stay null until set.
 * CateBean counts default to 0. Every glistBean string field starts as an empty string, so getters
 * on a fresh entry return "" rather than null. A setter given null still stores null.
 */
package com.team.luxuryrecycle.entity;

import java.util.List;

public class MoneyStoreBean {

    private CateBean cate;
    private String tVal;
    /**
     * Stored and returned as the same reference; null until setGlist runs.
     */
    private List<glistBean> glist;

    public CateBean getCate() {
        return cate;
    }

    public void setCate(CateBean cate) {
        this.cate = cate;
    }

    public String getTVal(){
        return tVal;
    }

    public void setTVal(String tVal) {
        this.tVal= tVal;
    }

    public List<glistBean> getGlist() {
        return glist;
    }

    public void setGlist(List<glistBean> glist) {
        this.glist = glist;
    }

    /**
     * Each count is an int set on its own and reads 0 if the source never supplies it. all is
     * stored as given, not summed from bags, watch, jewe, orna and other.
     */
    public static class CateBean {

        private int all;
        private int bags;
        private int watch;
        private int jewe;
        private int orna;
        private int other;

        public int getAll() {
            return all;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public int getBags() {
            return bags;
        }

        public void setBags(int bags) {
            this.bags = bags;
        }

        public int getWatch() {
            return watch;
        }

        public void setWatch(int watch) {
            this.watch = watch;
        }

        public int getJewe() {
            return jewe;
        }

        public void setJewe(int jewe) {
            this.jewe = jewe;
        }

        public int getOrna() {
            return orna;
        }

        public void setOrna(int orna) {
            this.orna = orna;
        }

        public int getOther() {
            return other;
        }

        public void setOther(int other) {
            this.other = other;
        }
    }

    /**
     * The class name starts with a lower-case g, and every reference must spell it glistBean. Its
     * string fields come in two groups: mtrl to esj here, and id to vtr after the first group's
     * accessors.
     */
    public static class glistBean {

        /**
         * Empty-string defaults make an unset field read as "", so callers can call string methods
         * without a null check. This holds only while no setter has stored null.
         */
        private String mtrl = "";
        private String fnns = "";
        private String wtg = "";
        private String gname = "";
        private String xj = "";
        private String esj = "";

        public String getGname() {
            return gname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public String getXj() {
            return xj;
        }

        public void setXj(String xj) {
            this.xj = xj;
        }

        public String getEsj() {
            return esj;
        }

        public void setEsj(String esj) {
            this.esj = esj;
        }

        public String getMtrl() {
            return mtrl;
        }

        public void setMtrl(String mtrl) {
            this.mtrl = mtrl;
        }

        public String getFnns() {
            return fnns;
        }

        public void setFnns(String fnns) {
            this.fnns = fnns;
        }

        public String getWtg() {
            return wtg;
        }

        public void setWtg(String wtg) {
            this.wtg = wtg;
        }


        /**
         * The second group also defaults to empty strings. Here id is a String, unlike ShopBean,
         * where id is an int.
         */
        private String id = "";
        private String imgurl = "";
        private String brand = "";
        private String cate = "";
        private String feature = "";
        private String nEval = "";
        private String mp = "";
        private String rpm = "";
        private String status = "";
        private String vtr = "";

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVtr() {
            return vtr;
        }

        public void setVtr(String vtr) {
            this.vtr = vtr;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        /**
         * The accessors are named getnEval and setnEval, keeping the lower-case n of the field
         * nEval right after the get and set prefixes.
         */
        public String getnEval() {
            return nEval;
        }

        public void setnEval(String nEval) {
            this.nEval = nEval;
        }

        public String getMp() {
            return mp;
        }

        public void setMp(String mp) {
            this.mp = mp;
        }

        public String getRpm() {
            return rpm;
        }

        public void setRpm(String rpm) {
            this.rpm = rpm;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
