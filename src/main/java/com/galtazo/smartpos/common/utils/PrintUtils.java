/*
 * Drives a USB receipt printer through one lazily created instance. connect scans a fixed table of
 * vendor and product id pairs, asks for USB permission when needed and reports whether it is held.
 * checkHasPaper reads one status byte, and the print methods then send GBK-encoded lines, each
 * after a three-byte mode command. Each ticket method runs connect, the paper check, initPrinter,
 * its lines and close in that order, so the device is closed after every job. usbDevice and
 * printerCommand are state shared by all these calls, and the Activity held at creation supplies
 * toast strings.
 */
package com.galtazo.smartpos.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.utils.ActivityUtils;
import com.blankj.utilcode.utils.Utils;
import com.melvetix.utils.DateUtils;
import com.melvetix.utils.FormatUtil;
import com.melvetix.utils.ToastEx;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.cashier.model.ShoppingCarViewModel;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.db.entity.DailySettlement;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.HandoverSheet;
import com.galtazo.smartpos.db.entity.SaleGoodsDetail;
import com.zj.usbsdk.UsbController;

import java.nio.charset.Charset;
import java.util.ArrayList;

public class PrintUtils {
    /**
     * Shared instance. It is created only by the two getInstance methods and never reset.
     */
    private static PrintUtils instance;
    UsbController usbController = null;
    UsbDevice usbDevice = null;
    /**
     * Mode command sent before every line. initPrinter fixes the first two bytes, and the third
     * holds flags that printBoldLine sets and printRawLine clears.
     */
    private byte[] printerCommand = new byte[3];
    /**
     * Static, and assigned only when the instance is first created. Toasts and string lookups in
     * checkUsbPermission and checkHasPaper use it.
     */
    static Activity activity;
    /**
     * Passed to UsbController; this handler acts on no message.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    break;
            }
        }
    };
    /**
     * Replaced in the constructor by the six id pairs that connect and checkConnected try in
     * order.
     */
    private int usbIds[][] = new int[6][2];

    private PrintUtils(Activity activity) {
        usbController = new UsbController(activity, handler);

        // Vendor id / product id pairs of the supported USB printers
        int ids[][] = {
                {0x1CBE, 0x03}, {0x1CB0, 0x03}, {0x0483, 0x5740}
                , {0x0493, 0x8760}, {0x0416, 0x5011}, {0x0416, 0xAABB},
        };
        usbIds = ids;
    }

    /**
     * Double-checked creation. Once the instance exists, act is ignored and the stored activity is
     * left as it was.
     */
    public static PrintUtils getInstance(Activity act) {
        if (instance == null) {
            activity = act;
            synchronized (PrintUtils.class) {
                if (instance == null) {
                    instance = new PrintUtils(activity);
                }
            }
        }
        return instance;
    }

    /**
     * Same as the overload, but takes the top activity from ActivityUtils when it creates the
     * instance.
     */
    public static PrintUtils getInstance() {
        if (instance == null) {
            activity = ActivityUtils.getTopActivity();
            synchronized (PrintUtils.class) {
                if (instance == null) {
                    instance = new PrintUtils(activity);
                }
            }
        }
        return instance;
    }

    /**
     * True only with a found device that has permission; otherwise it shows the connection-state
     * toast and returns false.
     */
    public boolean checkUsbPermission() {
        boolean result = false;
        if (usbDevice != null && usbController.isHasPermission(usbDevice)) {
            result = true;
        } else {
            ToastEx.createToast(Utils.getContext(), activity.getString(R.string.msg_conn_state));
        }
        return result;
    }

    /**
     * Closes any earlier session, then keeps the first device that matches the id table; usbDevice
     * stays null if none match. Permission is requested only when missing, and the result comes
     * straight from checkUsbPermission.
     */
    public boolean connect() {
        usbController.close();
        for (int i = 0; i < usbIds.length; i++) {
            usbDevice = usbController.getDev(usbIds[i][0], usbIds[i][1]);
            if (usbDevice != null) {
                break;
            }
        }
        if (usbDevice != null) {
            if (!usbController.isHasPermission(usbDevice)) {
                usbController.getPermission(usbDevice);
            }
        }
        return checkUsbPermission();
    }

    /**
     * Same device scan as connect, but it never requests permission or shows a toast.
     */
    public boolean checkConnected() {
        usbController.close();
        for (int i = 0; i < usbIds.length; i++) {
            usbDevice = usbController.getDev(usbIds[i][0], usbIds[i][1]);
            if (usbDevice != null) {
                break;
            }
        }
        if (usbDevice != null) {
            if (usbController.isHasPermission(usbDevice)) {
                return true;
            }
        }
        return false;
    }

    public void close() {
        usbController.close();
    }

