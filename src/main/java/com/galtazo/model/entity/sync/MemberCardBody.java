/*
 * Member card record on top of BaseBody: a level link and level name, holder details, balance,
 * points and status. Only balance (float) and point (int) are numeric, so unset numbers read as 0
 * while unset strings read as null.
 */
package com.galtazo.model.entity.sync;

/**
 * 会员卡同步实体
 * birthday is sent as a date string, not a Date.
 */
public class MemberCardBody extends BaseBody {

    /**
     * levelName is stored beside levelId as its own string, so the two can disagree if only one is
     * set.
     */
    private String levelId;

    private String levelName;

    private String phone;

    private String name;

    /**
     * A float balance: amounts such as 0.1 are not exact, so repeated additions can drift from the
     * decimal total.
     */
    private float balance;

    private int point;

    /**
     * Gender is a free string; no set of values is enforced.
     */
    private String gender;

    private String serial;

    private String birthday;

    private String identifyNum;

    /**
     * Status is a free string, not an enum.
     */
    private String status;

    private String faceImg;

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdentifyNum() {
        return identifyNum;
    }

    public void setIdentifyNum(String identifyNum) {
        this.identifyNum = identifyNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }
}
