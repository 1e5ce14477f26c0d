/*
 * System push message: code 2000 and three strings, the action, title and content, each null until
 * its setter runs. Its code differs from MsgSync's 1000, though both classes hold a msgAction
 * string of the same shape.
 */
package com.galtazo.smartpos.common.evenbus;

import com.melvetix.base.BaseMsg;

public class MsgSystem extends BaseMsg {
    //收到推送消息 交给receiver处理
    public static int MSG_RECEIVE_SYSTEM_ACTION = 2000;
    private String msgAction;
    private String title;
    private String content;
    public MsgSystem(int action) {
        super(action);
    }

    public String getMsgAction() {
        return msgAction;
    }

    public void setMsgAction(String msgAction) {
        this.msgAction = msgAction;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
