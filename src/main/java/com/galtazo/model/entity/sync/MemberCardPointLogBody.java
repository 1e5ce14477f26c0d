/*
 * Carries one member card point change to the server as the body of the point-log upload request,
 * holding only what its setters receive.
 */
package com.galtazo.model.entity.sync;

/**
 * 会员积分记录同步实体
 */
public class MemberCardPointLogBody extends BaseBody {

    private String memberCardId;

    private String phone;

    /**
     * A primitive int, so an unset point reads as 0 rather than absent, and no sign or range is
     * checked here.
     */
    private int point;

    private String type;

    public String getMemberCardId() {
        return memberCardId;
    }

    public void setMemberCardId(String memberCardId) {
        this.memberCardId = memberCardId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
