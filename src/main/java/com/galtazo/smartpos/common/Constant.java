/*
 * Collects app-wide fixed values: string codes for payment, promotion, order, member balance and
 * point, and stock change kinds; names and keys grouped by area such as login, account, stash and
 * system; sync message names; and storage paths computed once when the class initializes. Three
 * static helpers turn codes into display labels: getPayTypeStr and getPromotionTypeStr switch on a
 * code with a fallback label, and getPromotionStatus compares a promotion's start and end dates
 * with the current time.
 */
package com.galtazo.smartpos.common;

import android.os.Environment;

import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.utils.DateUtils;

import java.io.File;
import java.util.Date;

public class Constant {
    public static final String NO_BARCODE = "nobarcode";

    public static final int MAX_COUNT = 9999;

    public static final String BETA = "beta";

    public static final int PAGE_COUNT = 2000;
    /**
     * With BETA fixed to "beta", the equality with "production" is false, so DB_NAME resolves to
     * "smartpos.db"; only a BETA of exactly "production" selects "smartpos_test.db". The choice is
     * made in the static initializer from this constant alone.
     */
    public static final String DB_NAME = "production".equals(BETA) ? "smartpos_test.db" : "smartpos.db";

    public static final String DB_INDEX[] = {
            "IDX_GOODS_BAR_CODE",
    };

    /**
     * Evaluated once when Constant is first loaded, so a storage location that changes later is
     * not picked up. The same BETA check picks the folder: with "beta", a storage root R gives
     * R/smartpos, and the photo and advList folders are appended below it with a literal slash.
     */
    public static final String FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + ("production".equals(BETA) ? "smartposTest" : "smartpos");
    public static final String FILE_PATH_PHOTO = FILE_PATH + "/photo";
    public static final String FILE_PATH_ADV = FILE_PATH + "/advList";

    public static final int RELOGIN_FLAG = 1;
    public static final int QUERY_TEXT_DELAY_MILLIS = 300;

    /**
     * Two action name strings whose values equal their field names, followed by three short key
     * strings.
     */
    public static final class ACTION {
        public static final String ACTION_SYSTEM_NEWS = "ACTION_SYSTEM_NEWS";
        public static final String ACTION_SYSTEM_NOTICE = "ACTION_SYSTEM_NOTICE";

        public static final String TITLE = "title";
        public static final String CONTENT = "content";
        public static final String ACTION = "action";
    }
    /**
     * Edit, upload and download message names use camel-case values, while the MSG_UPDATE_ group
     * uses values identical to their field names. Since these are compile-time constants, only the
     * string value is kept at runtime: renaming a field leaves behavior unchanged, but editing a
     * value changes the stored string.
     */
    public static final class SyncMsg {
        public static final String MSG_EDIT_MEMBER = "editMember";
        public static final String MSG_EDIT_PROMOTION = "editPromotion";
        public static final String MSG_EDIT_PROMOTION_REMIT = "editPromotionRemit";
        public static final String MSG_EDIT_CATEGORY = "editCagetory";
        public static final String MSG_EDIT_SALE_ORDER = "editSaleOrder";
        public static final String MSG_EDIT_GOODS = "editGoods";
        public static final String MSG_EDIT_STOCK_CONVERT_RULE = "editStockConvertRule";
        public static final String MSG_DOWN_ADV_LIST = "downloadAdvList";
        public static final String MSG_UPLOAD_GOODS = "uploadGoods";
        public static final String MSG_UPLOAD_CATEGORY = "uploadCategory";
        public static final String MSG_UPLOAD_SALE_ORDER = "uploadSaleOrder";
        public static final String MSG_UPLOAD_SALE_GOODS_DETAIL = "uploadSaleGoodsDetail";
        public static final String MSG_UPLOAD_SALE_RETURN_ORDER = "uploadSaleReturnOrder";
        public static final String MSG_UPLOAD_SALE_RETURN_GOODS_DETAIL = "uploadSaleReturnGoodsDetail";
        public static final String MSG_UPLOAD_PURCHASE_SHEET = "uploadPurchaseSheet";
        public static final String MSG_UPLOAD_PURCHASE_GOODS_DETAIL = "uploadPurchaseGoodsDetail";
        public static final String MSG_UPLOAD_MEMBER_CARD = "uploadMemberCard";
        public static final String MSG_UPLOAD_PROMOTION = "uploadPromotion";
        public static final String MSG_UPLOAD_PROMOTION_REMIT = "uploadPromotionRemit";
        public static final String MSG_UPLOAD_HANDOVER_SHEET = "uploadHandoverSheet";
        public static final String MSG_UPLOAD_DAILY_SHEET = "uploadDailySheet";
        public static final String MSG_UPLOAD_STOCK_CHANGE_LOG = "uploadStockChangeLog";
        public static final String MSG_UPLOAD_MEMBER_CARD_BALANCE_LOG = "uploadMemberCardBalanceLog";
        public static final String MSG_UPLOAD_MEMBER_CARD_POINT_LOG = "uploadMemberCardPointLog";
        public static final String MSG_UPLOAD_STOCK_CONVERT_RULE = "uploadStockConvertRule";

