package com.melmevio.lib_common.base;

/**
 * @Description: Activity、Fragment父类接口
 */
public interface IBaseView {
    /**
     * 初始化参数
     */
    void initParam();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化界面观察者的监听
     */
    void initViewObservable();
}
