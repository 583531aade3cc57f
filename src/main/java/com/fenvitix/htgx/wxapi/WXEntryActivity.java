/*
 * Places the inherited entry activity in this package without adding any behavior.
 */
package com.fenvitix.htgx.wxapi;

public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {

}
