/*
 * Flat data holder for one shop, read and written only through paired getters and setters with no
 * logic between them. It does not extend BaseBody, so it carries its own id and has no audit or
 * delete fields. Region parts are longs, coordinates are doubles, and the three payment codes, the
 * logo and the other descriptive fields are plain strings.
 */
package com.galtazo.model.entity.login;

/**
 * 门店信息
 * province, city and district are region codes.
 */
public class ShopModel {

    private String id;

    private String managerId;

    private String name;

    private String code;

    /**
     * A primitive long, as are city and district, so an unset value reads as 0 rather than null; a
     * reader cannot tell "not chosen" from a stored 0.
     */
    private long province;

    private long city;

    private long district;

    private String address;

    /**
     * A string code rather than an enum, so any value is accepted.
     */
    private String shopType;

    private String contact;

    private String logo;

    private String tel;

    /**
     * Held as a String, not a number, so it must be parsed before any arithmetic.
     */
    private String star;

    private String intro;

    /**
     * Primitive doubles default to 0.0, so an unset position reads as latitude 0 and longitude 0
     * rather than as absent.
     */
    private double latitude;

    private double longitude;

    private String cigaretteSerial;

    private String alipayQrcode;

    private String wechatpayQrcode;

    /**
     * A third payment code alongside the two above; like them, it is an unchecked string that
     * stays null until set.
     */
    private String thirdQrcode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getProvince() {
        return province;
    }

    public void setProvince(long province) {
        this.province = province;
    }

    public long getCity() {
        return city;
    }

    public void setCity(long city) {
        this.city = city;
    }

    public long getDistrict() {
        return district;
    }

    public void setDistrict(long district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCigaretteSerial() {
        return cigaretteSerial;
    }

    public void setCigaretteSerial(String cigaretteSerial) {
        this.cigaretteSerial = cigaretteSerial;
    }

    public String getAlipayQrcode() {
        return alipayQrcode;
    }

    public void setAlipayQrcode(String alipayQrcode) {
        this.alipayQrcode = alipayQrcode;
    }

    public String getWechatpayQrcode() {
        return wechatpayQrcode;
    }

    public void setWechatpayQrcode(String wechatpayQrcode) {
        this.wechatpayQrcode = wechatpayQrcode;
    }

    public String getThirdQrcode() {
        return thirdQrcode;
    }

    public void setThirdQrcode(String thirdQrcode) {
        this.thirdQrcode = thirdQrcode;
    }
}
