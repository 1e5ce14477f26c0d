/*
 * Drives a USB receipt printer through the PosprinterService binder. It binds the service, finds a
 * USB printer, connects to it, and sends byte lists for a sales receipt, a handover slip, a daily
 * settlement slip, a test page and a cash drawer pulse. initUtils or getInstance creates one
 * shared instance; its constructor starts the binding, and serviceConnection later stores the
 * binder in a static field. Each public print or open call runs checkPrinterConnect, which
 * connects to the first USB path and reports through onConnectListener, then calls the matching
 * write method only on success. The write methods build command lists inside ProcessData, encode
 * text with strTobytes, align rows with printText, and report through UiExecute.
 */
package com.galtazo.smartpos.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.blankj.utilcode.utils.ActivityUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.blankj.utilcode.utils.Utils;
import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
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

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;
import net.posprinter.service.PosprinterService;
import net.posprinter.utils.DataForSendToPrinterPos58;
import net.posprinter.utils.DataForSendToPrinterPos80;
import net.posprinter.utils.PosPrinterDev;

/**
 * Holds the printer state in static fields (instance, activity, binder) plus per-instance
 * connection fields. Callers are expected to use the shared instance rather than the public
 * constructor, because every constructor call starts another service binding.
 */
public class XPrinterUtils {

    /**
     * Created by initUtils or getInstance, and again after unBindService. The service is bound
     * through the application context, so the binding outlives any one Activity.
     */
    private static XPrinterUtils instance = null;
    /**
     * The most recent Activity, used for USB lookup and string resources. It is refreshed on every
     * initUtils or getInstance call.
     */
    static Activity activity;
    /**
     * Static so that it outlives the instance. onServiceConnected fills it in, and
     * onServiceDisconnected and unBindService set it to null. Each write method calls it directly,
     * so it must be non-null when those methods run; the print and open paths make sure of that by
     * going through checkPrinterConnect first.
     */
    public static IMyBinder binder;
    /**
     * Refreshed on every checkPrinterConnect call. Only the first entry is ever used to connect.
     */
    private List<String> usbPathNames;
    /**
     * Set to true only when connectUsbPort succeeds. It is cleared when a connect attempt fails,
     * when a ticket write fails, and when a cash box write with a listener fails. openCashBox and
     * printTest read it to skip reconnecting; the three ticket printers reconnect regardless.
     */
    private boolean connected;
    onConnectListener connectListener;


