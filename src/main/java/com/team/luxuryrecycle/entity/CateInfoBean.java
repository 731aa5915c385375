package com.team.luxuryrecycle.entity;

/**
 * One goods category from the server. The picker reads its categories from local JSON instead
 * (see NewCateInfoBean), so no field of this one is read.
 */
public class CateInfoBean {
}
