package com.team.luxuryrecycle.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送远程服务
 */
public class PushService extends JCommonService {
    //极光服务
}
