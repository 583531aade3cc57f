package com.talratra.guang.pack.bean;

/** One entry of the privacy-policy config list (parsed with fastjson): the category it serves and its text. */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
