/*
 * Lets the user pick and open an installed map app among three fixed map apps. hasMap walks the
 * package names from mapsList in fixed order, asks getAvilibleMap for each app's label, and pairs
 * each found label with its URI template. The "uri" values are the raw format strings with two %s
 * placeholders still in them. toMap parses whatever string it receives and launches it with
 * ACTION_VIEW. The methods are instance methods, so callers need a MapsUtil object.
 */
package com.melmevio.lib_common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 高德、百度、腾讯地图跳转
 */
public class MapsUtil {

    /**
     * 百度地图
     */
    public static final String BAIDU_MAP_URI_FORMAT = "baidumap://map/geocoder?location=%s,%s";

    /**
     * 高德地图
     */
    public static final String GAODE_MAP_URI_FORMAT = "androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=%s&dlon=%s&dname=目的地&dev=0&t=2";

    /**
     * 腾讯地图
     */
    public static final String TENCENT_MAP_URI_FORMAT = "qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord=%s,%s&policy=0&referer=appName";

    /**
     * 判断有没有安装包名中含有 packageName 的应用，有则返回应用名称，没有返回空字符串
     */
    public  String getAvilibleMap( Context context, String packageName) {
        // Matches by substring, so any installed package whose name contains packageName counts,
        // and the first one in the installed list wins. The return value is that app's display
        // label.
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                String pn = packages.get(i).packageName;
                if (pn.contains(packageName)) {
                    return (String) packages.get(i).applicationInfo.loadLabel(pm);
                }
            }
        }
        // An empty string means no match; hasMap relies on this through TextUtils.isEmpty.
        return "";
    }

    /**
     * hasMap reads indices 0, 1 and 2, so this order must stay aligned with the Baidu, AutoNavi
     * and Tencent URI formats it pairs them with.
     */
    public   String[] mapsList(){
        List<String> list  =  new ArrayList<>();
        list.add("com.baidu.BaiduMap");
        list.add("com.autonavi.minimap");
        list.add("com.tencent.map");
        return  list.toArray(new String[3]);
    }

   /**
    * Each entry has the keys "name" (the app label) and "uri" (a template). The result is empty
    * when none of the apps is installed. An app whose label loads as empty is skipped as if it
    * were absent.
    */
   public List<HashMap<String,String>> hasMap(Context context){
       String[] mapsList = mapsList();
        List<HashMap<String,String>> listMap= new ArrayList<>();
        String baidu = getAvilibleMap(context, mapsList[0]) ;
        if (!TextUtils.isEmpty(baidu)) {
            HashMap<String,String> map = new HashMap<>();
            map.put("name", baidu);
            map.put("uri", BAIDU_MAP_URI_FORMAT);
            listMap.add(map);
        }
        String gaode =  getAvilibleMap(context, mapsList[1]);
        if (!TextUtils.isEmpty(gaode)) {
            HashMap<String,String> map = new HashMap<>();
            map.put("name", gaode);
            map.put("uri", GAODE_MAP_URI_FORMAT);
            listMap.add(map);
        }
        String tencent = getAvilibleMap(context, mapsList[2]) ;
        if (!TextUtils.isEmpty(tencent)) {
            HashMap<String,String> map = new HashMap<>();
            map.put("name", tencent);
            map.put("uri", TENCENT_MAP_URI_FORMAT);
            listMap.add(map);
        }

        return listMap;
    }

    /**
     * The string is used as-is, so any %s placeholders must already be filled in. startActivity
     * throws ActivityNotFoundException if no app handles the URI.
     */
    public  void toMap(Context context, String format){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(format));
        context.startActivity(intent);
    }

}
