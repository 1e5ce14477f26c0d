/*
 * Sync notice. Code 0 marks a network change, codes 1 through 15 each mark one kind of changed
 * record, 30 asks for the unsynced count, and 1000 marks a received push whose action text travels
 * in msgAction.
 */
package com.galtazo.smartpos.common.evenbus;

import com.melvetix.base.BaseMsg;

/**
 * Description 同步消息
 */
public class MsgSync extends BaseMsg {
    //网络变化
    public static int MSG_NETWORK_CHANGE = 0;
    //收到分类变化
    public static int MSG_UPDATE_CATEGORY = 1;
    //收到商品变化
    public static int MSG_UPDATE_GOODS = 2;
    //收到会员类型变化
    public static int MSG_UPDATE_MEMBER_CARD_LEVEL = 3;
    //收到会员变化
    public static int MSG_UPDATE_MEMBER_CARD = 4;
    //收到销售订单变化
    public static int MSG_UPDATE_SALE_ORDER = 5;
    //收到销售订单商品变化
    public static int MSG_UPDATE_SALE_DETAIL = 6;
    //收到退货订单变化
    public static int MSG_UPDATE_SALE_RETURN_ORDER = 7;
    //收到退货订单商品变化
    public static int MSG_UPDATE_SALE_RETURN_DETAIL = 8;
    //收到库存变化
    public static int MSG_UPDATE_STOCK_CHANGE_LOG = 9;
    //收到会员积分变化
    public static int MSG_UPDATE_MEMBER_CARD_POINT_LOG = 10;
    //收到会员余额变化
    public static int MSG_UPDATE_MEMBER_CARD_BALANCE_LOG = 11;
    //收到交接班变化
    public static int MSG_UPDATE_HANDOVER = 12;
    //收到日结变化
    public static int MSG_UPDATE_DAILY_SETTLEMENT = 13;
    //收到促销活动变化
    public static int MSG_UPDATE_PROMOTION = 14;
    //收到转换规则变化
    public static final int MSG_UPDATE_STOCK_CONVERT_RULE = 15;
    //查询未同步的数据条数通知
    public static int MSG_UPDATE_UNSYNC_COUNT = 30;
    //收到推送消息 交给receiver处理
    public static int MSG_RECEIVE_ACTION = 1000;
    /**
     * Null until setMsgAction runs.
     */
    private String msgAction;

    /**
     * action may be any code above. Only MSG_UPDATE_STOCK_CONVERT_RULE is final, so it alone is a
     * compile-time constant usable as a switch case label; the others must be compared with ==.
     */
    public MsgSync(int action) {
        super(action);
    }

    public String getMsgAction() {
        return msgAction;
    }

    public void setMsgAction(String msgAction) {
        this.msgAction = msgAction;
    }
}
