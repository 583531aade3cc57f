package com.syvetor.basis.bean;

/**
 * First splash timeout (seconds) for one user group (mapped by fastjson).
 */
public class FirstSplashTimeoutBean {
    public Integer userGroup;
    public Integer timeout;
}
