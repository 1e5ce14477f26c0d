/*
 * Holds the selected member's details for data binding. Each setter stores its value and calls
 * notifyPropertyChanged with the matching BR id, so views bound to the @Bindable getter refresh.
 * The presenter fills it one field at a time, so observers get one change notification per
 * property rather than one for the whole member.
 */
package com.galtazo.smartpos.member.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.galtazo.smartpos.BR;

public class MemberViewModel extends BaseObservable {

        private String memberId;

        private String cardNo;

        /**
         * Holds a display label, not the raw status code; the presenter converts the code before
         * setting it.
         */
        private String status;

        private String memberName;

        private String levelName;

        /**
         * balance and totalConsumPrice are floats, so amounts carry float precision; the presenter
         * passes them through FormatUtil.doubleRound before setting them.
         */
        private float balance;

        private int point;

        private float totalConsumPrice;

        private int consumCount;

        /**
         * identifyNum and birthday get a placeholder string from the presenter when the card has
         * no value, so they are not left null after a member is selected.
         */
        private String identifyNum;

        private String birthday;

        /**
         * Text already formatted by DateUtils.date2StrLong, not a date object.
         */
        private String createDate;

        private String phone;

        @Bindable
        public String getMemberId() {
                return memberId;
        }

        /**
         * Notifies even when the value is unchanged; the presenter sets this to null when the
         * position is negative or the list is empty.
         */
        public void setMemberId(String memberId) {
                this.memberId = memberId;
                notifyPropertyChanged(BR.memberId);
        }

        @Bindable
        public String getCardNo() {
                return cardNo;
        }

        public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
                notifyPropertyChanged(BR.cardNo);
        }

        @Bindable
        public String getMemberName() {
                return memberName;
        }

        public void setMemberName(String memberName) {
                this.memberName = memberName;
                notifyPropertyChanged(BR.memberName);
        }

        @Bindable
        public String getLevelName() {
                return levelName;
        }

        public void setLevelName(String levelName) {
                this.levelName = levelName;
                notifyPropertyChanged(BR.levelName);
        }

        @Bindable
        public int getConsumCount() {
                return consumCount;
        }

        public void setConsumCount(int consumCount) {
                this.consumCount = consumCount;
                notifyPropertyChanged(BR.consumCount);
        }

        @Bindable
        public float getBalance() {
                return balance;
        }

        /**
         * The recharge flow passes the old balance plus the recharged amount, so the shown balance
         * updates without rereading the card.
         */
        public void setBalance(float balance) {
                this.balance = balance;
                notifyPropertyChanged(BR.balance);
        }

        @Bindable
        public int getPoint() {
                return point;
        }

        public void setPoint(int point) {
                this.point = point;
                notifyPropertyChanged(BR.point);
        }

        @Bindable
        public float getTotalConsumPrice() {
                return totalConsumPrice;
        }

        public void setTotalConsumPrice(float totalConsumPrice) {
                this.totalConsumPrice = totalConsumPrice;
                notifyPropertyChanged(BR.totalConsumPrice);
        }

        @Bindable
        public String getIdentifyNum() {
                return identifyNum;
        }

        public void setIdentifyNum(String identifyNum) {
                this.identifyNum = identifyNum;
                notifyPropertyChanged(BR.identifyNum);
        }

        @Bindable
        public String getBirthday() {
                return birthday;
        }

        public void setBirthday(String birthday) {
                this.birthday = birthday;
                notifyPropertyChanged(BR.birthday);
        }

        @Bindable
        public String getCreateDate() {
                return createDate;
        }

        public void setCreateDate(String createDate) {
                this.createDate = createDate;
                notifyPropertyChanged(BR.createDate);
        }

        @Bindable
        public String getPhone() {
                return phone;
        }

        public void setPhone(String phone) {
                this.phone = phone;
                notifyPropertyChanged(BR.phone);
        }

        @Bindable
        public String getStatus() {
                return status;
        }

        public void setStatus(String status) {
                this.status = status;
                notifyPropertyChanged(BR.status);
        }
}
