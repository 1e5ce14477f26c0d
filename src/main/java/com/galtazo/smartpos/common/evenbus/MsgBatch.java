/*
 * Batch message with no payload; its only defined action code is MSG_FINISH, which is 0.
 */
package com.galtazo.smartpos.common.evenbus;

import com.melvetix.base.BaseMsg;

/**
 * @packname com.galtazo.smartpos.common.evenbus
 * @Description 商品设置
 */
public class MsgBatch extends BaseMsg {
    //完成
    public static int MSG_FINISH = 0;

    public MsgBatch(int action) {
        super(action);
    }
}
