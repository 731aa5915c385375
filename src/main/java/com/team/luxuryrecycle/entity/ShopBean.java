/*
 * Holds one shop record: name, scope, owner and phone, an address split into province, city and
 * district codes and names plus a street line, the strings shopLat and shopLng, and status
 * strings. Alongside these sit an int id and distance, a boolean new-record flag and an image
 * string. Every String field starts as an empty string, so unset text reads "" rather than null,
 * while id and distance start at 0 and isNewRecord at false. Accessors only store and return
 * values, with no checks linking any fields.
 */
package com.team.luxuryrecycle.entity;

public class ShopBean {

    private int id;
    private String shopName = "";
    private String operationScope = "";
    private String shopOwner = "";
    private String shopTel = "";
    /**
     * Each code field sits beside a name field, and setting one never updates its partner. Callers
     * must keep province, city and district pairs consistent themselves.
     */
    private String shopAddProvinceCde = "";
    private String shopAddProvince = "";
    private String shopAddCityCde = "";
    private String shopAddCity = "";
    private String shopAddDistrictCde = "";
    private String shopAddDistrict = "";
    private String shopAdd = "";
    /**
     * shopLat and shopLng are strings, so callers must parse them before doing arithmetic. An
     * unset value is "", which Double.parseDouble rejects with a NumberFormatException.
     */
    private String shopLat = "";
    private String shopLng = "";
    private String shopEff = "";
    private String delFlag = "";
    /**
     * The accessors are isIsNewRecord and setIsNewRecord, keeping the field's own Is after the is
     * and set prefixes.
     */
    private boolean isNewRecord;
    /**
     * Holds whole numbers only. The default 0 cannot be told apart from a distance that was
     * actually set to zero.
     */
    private int distance;
    private String shopImg = "";

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getOperationScope() {
        return operationScope;
    }

    public void setOperationScope(String operationScope) {
        this.operationScope = operationScope;
    }

    public String getShopOwner() {
        return shopOwner;
    }

    public void setShopOwner(String shopOwner) {
        this.shopOwner = shopOwner;
    }

    public String getShopTel() {
        return shopTel;
    }

    public void setShopTel(String shopTel) {
        this.shopTel = shopTel;
    }

    public String getShopAddProvinceCde() {
        return shopAddProvinceCde;
    }

    public void setShopAddProvinceCde(String shopAddProvinceCde) {
        this.shopAddProvinceCde = shopAddProvinceCde;
    }

    public String getShopAddProvince() {
        return shopAddProvince;
    }

    public void setShopAddProvince(String shopAddProvince) {
        this.shopAddProvince = shopAddProvince;
    }

    public String getShopAddCityCde() {
        return shopAddCityCde;
    }

    public void setShopAddCityCde(String shopAddCityCde) {
        this.shopAddCityCde = shopAddCityCde;
    }

    public String getShopAddCity() {
        return shopAddCity;
    }

    public void setShopAddCity(String shopAddCity) {
        this.shopAddCity = shopAddCity;
    }

    public String getShopAddDistrictCde() {
        return shopAddDistrictCde;
    }

    public void setShopAddDistrictCde(String shopAddDistrictCde) {
        this.shopAddDistrictCde = shopAddDistrictCde;
    }

    public String getShopAddDistrict() {
        return shopAddDistrict;
    }

    public void setShopAddDistrict(String shopAddDistrict) {
        this.shopAddDistrict = shopAddDistrict;
    }

    public String getShopAdd() {
        return shopAdd;
    }

    public void setShopAdd(String shopAdd) {
        this.shopAdd = shopAdd;
    }

    public String getShopLat() {
        return shopLat;
    }

    public void setShopLat(String shopLat) {
        this.shopLat = shopLat;
    }

    public String getShopLng() {
        return shopLng;
    }

    public void setShopLng(String shopLng) {
        this.shopLng = shopLng;
    }

    public String getShopEff() {
        return shopEff;
    }

    public void setShopEff(String shopEff) {
        this.shopEff = shopEff;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public boolean isIsNewRecord() {
        return isNewRecord;
    }

    public void setIsNewRecord(boolean isNewRecord) {
        this.isNewRecord = isNewRecord;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
