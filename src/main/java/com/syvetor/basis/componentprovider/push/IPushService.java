package com.syvetor.basis.componentprovider.push;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 推送服务（通过 ARouter 按类型查找）
 */
public interface IPushService extends IProvider {
}
