/*
 * Holds the form state of a shop registration screen as an observable data-binding model: account,
 * password and verification code, a countdown flag and text, shop name, region names and numeric
 * codes, addresses, contact, phone, type, coordinates, a ShopModel and a serial string. Each
 * setter stores its value and then calls notifyPropertyChanged with the matching generated BR id,
 * so bound views re-read the getter. The class does no validation or derivation, and nothing keeps
 * related fields, such as a region name and its code, consistent with each other.
 */
package com.galtazo.smartpos.login.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galtazo.smartpos.BR;
import com.galtazo.model.entity.login.ShopModel;

/**
 * 注册模型
 */
public class RegisterViewModel extends BaseObservable {

    /**
     * 账号
     */
    private String account;
    /**
     * 密码
     */
    private String password;
    /**
     * 验证码
     */
    private String vertifyCode;
    /**
     * 是否正在倒计时
     */
    private boolean isCounting;
    /**
     * 倒计时
     */
    private String time;
    /**
     * 店铺名称
     */
    private String shopName;
    /**
     * 店铺省名称
     */
    private String shopProvince;
    /**
     * 店铺城市名称
     */
    private String shopCity;
    /**
     * 店铺街区名称
     */
    private String shopDistrict;
    /**
     * 店铺省代码
     */
    private long shopProvinceCode;
    /**
     * 店铺城市代码
     */
    private long shopCityCode;
    /**
     * 店铺街区代码
     */
    private long shopDistrictCode;
    /**
     * 店铺城市信息
     */
    private String shopCityAddress;
    /**
     * 店铺地址
     */
    private String shopAddress;
    /**
     * 店铺联系人
     */
    private String shopContact;
    /**
     * 店铺电话号码
     */
    private String shopTel;
    /**
     * 店铺类型
     */
    private String shopType;
    /**
     * 店铺类型值
     */
    private String shopTypeValue;

    /**
     * 店铺经度
     */
    private double longitude;
    /**
     * 店铺纬度
     */
    private double latitude;
    /**
     * 店铺
     */
    private ShopModel shopModel;

    /**
     * 烟机序号
     */
    private String cigaretteSerial;


    @Bindable
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(BR.account);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public String getVertifyCode() {
        return vertifyCode;
    }

    public void setVertifyCode(String vertifyCode) {
        this.vertifyCode = vertifyCode;
        notifyPropertyChanged(BR.vertifyCode);
    }

    /**
     * The getter keeps the "is" in its name, so the bindable id is BR.isCounting, which is the id
     * setIsCounting notifies; the flag starts as false.
     */
    @Bindable
    public boolean getIsCounting() {
        return isCounting;
    }

    public void setIsCounting(boolean isCounting) {
        this.isCounting = isCounting;
        notifyPropertyChanged(BR.isCounting);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    /**
     * Holds the countdown text as a ready-made string; no timer runs in this class, so whoever
     * drives the countdown must push every new value through this setter.
     */
    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
        notifyPropertyChanged(BR.shopName);
    }

    /**
     * The bindable property is named after this accessor, so layouts bind to shopProvice and the
     * setter notifies BR.shopProvice, while the value itself sits in the shopProvince field.
     */
    @Bindable
    public String getShopProvice() {
        return shopProvince;
    }

    public void setShopProvice(String shopProvice) {
        this.shopProvince = shopProvice;
        notifyPropertyChanged(BR.shopProvice);
    }

    @Bindable
    public String getShopCity() {
        return shopCity;
    }

    public void setShopCity(String shopCity) {
        this.shopCity = shopCity;
        notifyPropertyChanged(BR.shopCity);
    }

    @Bindable
    public String getShopDistrict() {
        return shopDistrict;
    }

    public void setShopDistrict(String shopDistrict) {
        this.shopDistrict = shopDistrict;
        notifyPropertyChanged(BR.shopDistrict);
    }

    /**
     * Same naming as the province name: the property is shopProviceCode, backed by
     * shopProvinceCode; like the other codes it reads as 0 until a setter runs.
     */
    @Bindable
    public long getShopProviceCode() {
        return shopProvinceCode;
    }

    public void setShopProviceCode(long shopProviceCode) {
        this.shopProvinceCode = shopProviceCode;
        notifyPropertyChanged(BR.shopProviceCode);
    }

    @Bindable
    public long getShopCityCode() {
        return shopCityCode;
    }

    public void setShopCityCode(long shopCityCode) {
        this.shopCityCode = shopCityCode;
        notifyPropertyChanged(BR.shopCityCode);
    }

    @Bindable
    public long getShopDistrictCode() {
        return shopDistrictCode;
    }

    public void setShopDistrictCode(long shopDistrictCode) {
        this.shopDistrictCode = shopDistrictCode;
        notifyPropertyChanged(BR.shopDistrictCode);
    }

    /**
     * shopAddress and shopCityAddress are separate fields, and setting one leaves the other
     * untouched.
     */
    @Bindable
    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
        notifyPropertyChanged(BR.shopAddress);
    }

    @Bindable
    public String getShopContact() {
        return shopContact;
    }

    public void setShopContact(String shopContact) {
        this.shopContact = shopContact;
        notifyPropertyChanged(BR.shopContact);
    }

    @Bindable
    public String getShopTel() {
        return shopTel;
    }

    public void setShopTel(String shopTel) {
        this.shopTel = shopTel;
        notifyPropertyChanged(BR.shopTel);
    }

    @Bindable
    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
        notifyPropertyChanged(BR.shopType);
    }

    @Bindable
    public String getShopCityAddress() {
        return shopCityAddress;
    }

    public void setShopCityAddress(String shopCityAddress) {
        this.shopCityAddress = shopCityAddress;
        notifyPropertyChanged(BR.shopCityAddress);
    }

    /**
     * Coordinates are plain doubles that read 0.0 until set and are stored as given, with no range
     * check.
     */
    @Bindable
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(BR.longitude);
    }

    @Bindable
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(BR.latitude);
    }

    /**
     * shopType and shopTypeValue are stored separately; changing one does not update the other.
     */
    @Bindable
    public String getShopTypeValue() {
        return shopTypeValue;
    }

    public void setShopTypeValue(String shopTypeValue) {
        this.shopTypeValue = shopTypeValue;
        notifyPropertyChanged(BR.shopTypeValue);
    }

    @Bindable
    public ShopModel getShopModel() {
        return shopModel;
    }

    /**
     * Keeps the reference passed in; changes made later inside that ShopModel raise no
     * notification here, only a new call to this setter does.
     */
    public void setShopModel(ShopModel shopModel) {
        this.shopModel = shopModel;
        notifyPropertyChanged(BR.shopModel);
    }

    @Bindable
    public String getCigaretteSerial() {
        return cigaretteSerial;
    }

    /**
     * Last setter of the model; like the rest, it assigns first and notifies second, so a listener
     * reading the getter sees the new value.
     */
    public void setCigaretteSerial(String cigaretteSerial) {
        this.cigaretteSerial = cigaretteSerial;
        notifyPropertyChanged(BR.cigaretteSerial);
    }
}