        public static final String MSG_UPDATE_CATEGORY = "MSG_UPDATE_CATEGORY";
        public static final String MSG_UPDATE_STAFF = "MSG_UPDATE_STAFF";
        public static final String MSG_UPDATE_SALE_ORDER = "MSG_UPDATE_SALE_ORDER";
        public static final String MSG_UPDATE_SALE_GOODS_DETAIL = "MSG_UPDATE_SALE_GOODS_DETAIL";
        public static final String MSG_UPDATE_SALE_RETURN_ORDER = "MSG_UPDATE_SALE_RETURN_ORDER";
        public static final String MSG_UPDATE_SALE_RETURN_GOODS_DETAIL = "MSG_UPDATE_SALE_RETURN_GOODS_DETAIL";
        public static final String MSG_UPDATE_MEMBER_CARD = "MSG_UPDATE_MEMBER_CARD";
        public static final String MSG_UPDATE_GOODS = "MSG_UPDATE_GOODS";

        public static final String SYNC_MSG = "syncMsg";
    }

    /**
     * Type codes are strings, not ints, so they must be compared with equals or a string switch;
     * the local type uses "100", outside the "1" to "3" run of the others.
     */
    public static final class Advertisement {
        public static final String TYPE_ADV_IMG = "1";
        public static final String TYPE_ADV_TEXT = "2";
        public static final String TYPE_ADV_VIDEO = "3";
        public static final String TYPE_ADV_LOCAL = "100";
    }

    public static final class Category {
        public static final String CATEGORY_UNCLASSTIFY = "0";
    }

    public static class DelType {
        public static final String TYPE_DEL = "1";
        public static final String TYPE_NORMAL = "0";
    }

    public static class DictType {
        public static final String LOG_TYPE = "log_type";
        public static final String SHOP_TYPE = "shop_type";
        public static final String FEEDBACK_TYPE = "feedback_type";
    }

    /**
     * Pay type codes run "1" to "6" and are exactly the values getPayTypeStr switches on; a new
     * code needs a matching case there or it gets the unknown label.
     */
    public static class PayType {
        public static final String PAY_TYPE_CASH = "1";
        public static final String PAY_TYPE_WECHAT = "2";
        public static final String PAY_TYPE_ALIPAY = "3";
        public static final String PAY_TYPE_BANK = "4";
        public static final String PAY_TYPE_MEMBER_CARD = "5";
        public static final String PAY_TYPE_RED_CODE = "6";

        /**
         * Result codes are four-digit strings kept beside the pay types but forming a separate
         * set; "0001" is not the cash code "1".
         */
        public static final String RESULT_RED_CODE_SUCCESS = "0001";
        public static final String RESULT_RED_CODE_FAIL = "0002";
        public static final String RESULT_RED_CODE_WAITING = "0003";
        public static final String RESULT_RED_CODE_CANCLE = "0004";
        public static final String RESULT_RED_CODE_EXPIRE = "0005";
    }

    public static class PromotionType {
        public static final String PROMOTION_TYPE_REDUCE = "1";
        public static final String PROMOTION_TYPE_GIFT = "2";
        public static final String PROMOTION_TYPE_DISCOUNT = "3";
    }

    public static class PromotionStatus {
        public static final String PROMOTION_STATUS_INVALID = "0";
        public static final String PROMOTION_STATUS_EFFECT = "1";
    }

    public static class PromotionUserScope {
        public static final String PROMOTION_USER_SCOPE_ALL = "0";
        public static final String PROMOTION_USER_SCOPE_MEMBER = "1";
    }

    public static class PromotionGoodsScope {
        public static final String PROMOTION_GOODS_SCOPE_ALL = "0";
        public static final String PROMOTION_GOODS_SCOPE_MEMBER = "1";
    }

    /**
     * The balance and point classes reuse names with different codes: TYPE_RECHARGE is "1" here
     * but "2" in MemberPointType, and TYPE_RESUME is "2" here but "1" there, so the enclosing
     * class must be named when comparing.
     */
    public static class MemberBalanceType {
        public static final String TYPE_RECHARGE = "1";
        public static final String TYPE_RESUME = "2";
    }

