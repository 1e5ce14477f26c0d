/*
 * Translates between layout ids, root-view tag strings and property ids. The first getDataBinder
 * hands a layout id to the bind method of that layout's binding class, passing the view and
 * component through unchanged. getLayoutId maps a root tag back to a layout id, so a caller can
 * chain the two: the tag gives the id and the id picks the binding class. convertBrIdToString
 * indexes a fixed name table. Unknown ids and tags give null or 0 rather than an exception, so
 * callers must check the result. The class keeps no per-instance state; the only shared data is
 * the static name array.
 */
package android.databinding;

import com.galtazo.smartpos.R;

/**
 * Maps each layout of the app that has a binding class to that class, and BR ids back to their
 * property names. DataBindingUtil and ViewDataBinding call this; one instance is created by
 * DataBindingUtil.
 */
class DataBinderMapper {
    /**
     * The app's minSdkVersion. From 14 on, ViewDataBinding keeps its own tags under a tag id.
     */
    final static int TARGET_MIN_SDK = 19;

    /**
     * Any instance behaves the same, because every lookup works only on its arguments and static
     * data.
     */
    public DataBinderMapper() {
    }

    /**
     * Each bind checks the root's "layout/<name>_0" tag and throws if it does not match.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Each layout listed here pairs with a tag case of the same name in getLayoutId, so a new
        // layout needs a case in both switches for a tag to resolve to its binding.
        switch(layoutId) {
            case R.layout.activity_create_goods:
                return com.galtazo.smartpos.databinding.ActivityCreateGoodsBinding.bind(view, bindingComponent);
            case R.layout.activity_lock:
                return com.galtazo.smartpos.databinding.ActivityLockBinding.bind(view, bindingComponent);
            case R.layout.dialog_keyboard:
                return com.galtazo.smartpos.databinding.DialogKeyboardBinding.bind(view, bindingComponent);
            case R.layout.dialog_promotion_create:
                return com.galtazo.smartpos.databinding.DialogPromotionCreateBinding.bind(view, bindingComponent);
            case R.layout.fragment_cashier:
                return com.galtazo.smartpos.databinding.FragmentCashierBinding.bind(view, bindingComponent);
            case R.layout.fragment_create_shop:
                return com.galtazo.smartpos.databinding.FragmentCreateShopBinding.bind(view, bindingComponent);
            case R.layout.fragment_goods_management:
                return com.galtazo.smartpos.databinding.FragmentGoodsManagementBinding.bind(view, bindingComponent);
            case R.layout.fragment_login:
                return com.galtazo.smartpos.databinding.FragmentLoginBinding.bind(view, bindingComponent);
            case R.layout.fragment_member:
                return com.galtazo.smartpos.databinding.FragmentMemberBinding.bind(view, bindingComponent);
            case R.layout.fragment_order_history:
                return com.galtazo.smartpos.databinding.FragmentOrderHistoryBinding.bind(view, bindingComponent);
            case R.layout.fragment_promotion_management:
                return com.galtazo.smartpos.databinding.FragmentPromotionManagementBinding.bind(view, bindingComponent);
            case R.layout.fragment_register:
                return com.galtazo.smartpos.databinding.FragmentRegisterBinding.bind(view, bindingComponent);
            case R.layout.fragment_transfer_work:
                return com.galtazo.smartpos.databinding.FragmentTransferWorkBinding.bind(view, bindingComponent);
        }
        // Reached for any layout id without a case, including the 0 that getLayoutId returns for
        // an unknown tag; the caller gets null, not an exception.
        return null;
    }

    /**
     * Only layouts with a merge root are bound from several views; the app has none.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // The switch has no cases, so every call reaches the null return, whatever the layout id
        // or however many views are passed.
        switch(layoutId) {
        }
        return null;
    }

    /**
     * Turns a root tag such as "layout/fragment_login_0" into its layout id; 0 for any other tag.
     */
    int getLayoutId(String tag) {
        // A null tag is handled before the switch because a Java switch on a null String throws
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        // Matching uses String.equals, so it is exact and case-sensitive, and both the "layout/"
        // prefix and the "_0" suffix are required: "layout/fragment_login" and
        // "layout/fragment_login_1" both fall through to 0.
        switch(tag) {
            case "layout/activity_create_goods_0":
                return R.layout.activity_create_goods;
            case "layout/activity_lock_0":
                return R.layout.activity_lock;
            case "layout/dialog_keyboard_0":
                return R.layout.dialog_keyboard;
            case "layout/dialog_promotion_create_0":
                return R.layout.dialog_promotion_create;
            case "layout/fragment_cashier_0":
                return R.layout.fragment_cashier;
            case "layout/fragment_create_shop_0":
                return R.layout.fragment_create_shop;
            case "layout/fragment_goods_management_0":
                return R.layout.fragment_goods_management;
            case "layout/fragment_login_0":
                return R.layout.fragment_login;
            case "layout/fragment_member_0":
                return R.layout.fragment_member;
            case "layout/fragment_order_history_0":
                return R.layout.fragment_order_history;
            case "layout/fragment_promotion_management_0":
                return R.layout.fragment_promotion_management;
            case "layout/fragment_register_0":
                return R.layout.fragment_register;
            case "layout/fragment_transfer_work_0":
                return R.layout.fragment_transfer_work;
        }
        // 0 is the not-found value, shared by null tags and unmatched tags.
        return 0;
    }

