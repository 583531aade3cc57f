package com.syvetor.hongbao.router;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.componentprovider.IMdidProvider;
import com.syvetor.basis.componentprovider.IPrimaryComponent;
import com.syvetor.basis.componentprovider.ISecondaryComponent;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;
import com.talratra.guang.convert.Convert;

import unnamed.AppCore;
import unnamed.BlackBoxManager;

/**
 * The device module's identifiers: the OAID that DeviceIdManager fetched (kept in AppCore's store), the device id
 * encoded as ReportJsonUtils encodes it, and the Tongdun black box that BlackBoxManager keeps.
 */
@Route(path = "/device_business/service/device")
public class HBDeviceService implements IMdidProvider, IPrimaryComponent, ISecondaryComponent {

    @Override
    public void init(Context context) {
    }

    @Override
    public MdidInfoBean getMdidInfo() {
        MdidInfoBean info = new MdidInfoBean();
        info.setOaid(AppCore.getStore().getPageUrl());
        return info;
    }

    @Override
    public String encodeDeviceId(String deviceId) {
        return !TextUtils.isEmpty(deviceId) ? Convert.encode(deviceId) : "";
    }

    @Override
    public String getIdentifier() {
        return BlackBoxManager.getBlackBox();
    }

    @Override
    public void initialize() {
    }
}