    /**
     * Makes a new array whose third byte is zero, so each job starts with every flag cleared.
     */
    private void initPrinter() {
        printerCommand = new byte[3];
        printerCommand[0] = 0x1b;
        printerCommand[1] = 0x21;

    }

    private void printBoldLine(String text) {
        // Sets bit 0x10 of the flag byte and keeps any other bits.
        printerCommand[2] = (byte) (printerCommand[2] | 0x10);
        usbController.sendByte(printerCommand, usbDevice);
        usbController.sendMsg(text + "\n", "GBK", usbDevice);
    }

    private void printRawLine(String text) {
        // 0xEF clears only bit 0x10, undoing printBoldLine.
        printerCommand[2] = (byte) (printerCommand[2] & 0xEF);
        usbController.sendByte(printerCommand, usbDevice);
        // Like printBoldLine, a newline is added after the text.
        usbController.sendMsg(text + "\n", "GBK", usbDevice);
    }

    /**
     * Lays out a two-column line sized by GB2312 byte count. The left text is padded with spaces
     * to 22 bytes; "收银员" is 6 bytes, so 16 spaces follow. Over 22 bytes, characters are dropped
     * from its end until it fits in 20 bytes and ".." is added. A 24-byte name of 12 Chinese
     * characters becomes 10 characters plus "..", 22 bytes in all. The right text is cut the same
     * way but never padded.
     */
    public void printText(String left, String right) {
        StringBuilder builder = new StringBuilder();
        int temp = byteLength(left);
        int rightLength = byteLength(right);

        if (temp > 22) {
            while (byteLength(left) > 20) {
                left = left.substring(0, left.length() - 1);
            }
            builder.append(left);
            builder.append("..");

        } else {
            builder.append(left);
            for (int i = 0; i < 22 - temp; i++) {
                builder.append(" ");
            }
        }

        if (rightLength > 22) {
            while (byteLength(right) > 20) {
                right = right.substring(0, right.length() - 1);
            }
            builder.append(right);
            builder.append("..");
        } else {
            builder.append(right);
        }
        printRawLine(builder.toString());
    }

    /**
     * 计算字符串长度（一个汉字占两个字符）
     *
     * @param str 将要计算的字符串
     * @return 字符串长度
     */
    @SuppressLint("NewApi")
    private int byteLength(String str) {
        // Unlike String.length(), this counts encoded bytes, which is what the column widths in
        // printText use.
        byte[] bytes = str.getBytes(Charset.forName("GB2312"));
        int count = bytes.length;
        return count;
    }

    private void printSpace() {
        usbController.sendMsg(" ", "GBK", usbDevice);
    }

    private void printNewLines() {
        usbController.sendMsg("\n\n", "GBK", usbDevice);
    }

    /**
     * Recreates the controller if it is null. A status byte of 0x38 shows the no-paper toast and
     * returns false. Any exception from the read shows the connection-state toast and also returns
     * false.
     */
    public boolean checkHasPaper() {
        boolean hasPaper = false;
        try {
            if (usbController == null) {
                usbController = new UsbController(activity, handler);
            }
            if (usbController.revByte(usbDevice) == 0x38) {
                ToastEx.createToast(Utils.getContext(), activity.getString(R.string.msg_no_paper));
            } else {
                hasPaper = true;
            }
        } catch (Exception e) {
            ToastEx.createToast(Utils.getContext(), activity.getString(R.string.msg_conn_state));
        }
        return hasPaper;
    }

    /**
     * Unlike the ticket methods, this stops before the paper check when connect returns false.
     */
    public void printTest() {
        if (!connect()) {
            return;
        }
        if (!checkHasPaper()) {
            close();
            return;
        }
        initPrinter();
        printBoldLine("祝贺");
        printRawLine("你已成功连接打印机\n      哈哈哈哈.\n\n\n");
        printRawLine("GBK字符中文汉字中文测试");
        printRawLine("--------------------");
        printSpace();
        printRawLine("english Test");
        printRawLine("--------------------");
        printSpace();
        close();
    }