    public XPrinterUtils(Activity activity) {
        // bindService returns before the service is connected, so binder stays null until
        // onServiceConnected runs. A checkPrinterConnect call made right after construction
        // therefore reports false. The Activity is used only to build the Intent's component.
        activity.getApplicationContext().bindService(new Intent(activity, PosprinterService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Unbinds through the application context, the same one the service was bound with. The
     * instance goes with the binding, so the next initUtils or getInstance binds again.
     */
    public void unBindService() {
        activity.getApplicationContext().unbindService(serviceConnection);
        // Cleared here because an explicit unbind does not trigger onServiceDisconnected, so
        // nothing else would clear the static binder.
        binder = null;
        instance = null;
    }

    /**
     * Preferred entry point. It uses the given Activity instead of whatever happens to be on top,
     * and only refreshes that Activity once an instance exists.
     */
    public static void initUtils(Activity activity) {
        // Assigned before the null check, so later USB lookups and string resources use this
        // Activity even when an instance already exists.
        XPrinterUtils.activity = activity;
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance, which would bind the service twice.
            synchronized (XPrinterUtils.class) {
                if (instance == null) {
                    instance = new XPrinterUtils(XPrinterUtils.activity);
                }
            }
        }

    }

    /**
     * 得到xPrinterUtils 单例
     */
    public static XPrinterUtils getInstance() {
        // Lazy fallback. It takes the current top Activity for USB lookup and resources; the
        // service itself is bound through the application context.
        Activity top = ActivityUtils.getTopActivity();
        // If no Activity is on top, the last stored Activity is kept. On the first call, either
        // the top Activity or one stored by an earlier initUtils must be non-null, because the
        // constructor calls getApplicationContext on it.
        if (top != null) {
            XPrinterUtils.activity = top;
        }
        if (instance == null) {
            synchronized (XPrinterUtils.class) {
                if (instance == null) {
                    instance = new XPrinterUtils(XPrinterUtils.activity);
                }
            }
        }
        return instance;
    }


    // 字符转byte
    public byte[] strTobytes(String str) {
        // Stays null if the encoding throws. Callers add the result straight into the print list.
        byte[] b = null;
        try {
            // str must not be null. The UTF-8 round trip normally gives back an equal string, so
            // the bytes returned are in effect the GBK encoding of str, which is what the printer
            // receives.
            byte[] tempUtf8 = str.getBytes("utf-8");
            // For example, "english Test" becomes 12 one-byte values, and each Chinese character
            // becomes two bytes.
            b = new String(tempUtf8, "utf-8").getBytes("gbk");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Builds one receipt row: the left text in a column 22 bytes wide, followed by the right text.
     * Widths are counted in GB2312 bytes, so a Chinese character takes two columns and ASCII takes
     * one. For example, printText("商品", "小计") gives "商品", then 22 − 4 = 18 spaces, then "小计".
     */
    public String printText(String left, String right) {
        StringBuilder sb = new StringBuilder();
        int leftByteLength = byteLength(left);
        int rightByteLength = byteLength(right);

        // Column width in bytes for each side. Overflowing text is cut to 20 bytes so that ".."
        // can be appended.
        int maxByteLength = 22;

        if (leftByteLength > maxByteLength) {
            // Removes one character at a time until the text fits in 20 bytes. For example, 30
            // ASCII letters are cut to 20 and shown with "..", making 22 columns. "a" followed by
            // 15 Chinese characters is 31 bytes; trimming goes 29, 27 … 21, 19, so with ".." the
            // result takes 21 columns.
            while (byteLength(left) > maxByteLength - 2) {
                left = left.substring(0, left.length() - 1);
            }
            sb.append(left);
            sb.append("..");
        } else {
            sb.append(left);
            // Pads with one space per missing byte, so the right text starts at column 23 when the
            // left text fits. No padding is added after a truncated left side.
            for (int i = 0; i < maxByteLength - leftByteLength; i++) {
                sb.append(" ");
            }
        }
        // The right side gets the same 20-byte cut and "..", but no padding, because it ends the
        // row.
        if (rightByteLength > maxByteLength) {
            while (byteLength(right) > maxByteLength - 2) {
                right = right.substring(0, right.length() - 1);
            }
            sb.append(right);
            sb.append("..");
        } else {
            sb.append(right);
        }
        return sb.toString();
    }

    @SuppressLint("NewApi")
    private int byteLength(String s) {
        // Measures the text's length in GB2312 bytes. Null input throws.
        int byteLength = s.getBytes(Charset.forName("GB2312")).length;
        return byteLength;
    }

    /**
     * 连接打印机 判断打印机是否连接   是否可以连接
     *
     * @param listener 连接打印机是不是可以收到个回调！~
     */
    public void checkPrinterConnect(final onConnectListener listener) {
        // Same as the two-argument form but with the failure toast turned off.
        checkPrinterConnect(listener, false);
    }

    /**
     * 连接打印机  判断打印机是否连接   是否可以连接
     *
     * @param listener   连接成功后调用的回调
     * @param isShowTips 是否显示连接失败的 提示
     */
    public void checkPrinterConnect(final onConnectListener listener, final boolean isShowTips) {
        // USB devices are looked up again on every call, using the stored Activity.
        usbPathNames = PosPrinterDev.GetUsbPathNames(activity);
        if (usbPathNames == null) {
            usbPathNames = new ArrayList<>();
        }
        // When no USB printer is found, the listener gets false synchronously, before any binder
        // call, and connected is left as it was.
        if (usbPathNames == null || usbPathNames.size() <= 0) {
            if (listener != null) {
                listener.onConnect(false);
            }
            if (isShowTips) {
                ToastEx.createToast(Utils.getContext(), activity.getString(R.string.msg_conn_state));
            }
            return;
        }
        // binder is null until the service binding completes, for example just after the first
        // getInstance. The listener gets false here, and no toast is shown even when isShowTips is
        // true.
        if (binder == null) {
            DebugUtils.printLogE("binder is null");
            if (listener != null) {
                listener.onConnect(false);
            }
            return;
        }
        // Only the first USB path is tried. The result comes back asynchronously through
        // UiExecute. connected is updated before the listener runs, so a listener that prints
        // immediately sees the new state.
        binder.connectUsbPort(activity, usbPathNames.get(0), new UiExecute() {
            @Override
            public void onsucess() {
                connected = true;
                if (listener != null) {
                    listener.onConnect(connected);
                }
            }

            @Override
            public void onfailed() {
                connected = false;
                if (listener != null) {
                    listener.onConnect(connected);
                }
                if (isShowTips) {
                    ToastEx.createToast(Utils.getContext(), activity.getString(R.string.msg_conn_state));
                }
            }
        });
    }

    public void setOnConnectListener(onConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    /**
     * Opens the drawer with no listener and without the failure toast.
     */
    public void openCashBox() {
        openCashBox(null);
    }

    public void openCashBox(onConnectListener listener) {
        openCashBox(listener, false);
    }

    /**
     * Reuses the existing connection when connected is true. Otherwise it connects first, and
     * writes the pulse only if the connection succeeds. If that connection fails, the caller's
     * listener is not called; only the toast (when isShowTips is true) reports the failure.
     */
    public void openCashBox(final onConnectListener listener, final boolean isShowTips) {
        if (!connected) {
            checkPrinterConnect(new XPrinterUtils.onConnectListener() {
                @Override
                public void onConnect(boolean isConnect) {
                    if (isConnect) {
                        writeOpenCashBoxData(listener);
                    }
                }
            }, isShowTips);
        } else {
            writeOpenCashBoxData(listener);
        }
    }

    /**
     * Works like openCashBox but sends the test page, and its connection step never shows a toast.
     */
    public void printTest(onConnectListener listener) {
        if (!connected) {
            checkPrinterConnect(new XPrinterUtils.onConnectListener() {
                @Override
                public void onConnect(boolean isConnect) {
                    if (isConnect) {
                        writeTestData(listener);
                    }
                }
            });
        } else {
            writeTestData(listener);
        }
    }

    /**
     * Always runs checkPrinterConnect, even if already connected. When connecting fails, nothing
     * is printed and no toast is shown, because tips stay off and the inner listener acts only on
     * true.
     */
    public void printTicket(final ShoppingCarViewModel viewModel, final ArrayList<SaleGoodsDetail> goodsModels, final String orderSerial,
                                   final String orderDate) {
        checkPrinterConnect(new onConnectListener() {
            @Override
            public void onConnect(boolean isConnect) {
                if (isConnect) {
                    writeTicketData(viewModel, goodsModels, orderSerial, orderDate);
                }
            }
        });
    }

    /**
     * Handover slip printing: it reconnects first and writes only on success, like printTicket.
     */
    public void printTransferWorkTicket(final HandoverSheet handoverSheet) {
        checkPrinterConnect(new onConnectListener() {
            @Override
            public void onConnect(boolean isConnect) {
                if (isConnect) {
                    writeTransferWorkData(handoverSheet);
                }
            }
        });
    }

    /**
     * Daily settlement printing follows the same connect-then-write pattern.
     */
    public void printDailySettlementTicket(final DailySettlement dailySettlement) {
        checkPrinterConnect(new onConnectListener() {
            @Override
            public void onConnect(boolean isConnect) {
                if (isConnect) {
                    writeDailySettlementData(dailySettlement);
                }
            }
        });
    }


    /**
     * binder must be non-null. The byte list is built only when the binder calls
     * processDataBeforeSend, so viewModel, goodsModels and the shop model are read at send time,
     * not at call time.
     */
    public void writeTicketData(final ShoppingCarViewModel viewModel, final ArrayList<SaleGoodsDetail> goodsModels, final String orderSerial,
                                final String orderDate) {
        binder.writeDataByYouself(
                //打印进度回调，明确该打印状态下失败或成功
                new UiExecute() {
                    @Override
                    public void onsucess() {
                    }

                    @Override
                    public void onfailed() {
                        // Clearing connected makes the next openCashBox or printTest reconnect
                        // instead of reusing a dead port.
                        connected = false;
                        ToastEx.createToast(Utils.getContext(), activity.getString(R.string.msg_conn_state));

                    }
                },
                new ProcessData() {

                    @Override
                    public List<byte[]> processDataBeforeSend() {

                        // Elements are sent in list order, so the order of add calls is the print
                        // order. Each printAndFeedLine ends the text added before it.
                        List<byte[]> list = new ArrayList<>();
                        //连接成功后，初始化打印机
                        list.add(DataForSendToPrinterPos80.initializePrinter());

                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(DataForSendToPrinterPos80.initializePrinter());
                        // The size set here applies to the title. The initializePrinter after the
                        // title restores the default size for the rest of the receipt.
                        list.add(DataForSendToPrinterPos80.selectCharacterSize(0x11));
                        // The title depends on the refund flag: the refund title or the sales
                        // title.
                        if (viewModel.getIsRefund()) {
                            list.add(strTobytes("    退货单据"));
                        } else {
                            list.add(strTobytes("    销售单据"));
                        }

                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(DataForSendToPrinterPos80.initializePrinter());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("销售单号：" + orderSerial));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("销售日期：" + orderDate));
                        // The cashier line is printed only when a staff member is set.
                        if (viewModel.getStaff() != null) {
                            list.add(DataForSendToPrinterPos58.printAndFeedLine());
                            list.add(strTobytes("收银员：" + viewModel.getStaff().getName()));
                        }
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(printText("商品", "小计")));
                        // Each item takes one row, with the goods name on the left and
                        // "price*quantity[unit]" on the right. For example, a real price of 3.5,
                        // quantity 2 and unit "瓶" give "3.5*2瓶"; an empty unit adds nothing.
                        // getGoods must be non-null for every entry.
                        for (SaleGoodsDetail model : goodsModels) {
                            Goods goods = model.getGoods();
                            list.add(DataForSendToPrinterPos58.printAndFeedLine());
                            list.add(strTobytes(printText(goods.getName(), model.getReal_sell_price() + "*" + model.getNum() + (StringUtils.isEmpty(goods.getUnit()) ? "" : goods.getUnit()))));
                        }
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        // The total is finalPrice + remitPrice, rounded by FormatUtil. For
                        // example, finalPrice 95 and remitPrice 5 print 100.
                        list.add(strTobytes("合计：" + FormatUtil.doubleRoundStr(viewModel.getFinalPrice() + viewModel.getRemitPrice())));
                        // The reduction line appears only when the rounded total minus payment is
                        // positive. For example, total 100 and payment 90 prints a reduction of
                        // 10; payment 100 prints no line.
                        if (FormatUtil.doubleRound(viewModel.getFinalPrice() + viewModel.getRemitPrice() - viewModel.getPayment())
                                > 0) {
                            list.add(DataForSendToPrinterPos58.printAndFeedLine());
                            list.add(strTobytes("减免：" + FormatUtil.doubleRoundStr(viewModel.getFinalPrice() + viewModel.getRemitPrice() - viewModel.getPayment())));
                        }
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        // Constant.getPayTypeStr maps the pay type code to its printed label.
                        list.add(strTobytes("支付方式：" + Constant.getPayTypeStr(viewModel.getPayType())));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        // The payment amount is printed as-is, without the FormatUtil rounding
                        // used for the total and the reduction.
                        list.add(strTobytes("支付金额：" + viewModel.getPayment()));
                        // Member name, card number, balance and points are printed only when a
                        // member card is attached to the sale.
                        if (viewModel.getMemberCard() != null) {
                            list.add(DataForSendToPrinterPos58.printAndFeedLine());
                            list.add(strTobytes("会员：" + viewModel.getMemberCard().getName()));
                            list.add(DataForSendToPrinterPos58.printAndFeedLine());
                            list.add(strTobytes("卡号：" + viewModel.getMemberCard().getSerial()));
                            list.add(DataForSendToPrinterPos58.printAndFeedLine());
                            list.add(strTobytes("余额：" + viewModel.getMemberCard().getBalance()));
                            list.add(DataForSendToPrinterPos58.printAndFeedLine());
                            list.add(strTobytes("积分：" + viewModel.getMemberCard().getPoint()));
                        }
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        // Shop name, phone and address come from the application's shop model.
                        // That model must be loaded before printing.
                        list.add(strTobytes(BaseApplication.getBaseApplication().getmShopModel().getName()));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("电话：" + BaseApplication.getBaseApplication().getmShopModel().getTel()));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("地址：" + BaseApplication.getBaseApplication().getmShopModel().getAddress()));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        // The four blank lines, each followed by a feed, push the paper out past
                        // the last rule.
                        list.add(strTobytes(" "));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(" "));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(" "));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(" "));
                        return list;
                    }
                });
    }

    /**
     * binder must be non-null. Unlike writeTicketData, a failed write here shows a toast but
     * leaves connected unchanged.
     */
    public void writeTransferWorkData(final HandoverSheet handoverSheet) {


        binder.writeDataByYouself(
                //打印进度回调，明确该打印状态下失败或成功
                new UiExecute() {
                    @Override
                    public void onsucess() {
                    }

                    @Override
                    public void onfailed() {
                        ToastEx.createToast(Utils.getContext(), activity.getString(R.string.msg_conn_state));

                    }
                },
                new ProcessData() {
                    @Override
                    public List<byte[]> processDataBeforeSend() {

                        List<byte[]> list = new ArrayList<>();
                        //连接成功后，初始化打印机
                        list.add(DataForSendToPrinterPos80.initializePrinter());
                        // A cash drawer pulse is sent before the slip, so printing a handover slip
                        // also opens the drawer. The initializePrinter that follows resets state
                        // before the text.
                        list.add(DataForSendToPrinterPos80.creatCashboxContorlPulse(0, 100, 100));

                        list.add(DataForSendToPrinterPos80.initializePrinter());

                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(DataForSendToPrinterPos80.initializePrinter());
                        list.add(DataForSendToPrinterPos80.selectCharacterSize(0x11));
                        list.add(strTobytes("    交班单据"));

                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(DataForSendToPrinterPos80.initializePrinter());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        // The creation time is formatted with DateUtils.date2StrLong.
                        list.add(strTobytes("交班时间：" + DateUtils.date2StrLong(handoverSheet.getCreate_time())));
                        // An empty or null operator name prints a fixed administrator label
                        // instead.
                        if (TextUtils.isEmpty(handoverSheet.getOperator_name())) {
                            list.add(DataForSendToPrinterPos58.printAndFeedLine());
                            list.add(strTobytes("收银员：管理员"));
                        } else {
                            list.add(DataForSendToPrinterPos58.printAndFeedLine());
                            list.add(strTobytes("收银员：" + handoverSheet.getOperator_name()));
                        }

                        // Two feeds in a row leave one blank line before the rule.
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("             收款信息"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("总金额：" + handoverSheet.getAmount()));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("现金收入：" + handoverSheet.getCash_amount()));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        // Non-cash income is the total amount minus the cash amount, computed in
                        // float and then rounded. For example, an amount of 150.5 and a cash
                        // amount of 100 print 50.5.
                        list.add(strTobytes("非现金收入：" + FormatUtil.doubleRoundStr(Float.valueOf(handoverSheet.getAmount()) - Float.valueOf(handoverSheet.getCash_amount()))));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("会员储值：" + handoverSheet.getMember_amount()));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(" "));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(" "));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(" "));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(" "));
                        return list;
                    }
                });
    }

    /**
     * Same layout as the handover slip, but without the cash drawer pulse and with a single feed
     * before the payment section.
     */
    public void writeDailySettlementData(final DailySettlement dailySettlement) {
        binder.writeDataByYouself(
                //打印进度回调，明确该打印状态下失败或成功
                new UiExecute() {
                    @Override
                    public void onsucess() {
                    }

                    @Override
                    public void onfailed() {
                        // A failure shows a toast and leaves connected unchanged.
                        ToastEx.createToast(Utils.getContext(), activity.getString(R.string.msg_conn_state));
                    }
                },
                new ProcessData() {

                    @Override
                    public List<byte[]> processDataBeforeSend() {

                        List<byte[]> list = new ArrayList<>();
                        //连接成功后，初始化打印机
                        list.add(DataForSendToPrinterPos80.initializePrinter());

                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(DataForSendToPrinterPos80.initializePrinter());
                        list.add(DataForSendToPrinterPos80.selectCharacterSize(0x11));
                        list.add(strTobytes("    日结单据"));

                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(DataForSendToPrinterPos80.initializePrinter());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("日结时间：" + DateUtils.date2StrLong(dailySettlement.getCreate_time())));
                        if (TextUtils.isEmpty(dailySettlement.getOperator_name())) {
                            list.add(DataForSendToPrinterPos58.printAndFeedLine());
                            list.add(strTobytes("收银员：管理员"));
                        } else {
                            list.add(DataForSendToPrinterPos58.printAndFeedLine());
                            list.add(strTobytes("收银员：" + dailySettlement.getOperator_name()));
                        }

                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("             收款信息"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("总金额：" + dailySettlement.getAmount()));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("现金收入：" + dailySettlement.getCash_amount()));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        // Computed the same way as on the handover slip: the amount minus the cash
                        // amount, in float, then rounded.
                        list.add(strTobytes("非现金收入：" + FormatUtil.doubleRoundStr(Float.valueOf(dailySettlement.getAmount()) - Float.valueOf(dailySettlement.getCash_amount()))));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("会员储值：" + dailySettlement.getMember_amount()));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("*******************************"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(" "));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(" "));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(" "));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(" "));
                        return list;
                    }
                });
    }


    /**
     * 打印机连接事件：
     */
    public interface onConnectListener {
        /**
         * The connect path passes the USB connection result. writeOpenCashBoxData and
         * writeTestData pass the write result instead.
         */
        void onConnect(boolean isConnect);
    }


    /**
     * Sends only a reset followed by the drawer pulse; nothing is printed. binder must be
     * non-null.
     */
    public void writeOpenCashBoxData(final onConnectListener listener) {
        binder.writeDataByYouself(
                //打印进度回调，明确该打印状态下失败或成功
                new UiExecute() {
                    @Override
                    public void onsucess() {
                        // A successful write reports true to the listener, if one is given.
                        if (listener != null) {
                            listener.onConnect(true);
                        }
                    }

                    @Override
                    public void onfailed() {
                        // With a listener, a failure reports false, clears connected and shows the
                        // cash box toast. With no listener, a failure leaves connected set and
                        // shows no toast.
                        if (listener != null) {
                            listener.onConnect(false);
                            connected = false;
                            ToastEx.createToast(Utils.getContext(), activity.getString(R.string.msg_cashbox_conn_state));
                        }

                    }
                },
                new ProcessData() {

                    @Override
                    public List<byte[]> processDataBeforeSend() {

                        List<byte[]> list = new ArrayList<>();
                        //连接成功后，初始化打印机
                        list.add(DataForSendToPrinterPos80.initializePrinter());

                        list.add(DataForSendToPrinterPos80.creatCashboxContorlPulse(0, 100, 100));

                        return list;
                    }
                });
    }

    /**
     * Prints a short page of Chinese and English text to check the connection and encoding. binder
     * must be non-null.
     */
    public void writeTestData(final onConnectListener listener) {
        binder.writeDataByYouself(
                //打印进度回调，明确该打印状态下失败或成功
                new UiExecute() {
                    @Override
                    public void onsucess() {
                        if (listener != null) {
                            listener.onConnect(true);
                        }

                    }

                    @Override
                    public void onfailed() {
                        // The toast is shown on failure whether or not a listener is given.
                        // connected is not changed here.
                        if (listener != null) {
                            listener.onConnect(false);
                        }
                        ToastEx.createToast(Utils.getContext(), activity.getString(R.string.msg_conn_state));
                    }
                },
                new ProcessData() {

                    @Override
                    public List<byte[]> processDataBeforeSend() {

                        List<byte[]> list = new ArrayList<>();
                        //连接成功后，初始化打印机
                        list.add(DataForSendToPrinterPos80.initializePrinter());

                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("祝贺"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("你已成功连接打印机"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("--------------------"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("GBK字符中文汉字中文测试"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("english Test"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes("--------------------"));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(" "));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(" "));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(" "));
                        list.add(DataForSendToPrinterPos58.printAndFeedLine());
                        list.add(strTobytes(" "));
                        return list;
                    }
                });
    }


    /**
     * 打印机  连接/断开/ 监听
     */
    ServiceConnection serviceConnection = new ServiceConnection() {//连接打印机后的回调
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes PosprinterService returns an IMyBinder. The static field makes the
            // binder shared across instances.
            binder = (IMyBinder) service;
            DebugUtils.printLogE("binder", "connected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The binder is cleared after a disconnect until the service connects again.
            binder = null;
            // Only logs; binder is already null at this point.
            DebugUtils.printLogE("disbinder", "disconnected");
        }
    };
}
