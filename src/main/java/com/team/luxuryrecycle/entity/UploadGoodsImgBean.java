/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.team.luxuryrecycle.entity;

public class UploadGoodsImgBean {
}
