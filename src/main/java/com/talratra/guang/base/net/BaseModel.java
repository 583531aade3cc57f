/*
 * Base for response entities, holding a success flag and a business code; both fields are
 * write-only here.
 */
package com.talratra.guang.base.net;

/**
 * 接口返回实体的基类：是否成功与业务码
 */
public class BaseModel {

    private boolean success;
    private int code;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
