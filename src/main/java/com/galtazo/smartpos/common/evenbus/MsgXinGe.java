/*
 * Message with action code 100 and a token string. The token stays null until setToken is called,
 * so a receiver has to check it.
 */
package com.galtazo.smartpos.common.evenbus;

import com.melvetix.base.BaseMsg;

/**
 * @packname com.galtazo.smartpos.common.evenbus
 * @Description 信鸽
 */
public class MsgXinGe extends BaseMsg {
    public static int MSG_REGISTER_TOKEN = 100;
    private String token;
    public MsgXinGe(int action) {
        super(action);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
