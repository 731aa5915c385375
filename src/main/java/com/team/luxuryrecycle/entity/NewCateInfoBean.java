package com.team.luxuryrecycle.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the category picker: item type 1 is a section title (title, span 2), item type 2 a
 * category cell (secondTitle, cateId, imgUrl as a drawable name, openFlag 1 when open, span 1).
 */
public class NewCateInfoBean implements MultiItemEntity {

    private int itemType;
    /**
     * 2 for a section title (item type 1), and 1 for a category cell (item type 2).
     */
    private int spanSize;
    private String title;
    private String secondTitle;
    private String cateId;
    /**
     * Holds a drawable name, not a URL.
     */
    private String imgUrl;
    /**
     * 1 means the category is open; any other value means it is not.
     */
    private int openFlag;

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public String getTitle() {
        return title;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public String getCateId() {
        return cateId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getOpenFlag() {
        return openFlag;
    }

}
