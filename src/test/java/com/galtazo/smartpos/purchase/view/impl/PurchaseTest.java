/*
 * Drives the purchase screen of MainActivity under Robolectric. It signs in with two local goods,
 * opens the 采购入库 menu entry and fills the PurchaseFragment list by scan, name search or an
 * imported third-party order. It then checks what confirming writes, which uploads follow and
 * which inputs are refused. Server data goes in through Backend.add before the screen opens, and
 * purchaseLines reads the fragment's models rather than its views.
 */
package com.galtazo.smartpos.purchase.view.impl;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.PurchaseGoodsDetail;
import com.galtazo.smartpos.db.entity.PurchaseSheet;
import com.galtazo.smartpos.db.entity.StockChangeLog;
import com.galtazo.smartpos.db.util.DbUtil;
import com.galtazo.smartpos.purchase.model.PurchaseModel;
import com.galtazo.smartpos.query.view.impl.ShopScreenTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Purchase (stock in) from the main menu: scanning and picking goods, importing a tobacco order, confirming.
 */
public class PurchaseTest extends ShopScreenTestBase {

    private MainActivity main;
    private Goods cola;
    private PurchaseFragment p;
    private RecyclerView list;

    private void open() throws Exception {
        main = signedInMain(() -> {
            // Cola starts with stock 24 and sell price 3.00, the values the confirm and refusal
            // tests compare against.
            cola = goods("可乐", "6901001", "0", 24, "3.00", 0);
            goods("雪碧", "6901002", "0", 12, "3.50", 0);
        });
        p = openMenuEntry(main, "采购入库", PurchaseFragment.class);
        list = p.mRvPurchase;
        uploads(main);
    }

    /** Each line as barcode, name, count, purchase price, sell price. */
    private List<String> purchaseLines() {
        // Unset prices print as "null" through string concatenation, which is how new goods lines
        // appear in the expected strings.
        List<String> out = new ArrayList<>();
        for (PurchaseModel m : p.purchaseModels) {
            out.add(m.getGoods().getBar_code() + " " + m.getGoods().getName() + " " + m.getPurchaseCount() + " "
                    + m.getPurchasePrice() + " " + m.getSellPrice());
        }
        return out;
    }

    private static void serverGoods(String barcode, String name, String unit, double sellPrice) {
        // Registered under another shop id, so the goods is absent locally and reaches the list
        // through the server barcode lookup.
        Backend.add("goods", new JSONObject().fluentPut("shopId", "otherShop").fluentPut("barCode", barcode)
                .fluentPut("name", name).fluentPut("unit", unit).fluentPut("sellPrice", sellPrice));
    }

    @Test
    public void scanOrPickGoodsMergesByBarcodeAndLooksUpUnknownBarcodesOnTheServer() throws Exception {
        serverGoods("6909001", "红牛", "罐", 6.0);
        open();
        // Two scans of one barcode merge into a single line with count 2.
        scan(main, "6901001");
        scan(main, "6901001");
        // Typing a name opens a popup of matches, and the tap picks the 雪碧 entry by its
        // barcode-and-name text.
        p.edBarcode.setText("雪碧");
        await(() -> p.popupWindowManage != null && p.popupWindowManage.isShowing());
        tap(p.popupWindowManage.getmRecyclerView(), "6901002  雪碧");
        scan(main, "6909001");
        // The server lookup completes asynchronously, so the test waits for the third line.
        await(() -> lines(list) == 3);
        // After the row index, fillRow takes the name, sell price, an unused argument here,
        // purchase price and count, as the confirm test's assertions show. Here row 1 gets
        // purchase price 2.80 and count 10.
        fillRow(list, 1, null, null, null, "2.80", "10");
        assertEquals(Arrays.asList("6901001 可乐 2 2.00 3.00", "6901002 雪碧 10 2.80 3.50", "6909001 红牛 1 null null"),
                purchaseLines());
        Goods redBull = p.purchaseModels.get(2).getGoods();
        // The server goods becomes a new line with no id yet, category "0" and unit 包 rather than
        // the server's 罐.
        assertEquals(Arrays.asList(null, "包", "0"), Arrays.asList(redBull.getId(), redBull.getUnit(), redBull.getCategory_id()));
        assertTrue(list.getChildAt(2).findViewById(R.id.tvPurchaseGoodsName).isEnabled());   // a new goods line
        System.out.println("Purchase rows: " + rows(list));
    }