    public static class MemberPointType {
        public static final String TYPE_RESUME = "1";
        public static final String TYPE_RECHARGE = "2";
        public static final String TYPE_DEDUCTION = "3";
    }

    public static class Gender {
        public static final String MALE = "1";
        public static final String FEMALE = "2";

    }

    /**
     * Source and status codes share the values "1" and "2" with different meanings, so a value
     * alone does not say which field it came from.
     */
    public static class Order {
        public static final String SOURCE_ONLINE = "1";
        public static final String SOURCE_OFFLINE = "2";

        public static final String STATUS_UNPAY = "0";
        public static final String STATUS_PAY = "1";
        public static final String STATUS_CANCLE = "2";
    }

    /**
     * Mixes int codes for the upload target with string names for the image kind; the two sets are
     * not interchangeable.
     */
    public static final class UploadImg {
        public static final int UPLOAD_IMG_TYPE_ALI = 0;
        public static final int UPLOAD_IMG_TYPE_WECHAT = 1;

        public static final String UPLOAD_IMG_TYPE_FACE = "face";
        public static final String UPLOAD_IMG_TYPE_QR_CODE = "qrcode";
        public static final String UPLOAD_IMG_TYPE_ORDER_FACE = "orderFace";
    }

    /**
     * RECOGNITION_DEFAULT and RECOGNITION_NORMAL both hold "0", so the default equals the normal
     * setting rather than the rotation one; SETTING_DEFAULT is likewise "0" against SETTING_INIT
     * "1".
     */
    public static final class SYSTEM {
        public static final String SP_SYSTEM_NAME = "system";
        public static final String SP_SYSTEM_KEY_RECOGNITION_ROTATION = "recognitionRotation";
        public static final String SET_PINYIN = "SET_PINYIN";
        public static final String SET_UPDATE_UNFORMAT_NAME = "updateUnFormatName";

        public static final String RECOGNITION_ROTATION = "1";
        public static final String RECOGNITION_NORMAL = "0";
        public static final String RECOGNITION_DEFAULT = "0";

        public static final String SETTING_INIT = "1";
        public static final String SETTING_DEFAULT = "0";
    }
    /**
     * SP_ACCOUNT_NAME and SP_ACCOUNT_KEY_MANAGER_ACCOUNT hold the same string "account", so
     * comparing by value cannot tell them apart.
     */
    public static final class ACCOUNT {
        public static final String SP_ACCOUNT_NAME = "account";
        public static final String SP_ACCOUNT_KEY_LOCK = "isLock";
        public static final String SP_ACCOUNT_KEY_MANAGER_ACCOUNT = "account";
        public static final String SP_ACCOUNT_KEY_MANAGER_PASSWORD = "password";
        public static final String SP_ACCOUNT_SERIAL = "serial";
    }
    public static class MsgType {
        public static final int MSG_BINDING = 1;
        public static final int MSG_FIND_PWD = 2;
    }

    public static final class LOGIN {
        public static final String SP_LOGIN_NAME = "login";
        public static final String SP_LOGIN_ADV_LIST = "advList";

        public static final String SP_LOGIN_KEY_SHOP = "shop";
        public static final String SP_LOGIN_KEY_SHOP_ID = "shopId";
        public static final String SP_LOGIN_KEY_TOKEN = "token";
        public static final String SP_LOGIN_KEY_TOKEN_TIME = "tokenTime";
        public static final String SP_LOGIN_KEY_TOKEN_EXPIRE_TIME = "tokenExpireTime";
        public static final String SP_LOGIN_KEY_MANAGER_ID = "managerId";
        public static final String SP_LOGIN_KEY_MANAGER_NAME = "managerName";
        public static final String SP_LOGIN_UNSYNC_COUNT = "unSyncCount";
        public static final String SP_LOGIN_UNSYNC_QUEST = "unSyncRequest";

        public static final String SP_LOGIN_RED_CODE_EFFECT = "redCodeEffect";

        public static final String SP_LOGIN_RELOGIN_FLAG = "reLoginFlag";

    }

    public static final class STASH {
        public static final String SP_STASH_NAME = "stash";
        public static final String SP_STASH_HANG_OUT = "hangOut";
        public static final String SP_STASH_HANG_OUT_ORDER = "hangOutOrder";
        public static final String SP_STASH_SYSTEM_MSG = "systemMsg";
    }
    public static final class AntifakeType {
        public static final int ANTIFAKE_TYPE_SCAN = 1;
        public static final int ANTIFAKE_TYPE_LOADING = 2;
        public static final int ANTIFAKE_TYPE_RESULT = 3;
    }

