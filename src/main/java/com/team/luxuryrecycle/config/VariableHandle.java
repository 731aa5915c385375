/*
 * Holds app-wide constants: the server base URL and the share page built from it, string keys,
 * share texts, the treasure category codes with their display labels, and links to bundled
 * agreement pages.
 */
package com.team.luxuryrecycle.config;

public class VariableHandle {
    /**
     * A method rather than a constant, and getSharePage reads it on every call, so the share link
     * always follows whatever this returns.
     */
    public static String getBaseurl(){
        return "https://share.example/";
    }

    public static final String SORT_NAME = "SORT_NAME";     //分类名称
    public static final String IMG_RES_NAME = "resName";    //图片资源名称
    public static final String CATE_ID = "cateId";          //分类id
    public static final String BRAND_ID = "brandId";        //品牌id
    public static final String CATE_INFO = "cateInfo";      //分类名称

    public static final String IMG_PATH = "imgPath";        //存货的图片路径
    public static final String GOLD_PRICE = "goldPrice";    //金价
    //常量数据
    //分享的微信appid
    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    public static final String WX_SHARE_TITLE = "天生可爱 古灵精怪";
    public static final String WX_SHARE_DES = "私人贵重物品管理工具。\nLV、芬迪、miumiu、现金等周周送。";
    //存储的用户信息数据
    public static final String IS_FIRST = "isFirst";            //是否首次启动
    public static final String IS_AGREEMENT = "isAgreement";    //是否已读协议
    public static final String TOKEN = "token";                 //存储用户的token
    public static final String USER_ID = "userId";              //存储用户的id
    public static final String PHONE_NUM = "PHONE_NUM";         //用户的登陆账号

    /**
     * These codes double as indexes into TREASURE_CATE. ADD_TREASURE_WATCH is 1, so
     * TREASURE_CATE[1] is its label, and ADD_TREASURE_OTHER at 4 is the last of the five entries.
     */
    public static final int ADD_TREASURE_BAG = 0;        //包
    public static final int ADD_TREASURE_WATCH = 1;      //表
    public static final int ADD_TREASURE_JEWELRY = 2;    //首饰
    public static final int ADD_TREASURE_ORNAMENT = 3;   //配饰
    //TODO 两处数据需要保持一致
    public static final int ADD_TREASURE_OTHER = 4;      //其他
    /**
     * The order must match the codes above. Adding a category means adding both a code and a label
     * at that same index.
     */
    public static final String[] TREASURE_CATE = new String[]{"包", "表", "首饰", "配饰", "其他"};

    //服务协议
    public static final String SERVICE_AGREEMENT = "file:///android_asset/LuxuryRecycleHtml/page/service_aggreement.html";
    //隐私协议
    public static final String PRIVACY_POLICY = "file:///android_asset/LuxuryRecycleHtml/page/privacy_policy.html";

    public static final String URL = "url";  //地址字段

    // 邀请分享页面
    public static String getSharePage(){
        return VariableHandle.getBaseurl() + "LuxuryRecycleHtml/page/lr_invitation.html";
    }

}
