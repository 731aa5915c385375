package com.team.luxuryrecycle.entity;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * One photo slot of the add-item screen: its caption, the placeholder drawable id shown while
 * empty, and the picked photo, null until one is picked.
 */
public class AddPicBean {

    private String text;
    /**
     * A drawable resource id shown while no photo is picked; it is 0 until set.
     */
    private int placeHolderImg;
    /**
     * Null means the slot is still empty.
     */
    private LocalMedia localMedia;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getPlaceHolderImg() {
        return placeHolderImg;
    }

    public void setPlaceHolderImg(int placeHolderImg) {
        this.placeHolderImg = placeHolderImg;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        // Passing null clears the slot back to its placeholder.
        this.localMedia = localMedia;
    }
}