    public static final class RECOGNITION {
        public static final int FACE_TAKE_POHOT = 0;
        public static final int FACE_RECOGNITION = 1;
        public static final int TAKE_MEMBER_PHOTO = 5000;
    }

    /**
     * Stock change kinds are string codes "1" to "9", with separate codes for purchase and sale
     * and for their refunds.
     */
    public static final class StockChangeLog {
        public static final String STOCK_CHANGE_TYPE_PURCHASE = "1";
        public static final String STOCK_CHANGE_TYPE_EDIT = "2";
        public static final String STOCK_CHANGE_TYPE_INVENTORY_LOSSES = "3";
        public static final String STOCK_CHANGE_TYPE_INVENTORY_PROFIT = "4";
        public static final String STOCK_CHANGE_TYPE_GOODS_DAMAGES = "5";
        public static final String STOCK_CHANGE_TYPE_SALE = "6";
        public static final String STOCK_CHANGE_TYPE_PURCHASE_REFUND = "7";
        public static final String STOCK_CHANGE_TYPE_SALE_REFUND = "8";
        //库存转换
        public static final String STOCK_CHANGE_TYPE_STOCK_CONVERT = "9";
    }


    /**
     * Starts from the unknown-payment label and overwrites it only when the code is non-empty and
     * matches a PayType constant, so "4" yields the bank label while "7" or an empty code keeps
     * the fallback. The string switch compiles only because each case is a static final string
     * literal.
     */
    public static String getPayTypeStr(String payType) {
        String temp = "未知支付";
        if (!StringUtils.isEmpty(payType)) {
            switch (payType) {
                case Constant.PayType.PAY_TYPE_CASH:
                    temp = "现金支付";
                    break;
                case Constant.PayType.PAY_TYPE_WECHAT:
                    temp = "微信记账";
                    break;
                case Constant.PayType.PAY_TYPE_ALIPAY:
                    temp = "支付宝记账";
                    break;
                case Constant.PayType.PAY_TYPE_BANK:
                    temp = "银行卡记账";
                    break;
                case Constant.PayType.PAY_TYPE_MEMBER_CARD:
                    temp = "会员储值";
                    break;
                case Constant.PayType.PAY_TYPE_RED_CODE:
                    temp = "红码支付";
                    break;
                default:
                    temp = "未知支付";
                    break;
            }
        }
        return temp;
    }

    /**
     * Null, empty or unknown promotion type codes fall back to the same label as
     * PROMOTION_TYPE_REDUCE.
     */
    public static String getPromotionTypeStr(String promotionType) {
        String temp = "全场满减";
        if (!StringUtils.isEmpty(promotionType)) {
            // Unqualified PromotionType and Constant.PromotionType name the same nested class, so
            // the cases compare against "1", "2" and "3"; for example "3" gives the discount label
            // and "2" the gift label.
            switch (promotionType) {
                case PromotionType.PROMOTION_TYPE_REDUCE:
                    temp = "全场满减";
                    break;
                case Constant.PromotionType.PROMOTION_TYPE_GIFT:
                    temp = "全场满送";
                    break;
                case PromotionType.PROMOTION_TYPE_DISCOUNT:
                    temp = "全场折扣";
                    break;
                default:
                    temp = "全场满减";
                    break;
            }
        }
        return temp;
    }

    /**
     * Each test builds its own new Date(). When dateAgtDateB(now, startDate) and
     * dateAgtDateB(endDate, now) both hold, the status code picks between the paused and
     * in-progress labels. Otherwise dateAgtDateB(startDate, now) gives the not-started label, then
     * dateAgtDateB(now, endDate) the ended label. If no branch applies, the initial in-progress
     * label is returned.
     */
    public static String getPromotionStatus(Date startDate, Date endDate, String status) {
        String temp = "进行中";
        if (DateUtils.dateAgtDateB(new Date(), startDate) && DateUtils.dateAgtDateB(endDate, new Date())) {
            // status is read only in this branch, where it must be non-null because equals is
            // called on it; "0" gives the paused label and any other value, including "1", the
            // in-progress label.
            if (status.equals(PromotionStatus.PROMOTION_STATUS_INVALID)) {
                temp = "已暂停";
            } else temp = "进行中";
        } else if (DateUtils.dateAgtDateB(startDate, new Date())) {
            temp = "未开始";
        } else if (DateUtils.dateAgtDateB(new Date(), endDate)) {
            temp = "已结束";
        }
        return temp;
    }

}
