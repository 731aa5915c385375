package com.team.luxuryrecycle.entity;

/**
 * One standard goods entry of the catalogue: its category, brand and goods ids, name, brand name
 * and logo URL. A manual entry has brandId and goodsSn "-1".
 */
public class StandGoodsCateBrandBean {

    private String cateId;
    /**
     * "-1" marks a manual entry, so check for it before using this as a brand id.
     */
    private String brandId;
    /**
     * Also "-1" for a manual entry, so it is not a real goods id then.
     */
    private String goodsSn;
    private String goodsName;
    /**
     * brand and goodsLogo have no setters and stay null until filled from outside.
     */
    private String brand;
    private String goodsLogo;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getBrand() {
        return brand;
    }

    public String getGoodsLogo() {
        return goodsLogo;
    }

}