    /**
     * Looks the name up by using the id as an array index, so ids and array positions must stay in
     * step. For example, id 0 gives "_all" and id 1 gives "account"; -1, or any id at or past
     * sKeys.length, gives null instead of an ArrayIndexOutOfBoundsException.
     */
    String convertBrIdToString(int id) {
        // The upper bound reads the array length, so it stays correct when names are added or
        // removed.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Property names indexed by their com.galtazo.smartpos.BR id.
     */
    private static class InnerBrLookup {
        /**
         * The names are in String.compareTo order, with "_all" at index 0 and "barCode" before
         * "barcode". Inserting a name shifts the index of every later entry, so the table and the
         * ids that index it have to change together.
         */
        static String[] sKeys = new String[]{
            "_all", "account", "aliPayAmount", "allSelected", "balance", "bankAmount",
            "barCode", "barcode", "birthday", "businessAmount", "canEditBarCode", "cardNo",
            "cashAmount", "cashOut", "cashier", "categoryId", "categoryName", "cigaretteSerial",
            "consumCount", "costPrice", "count", "createDate", "dailySettlementExpand", "date",
            "discount", "edit", "endDate", "exitAfterTransfer", "expand", "finalPrice",
            "fragment", "goods", "goodsId", "identifyNum", "isCounting", "isRefund",
            "latitude", "levelName", "loginStaff", "longitude", "manager", "memberCard",
            "memberCardAmount", "memberId", "memberName", "memberPrice", "memberRecharge", "memberRechargeCount",
            "name", "noCashAmount", "noCountChange", "offline", "oldStockCount", "orderAddress",
            "orderCount", "orderId", "orderName", "orderNo", "orderPhone", "orderPrice",
            "orderSource", "originalPrice", "overPrice", "password", "payPrice", "payPriceStr",
            "payType", "payment", "phone", "point", "presenter", "promotionId",
            "promotionList", "promotionName", "promotionPosition", "purchaseCount", "purchasePrice", "queryOrderCount",
            "redCodeAmount", "reduce", "refund", "refundCount", "remitPrice", "saleCount",
            "saleGoodsDetails", "selected", "selectedEndDate", "selectedPosition", "selectedStartDate", "sellPrice",
            "serial", "shopAddress", "shopCity", "shopCityAddress", "shopCityCode", "shopContact",
            "shopDistrict", "shopDistrictCode", "shopModel", "shopName", "shopProvice", "shopProviceCode",
            "shopTel", "shopType", "shopTypeValue", "staff", "startDate", "stashCount",
            "stashCountStr", "stashModels", "status", "statusStr", "stockCount", "time",
            "todayDate", "totalConsumPrice", "transferExpand", "transferWork", "type", "unit",
            "vertifyCode", "view", "viewModel", "wechatAmount"
        };
    }
}