    @Test
    public void importATobaccoOrderByItsCode() throws Exception {
        open();
        String shop = BaseApplication.getBaseApplication().getShopId();
        JSONArray details = new JSONArray();
        // One detail names the local cola by id and carries the shop. The other names an unknown
        // code, which becomes a new goods line.
        details.add(new JSONObject().fluentPut("shopId", shop).fluentPut("goodsId", cola.getId()).fluentPut("goodsName", "可乐"));
        details.add(new JSONObject().fluentPut("goodsId", "6930001").fluentPut("goodsName", "中华(软)"));
        Backend.add("thirdOrder", new JSONObject().fluentPut("id", "YC001").fluentPut("shopId", shop)
                .fluentPut("serial", "YC001").fluentPut("purchaseGoodsDetailList", details));

        tap(p.getView(), "现入现出");
        assertTrue(visibleTexts(dialogRoot()).contains("新商盟入库"));
        type(dialogRoot(), R.id.edNewBussinessInBound, "YC001");
        // Pressing enter in the code field fetches order YC001 from Backend and fills the list.
        enter(dialogRoot().findViewById(R.id.edNewBussinessInBound));
        await(() -> lines(list) == 2);
        // The matched cola line gets count 1 with the same prices a scan gives, and the unknown
        // goods has no prices.
        assertEquals(Arrays.asList("6901001 可乐 1 2.00 3.00", "6930001 中华(软) 1 null null"), purchaseLines());
        scan(main, "6901002");                                              // the list now belongs to order YC001
        assertTrue(visibleTexts(dialogRoot()).contains("您已添加新商盟入库条码，手动新增商品将清除列表，是否继续？"));
    }

    @Test
    public void confirmWritesTheSheetRaisesStockAndCreatesNewGoods() throws Exception {
        serverGoods("6909001", "红牛", "罐", 6.0);
        open();
        scan(main, "6901001");
        scan(main, "6909001");
        await(() -> lines(list) == 2);
        // Row 0 (cola) gets purchase price 2.50 and count 4. Row 1 (the new goods) gets sell price
        // 6.50, purchase price 1.20 and count 10.
        fillRow(list, 0, null, null, null, "2.50", "4");
        fillRow(list, 1, null, "6.50", null, "1.20", "10");
        tap(p.getView(), "进货");
        click(dialogRoot(), R.id.btn_pos);
        assertEquals("入库成功", ShadowToast.getTextOfLatestToast());

        PurchaseSheet sheet = DbUtil.getPurchaseSheetDBHelper().queryUnLoadList().get(0);
        assertEquals("22.00", sheet.getSheet_price());                     // 2.50 x 4 + 1.20 x 10
        assertTrue(sheet.getSerial().length() > 0);
        // 24 + 4 = 28, and purchasing leaves the sell price at 3.00.
        assertEquals(28, DbUtil.getGoodsDbHelper().queryById(cola.getId()).getStock());
        assertEquals("3.00", DbUtil.getGoodsDbHelper().queryById(cola.getId()).getSell_price());
        // The new goods is created with the typed count as its stock, the purchase price as its
        // cost, the typed sell price and unit 包.
        Goods redBull = DbUtil.getGoodsDbHelper().queryBarcode("6909001");
        assertEquals(Arrays.asList("红牛", "10", "1.20", "6.50", "包"), Arrays.asList(redBull.getName(),
                "" + redBull.getStock(), redBull.getCost_price(), redBull.getSell_price(), redBull.getUnit()));
        List<String> details = new ArrayList<>();
        for (PurchaseGoodsDetail d : DbUtil.getPurchaseGoodsDetailDbHelper().queryUnLoadList()) {
            // Each detail is checked to point at the new sheet.
            details.add(d.getPurchase_sheet_id().equals(sheet.getId()) + " " + d.getGoods_name() + " " + d.getNum() + " " + d.getPrice());
        }
        assertEquals(Arrays.asList("true 可乐 4 2.50", "true 红牛 10 1.20"), details);
        List<StockChangeLog> logs = DbUtil.getStockChangeLogDBHelper().queryAll();
        assertEquals(1, logs.size());                                         // the new goods' stock is its opening stock
        assertEquals(Arrays.asList(cola.getId(), "4", "1", sheet.getId()), Arrays.asList(logs.get(0).getGoods_id(),
                "" + logs.get(0).getAmount(), logs.get(0).getType(), logs.get(0).getPurchase_sheet_id()));
        // Confirming triggers these five uploads in exactly this order.
        assertEquals(Arrays.asList("uploadPurchaseSheet", "uploadGoods", "editGoods", "uploadStockChangeLog",
                "uploadPurchaseGoodsDetail"), uploads(main));
        assertEquals(0, lines(list));
    }

    @Test
    public void anEmptyPurchaseOrALineWithoutCountOrPriceIsRefused() throws Exception {
        serverGoods("6909001", "红牛", "罐", 6.0);
        open();
        tap(p.getView(), "进货");
        assertEquals("没有入库商品", ShadowToast.getTextOfLatestToast());
        scan(main, "6901001");
        fillRow(list, 0, null, null, null, null, "0");
        tap(p.getView(), "进货");
        // A count of 0 is refused, with the goods' name in the message.
        assertEquals("请输入可乐的采购数量", ShadowToast.getTextOfLatestToast());
        fillRow(list, 0, null, null, null, null, "3");
        scan(main, "6909001");                                              // a new goods line has no purchase price yet
        await(() -> lines(list) == 2);
        fillRow(list, 1, "红牛", "6.50", null, null, "2");
        tap(p.getView(), "进货");
        // A new goods line without a purchase price is refused even when it has a sell price and a
        // count.
        assertEquals("请输入红牛的采购价格", ShadowToast.getTextOfLatestToast());
        // None of the refusals wrote a sheet or changed the cola stock of 24.
        assertEquals(0, DbUtil.getPurchaseSheetDBHelper().count());
        assertEquals(24, DbUtil.getGoodsDbHelper().queryById(cola.getId()).getStock());
    }
}
