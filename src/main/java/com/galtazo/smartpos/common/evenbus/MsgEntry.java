/*
 * Navigation and refresh message with no payload. Its seven codes, 0 through 6, are written as
 * literals rather than chained from the previous value.
 */
package com.galtazo.smartpos.common.evenbus;

import com.melvetix.base.BaseMsg;

public class MsgEntry extends BaseMsg {
    //跳到注册
    public static int MSG_JUMP2_REGISTER = 0;
    //跳到主页
    public static int MSG_JUMP2_MAIN = 1;
    //跳到登录
    public static int MSG_JUMP2_LOGIN = 2;
    //刷新店铺
    public static int MSG_REFRESH_SHOP = 3;
    //入口页
    public static int MSG_JUMP2_ENTYR = 4;
    //跳到锁屏
    public static int MSG_JUMP2_LOCK = 5;
    //跳到接单
    public static int MSG_JUMP2_ONLINEORDER = 6;
    public MsgEntry(int action) {
        super(action);
    }
}
