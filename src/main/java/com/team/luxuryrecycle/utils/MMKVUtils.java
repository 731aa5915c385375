/*
 * Wraps the default MMKV key-value store behind one lazily created static handle. The encode and
 * decode helpers read and write through that same handle.
 */
package com.team.luxuryrecycle.utils;

import com.tencent.mmkv.MMKV;

public class MMKVUtils {

    private static MMKV mmkv;

    /**
     * Double-checked lock: only the first caller creates the handle, and later callers skip
     * synchronization.
     */
    public static MMKV getInstance() {
        if (mmkv==null){
            synchronized (MMKVUtils.class){
                if (mmkv==null){
                    mmkv=MMKV.defaultMMKV();
                }
            }
        }
        return mmkv;
    }
    public void encodeString(String key,String value){
        mmkv.encode(key,value);
    }
    public void encodeBoolean(String key,Boolean value){
        mmkv.encode(key,value);
    }
    public void encodeInt(String key,int value){
        mmkv.encode(key,value);
    }
    /**
     * Missing keys decode as null, 0 or false respectively.
     */
    public String decodeString(String key){
        return mmkv.decodeString(key,null);
    }
    public Integer decodeInt(String key){
        return mmkv.decodeInt(key,0);
    }
    public boolean decodeBoolean(String key){
        return mmkv.decodeBool(key,false);
    }
}
