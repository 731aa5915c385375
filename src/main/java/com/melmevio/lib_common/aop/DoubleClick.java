package com.melmevio.lib_common.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Target注解用以设置定义的注解可以使用在哪些元素上  ElementType.CONSTRUCTOR：  作用在构造函数        ElementType.METHOD：  作用在方法上
 * */
@Target({ElementType.CONSTRUCTOR,ElementType.METHOD})
/**
 * Retention注解用以声明注解的有效存活时期，默认为在Class中保留但是虚拟机无法访问该注解
 * RetentionPolicy.CLASS        RetentionPolicy.SOURCE
 * RetentionPolicy.RUNTIME
 * */
@Retention(RetentionPolicy.CLASS)
public @interface DoubleClick {
}
