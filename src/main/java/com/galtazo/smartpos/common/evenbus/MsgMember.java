/*
 * Member message: an action code with a list of member cards as payload. The list starts empty,
 * and setMemberCards replaces it with the caller's own list object.
 */
package com.galtazo.smartpos.common.evenbus;

import com.melvetix.base.BaseMsg;
import com.galtazo.smartpos.db.entity.MemberCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 会员消息
 */
public class MsgMember extends BaseMsg {
    //刷新列表数据
    public static int MSG_REFRESH_DATA = 0;
    List<MemberCard> memberCards = new ArrayList<>();
    public MsgMember(int action) {
        super(action);
    }

    public List<MemberCard> getMemberCards() {
        return memberCards;
    }

    public void setMemberCards(List<MemberCard> memberCards) {
        this.memberCards = memberCards;
    }
}