    /**
     * Prints a sales receipt. Each item is a printText line with the goods name on the left and
     * "price*quantity unit" on the right: price 3.5, quantity 2 and unit 瓶 give "3.5*2瓶". The
     * cashier and member-card sections are printed only when those objects are present.
     */
    public void printTicket(ShoppingCarViewModel shoppingCar, ArrayList<SaleGoodsDetail> goodsList, String orderSerial, String orderDate) {
        connect();
        if (!checkHasPaper()) {
            close();
            return;
        }
        initPrinter();
        printRawLine("*******************************");
        printRawLine("             销售单据");
        printRawLine("*******************************");
        printRawLine("销售单号：" + orderSerial);
        printRawLine("销售日期：" + orderDate);
        if (shoppingCar.getStaff() != null) {
            printText("收银员", shoppingCar.getStaff().getName());
        }
        printRawLine("*******************************");
        printText("商品", "小计");
        for (SaleGoodsDetail saleGoodsDetail : goodsList) {
            Goods goods = saleGoodsDetail.getGoods();
            String name = goods.getName();
            String price = goods.getSell_price() + "*" + saleGoodsDetail.getNum() + goods.getUnit();
            printText(name, price);
        }
        printRawLine("*******************************");
        printRawLine("合计：" + shoppingCar.getFinalPrice());
        printRawLine("*******************************");
        printRawLine("支付方式：" + Constant.getPayTypeStr(shoppingCar.getPayType()));
        printRawLine("支付金额：" + shoppingCar.getPayment());
        if (shoppingCar.getMemberCard() != null) {
            printRawLine("会员：" + shoppingCar.getMemberCard().getName());
            printRawLine("卡号：" + shoppingCar.getMemberCard().getSerial());
            printRawLine("余额：" + shoppingCar.getMemberCard().getBalance());
            printRawLine("积分：" + shoppingCar.getMemberCard().getPoint());
        }
        printRawLine("*******************************");
        // Shop name, phone and address come from the application-wide shop model.
        printRawLine(BaseApplication.getBaseApplication().getmShopModel().getName());
        printRawLine("电话：" + BaseApplication.getBaseApplication().getmShopModel().getTel());
        printRawLine("地址：" + BaseApplication.getBaseApplication().getmShopModel().getAddress());
        printRawLine("*******************************");
        printNewLines();
        close();

    }

    /**
     * Prints a handover receipt. An empty operator name falls back to a fixed cashier label.
     * Non-cash income is the rounded sum of the Alipay, bank and WeChat amounts.
     */
    public void printTransferWorkTicket(HandoverSheet handoverSheet) {
        connect();
        if (!checkHasPaper()) {
            close();
            return;
        }
        initPrinter();
        printRawLine("*******************************");
        printRawLine("             交班单据");
        printRawLine("*******************************");
        printRawLine("交班时间：" + DateUtils.date2StrLong(handoverSheet.getCreate_time()));
        if (TextUtils.isEmpty(handoverSheet.getOperator_name())) {
            printRawLine("收银员：管理员");
        } else {
            printRawLine("收银员：" + handoverSheet.getOperator_name());
        }
        printRawLine("*******************************");
        printRawLine("             订单信息");
        printRawLine("*******************************");
        printRawLine("订单总数：" + "32");
        printRawLine("外卖订单：" + "12");
        printRawLine("到店订单：" + "43");
        printRawLine("*******************************");
        printRawLine("             收款信息");
        printRawLine("*******************************");
        printRawLine("总金额：" + handoverSheet.getAmount());
        printRawLine("现金收入：" + handoverSheet.getCash_amount());
        printRawLine("非现金收入：" + FormatUtil.doubleRoundStr(handoverSheet.getAli_amount() + handoverSheet.getBank_amount() + handoverSheet.getWechat_amount()));
        printRawLine("会员储值：" + handoverSheet.getMember_amount());
        printRawLine("*******************************");
        printNewLines();
        close();
    }

    /**
     * Same layout as printTransferWorkTicket, filled from a DailySettlement.
     */
    public void printDailySettlementTicket(DailySettlement dailySettlement) {
        connect();
        if (!checkHasPaper()) {
            close();
            return;
        }
        initPrinter();
        printRawLine("*******************************");
        printRawLine("             日结单据");
        printRawLine("*******************************");
        printRawLine("日结时间：" + DateUtils.date2StrLong(dailySettlement.getCreate_time()));
        if (TextUtils.isEmpty(dailySettlement.getOperator_name())) {
            printRawLine("收银员：管理员");
        } else {
            printRawLine("收银员：" + dailySettlement.getOperator_name());
        }
        printRawLine("*******************************");
        printRawLine("             订单信息");
        printRawLine("*******************************");
        printRawLine("订单总数：" + "33");
        printRawLine("外卖订单：" + "12");
        printRawLine("到店订单：" + "43");
        printRawLine("*******************************");
        printRawLine("             收款信息");
        printRawLine("*******************************");
        printRawLine("总金额：" + dailySettlement.getAmount());
        printRawLine("现金收入：" + dailySettlement.getCash_amount());
        printRawLine("非现金收入：" + FormatUtil.doubleRoundStr(dailySettlement.getAli_amount() + dailySettlement.getBank_amount() + dailySettlement.getWechat_amount()));
        printRawLine("会员储值：" + dailySettlement.getMember_amount());
        printRawLine("*******************************");
        printNewLines();
        close();
    }
}
