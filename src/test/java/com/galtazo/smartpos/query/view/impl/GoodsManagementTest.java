/*
 * Drives the goods management screen from the main menu under Robolectric, checking what the
 * screen shows, what lands in the database and which upload actions start. Each test seeds the
 * same category tree and four goods through seedGoods, then opens the screen with openWithGoods.
 * It then acts through taps, key events and the activities the screen starts. Upload intents are
 * drained with uploads() before an action, so the next call returns only the actions that action
 * started. The fields drinks, soda, snacks and cola are filled by seedGoods and read by the tests
 * for their ids.
 */
package com.galtazo.smartpos.query.view.impl;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galtazo.smartpos.R;
import com.galtazo.smartpos.application.view.impl.MainActivity;
import com.galtazo.smartpos.db.entity.Category;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.StockChangeLog;
import com.galtazo.smartpos.db.entity.StockConvertRule;
import com.galtazo.smartpos.db.util.DbUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Goods management from the main menu: category tree, search, category upkeep, batch move/delete, create and
 * edit goods, batch creation.
 */
public class GoodsManagementTest extends ShopScreenTestBase {

    /**
     * A root category (parent id "0") that holds 雪碧 directly and 可乐 through its child soda.
     * seedGoods sets it anew for each test.
     */
    private Category drinks;
    private Category soda;
    private Category snacks;
    /**
     * The seeded 可乐 as read back from the database, so its id is known. The edit, move and delete
     * tests act on it.
     */
    private Goods cola;

    /**
     * Signs in with the seed applied, so each test starts from the same three categories and four
     * goods.
     */
    private MainActivity mainWithGoods() throws Exception {
        return signedInMain(this::seedGoods);
    }

    /**
     * Spreads the four goods over three places: 可乐 in the child soda, 雪碧 directly in drinks, 薯片 in
     * snacks and 散装糖 under "0", the default category. Their monthly sales of 7, 2, 0 and 0 also
     * appear in the list rows.
     */
    private void seedGoods() {
        drinks = category("饮料", "0");
        soda = category("碳酸", drinks.getId());
        snacks = category("零食", "0");
        cola = goods("可乐", "6901001", soda.getId(), 24, "3.00", 7);
        goods("雪碧", "6901002", drinks.getId(), 12, "3.50", 2);
        goods("薯片", "6902001", snacks.getId(), 5, "6.00", 0);
        goods("散装糖", "6903001", "0", 30, "1.00", 0);
    }

    private GoodsManagementFragment openWithGoods(MainActivity main) throws Exception {
        GoodsManagementFragment f = openMenuEntry(main, "商品管理", GoodsManagementFragment.class);
        // Four rows means every seeded goods is loaded, so no step races the initial load.
        await(() -> rows(f.mRvGoodsList).size() == 4);
        return f;
    }

    private static void tapCategory(GoodsManagementFragment f, String name) {
        tap(f.binding.rvGoodsCategory, name);
    }

    private static List<String> names(GoodsManagementFragment f) {
        List<String> out = new ArrayList<>();
        for (Goods g : f.goodsList) {
            out.add(g.getName());
        }
        return out;
    }

    private static void awaitNames(GoodsManagementFragment f, String... expected) throws Exception {
        try {
            // Also waits for the refresh indicator to stop, so a match seen mid-refresh does not
            // end the wait.
            await(() -> names(f).equals(Arrays.asList(expected)) && !f.refreshViewGoodslist.isRefreshing());
        } catch (AssertionError e) {
            // Rewraps a timeout with the names actually shown, keeping the original error as its
            // cause.
            throw new AssertionError("shown: " + names(f), e);
        }
    }

    // ---- jobs ----

    @Test
    public void browseCategoryTreeAndItsGoods() throws Exception {
        GoodsManagementFragment f = openWithGoods(mainWithGoods());
        // A row joins its visible texts: name, barcode, category name, unit, stock, monthly sales
        // and price. Here that is 24 in stock and 7 sold from the seed.
        assertTrue(rows(f.mRvGoodsList).contains("可乐 6901001 碳酸 瓶 24 7 ¥3.00"));
        // Only the root categories show until one is expanded.
        assertEquals(Arrays.asList("饮料", "零食"), rows(f.binding.rvGoodsCategory));

        tapCategory(f, "饮料");
        // Tapping 饮料 inserts its child 碳酸 below it and narrows the goods to 饮料 and its
        // descendants.
        assertEquals(Arrays.asList("饮料", "碳酸", "零食"), rows(f.binding.rvGoodsCategory));
        awaitNames(f, "雪碧", "可乐");
        tapCategory(f, "碳酸");
        awaitNames(f, "可乐");
        // 默认分类 lists the goods under category id "0", which in the seed is only 散装糖.
        clickText(f.getView(), "默认分类");
        awaitNames(f, "散装糖");
        clickText(f.getView(), "全部分类");
        awaitNames(f, "可乐", "雪碧", "薯片", "散装糖");
        System.out.println("Goods rows: " + rows(f.mRvGoodsList));
    }

    @Test
    public void searchByNameBarcodeOrPinyinWithinTheChosenCategory() throws Exception {
        GoodsManagementFragment f = openWithGoods(mainWithGoods());
        tapCategory(f, "饮料");
        awaitNames(f, "雪碧", "可乐");
        f.edBarcode.setText("kl");          // pinyin initials of 可乐, within 饮料 and its child 碳酸
        awaitNames(f, "可乐");
        f.edBarcode.setText("6901002");
        awaitNames(f, "雪碧");
        f.edBarcode.setText("薯片");        // in 零食, not in the chosen category
        awaitNames(f);
        // Widening to all categories keeps the search text, so 薯片 now matches.
        clickText(f.getView(), "全部分类");
        awaitNames(f, "薯片");
        // Closing the search clears the text; with 全部分类 still chosen, every goods returns.
        click(f.getView(), R.id.imgClose);
        awaitNames(f, "可乐", "雪碧", "薯片", "散装糖");
    }

    @Test
    public void addRenameAndDeleteCategories() throws Exception {
        MainActivity main = mainWithGoods();
        GoodsManagementFragment f = openWithGoods(main);
        // Drains the uploads started so far, so each later call sees only the actions of one step.
        uploads(main);

        tapCategory(f, "零食");
        click(f.getView(), R.id.btnAddCategory);
        assertTrue(visibleTexts(dialogRoot()).contains("零食"));      // parent of the new category
        type(dialogRoot(), R.id.edCategory, "膨化");
        click(dialogRoot(), R.id.btn_pos);
        // snacks had no children before, so the new category is the first child returned.
        Category puffed = DbUtil.getCategoryDBHelper().queryChild(snacks.getId()).get(0);
        assertEquals("膨化", puffed.getName());
        assertEquals(Arrays.asList("uploadCategory"), uploads(main));

        // Row 0 is 饮料, the first root; a long click opens its edit dialog.
        f.binding.rvGoodsCategory.getChildAt(0).findViewById(R.id.linItemString).performLongClick();
        idle();
        type(dialogRoot(), R.id.edCategory, "酒水饮料");
        click(dialogRoot(), R.id.btn_pos);
        assertEquals("酒水饮料", DbUtil.getCategoryDBHelper().queryById(drinks.getId()).getName());
        assertEquals(Arrays.asList("editCagetory"), uploads(main));

        f.binding.rvGoodsCategory.getChildAt(0).findViewById(R.id.linItemString).performLongClick();
        idle();
        click(dialogRoot(), R.id.btn_neg);                          // 删除
        // This confirmation shows here because 饮料 has both a child category and goods.
        assertTrue(visibleTexts(dialogRoot()).contains("该分类下存在子分类和商品，是否删除此分类？"));
        click(dialogRoot(), R.id.btn_pos);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting marks the category and its child with del_flag "1" instead of removing their
        // rows, and moves their goods to category "0".
        assertEquals("1", DbUtil.getCategoryDBHelper().queryById(drinks.getId()).getDel_flag());
        assertEquals("1", DbUtil.getCategoryDBHelper().queryById(soda.getId()).getDel_flag());
        assertEquals("0", DbUtil.getGoodsDbHelper().queryById(cola.getId()).getCategory_id());
        // The goods update is uploaded before the category update.
        assertEquals(Arrays.asList("editGoods", "editCagetory"), uploads(main));
        assertEquals(Arrays.asList("零食"), rows(f.binding.rvGoodsCategory).subList(0, 1));
        clickText(f.getView(), "默认分类");
        // The goods of the deleted categories now join 散装糖 under 默认分类.
        awaitNames(f, "散装糖", "雪碧", "可乐");
    }

    @Test
    public void moveSelectedGoodsToAnotherCategoryThenDeleteThem() throws Exception {
        MainActivity main = mainWithGoods();
        GoodsManagementFragment f = openWithGoods(main);
        // A convert rule with 可乐 as the bale goods, so deleting 可乐 later has a rule to drop.
        StockConvertRule rule = new StockConvertRule();
        rule.setBale_goods_id(cola.getId());
        rule.setPacket_goods_id("packet");
        rule.setConvert_amount(10);
        DbUtil.getStockConvertRuleDBHelper().insert(rule);
        uploads(main);

        // Switches the list to selection mode; the selected goods are then read from the adapter's
        // getSelectData.
        tap(f.getView(), "选择");
        RecyclerView list = f.mRvGoodsList;
        // Rows 0 and 1 of the full list are 可乐 and 雪碧.
        list.getChildAt(0).performClick();
        idle();
        list.getChildAt(1).performClick();
        idle();
        f.binding.btnChangeCategory.performClick();
        idle();
        // Picking 零食 in the category picker moves the checked goods at once, with no further
        // confirmation.
        tap(dialogRoot(), "零食");
        assertEquals("移动成功", ShadowToast.getTextOfLatestToast());
        assertEquals(snacks.getId(), DbUtil.getGoodsDbHelper().queryById(cola.getId()).getCategory_id());
        // One editGoods upload covers both moved goods.
        assertEquals(Arrays.asList("editGoods"), uploads(main));
        tapCategory(f, "零食");
        // 零食 now holds its own 薯片 plus the two moved goods, so row 1 is 可乐.
        awaitNames(f, "薯片", "可乐", "雪碧");

        list.getChildAt(1).performClick();
        idle();
        f.binding.btnDeleteGoods.performClick();
        idle();
        click(dialogRoot(), R.id.btn_pos);
        assertEquals("1", DbUtil.getGoodsDbHelper().queryById(cola.getId()).getDel_flag());
        // Deleting a goods also drops the convert rules where it is the bale goods, which adds the
        // editStockConvertRule upload.
        assertTrue(DbUtil.getStockConvertRuleDBHelper().queryGoodsConvertRule(cola.getId()).isEmpty());
        assertEquals(Arrays.asList("editGoods", "editStockConvertRule"), uploads(main));
        awaitNames(f, "薯片", "雪碧");

        list.getChildAt(0).performClick();
        idle();
        f.binding.cbAll.performClick();                            // select all keeps the one already checked
        idle();
        // Two equals both remaining goods, so select-all neither doubles 薯片 nor unchecks it.
        assertEquals(2, f.goodsListAdapter.getSelectData().size());
    }

    @Test
    public void createGoodsLooksUpTheBarcodeLocallyThenOnTheServerAndSavesIt() throws Exception {
        MainActivity main = mainWithGoods();
        // A goods that only the server's catalogue holds, under another shop id and with no member
        // price.
        Backend.add("goods", new JSONObject().fluentPut("shopId", "otherShop").fluentPut("barCode", "6905001")
                .fluentPut("name", "矿泉水").fluentPut("unit", "瓶").fluentPut("sellPrice", 2.0).fluentPut("costPrice", 1.2));
        GoodsManagementFragment f = openWithGoods(main);
        tapCategory(f, "饮料");
        // Choosing 碳酸 makes it the category a new goods starts in, as the later category-name
        // check shows.
        tapCategory(f, "碳酸");
        uploads(main);
        clickText(f.getView(), "新建商品");
        CreateGoodsActivity c = started(main, CreateGoodsActivity.class);

        c.binding.edBarCode.setText("6901001");                    // known here: the screen turns to editing 可乐
        enter(c.binding.edBarCode);
        await(() -> "可乐".equals(c.binding.edGoodsName.getText().toString()));
        assertTrue(c.viewModel.isEdit());
        c.binding.edGoodsStockCount.setText("30");                 // 24 to 30 is logged as a change of 6
        tap(c.getWindow().getDecorView(), "保存");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("6", "" + DbUtil.getStockChangeLogDBHelper().queryAll().get(0).getAmount());
        // Drains this edit's uploads, so the new goods' upload is checked alone.
        uploads(c);

        tap(f.getView(), "新建商品");
        CreateGoodsActivity n = started(main, CreateGoodsActivity.class);
        n.binding.edBarCode.setText("6905001");                    // known only to the server's catalogue
        enter(n.binding.edBarCode);
        await(() -> "矿泉水".equals(n.binding.edGoodsName.getText().toString()));
        // Name, unit and prices come from the server record, while the category is the chosen 碳酸.
        // The member price takes the sell price of 2.0.
        assertEquals(Arrays.asList("6905001", "矿泉水", "碳酸", "瓶", "2.0", "1.2", "2.0"), Arrays.asList(
                n.viewModel.getBarcode(), n.viewModel.getName(), n.viewModel.getCategoryName(), n.viewModel.getUnit(),
                n.viewModel.getSellPrice(), n.viewModel.getCostPrice(), n.viewModel.getMemberPrice()));
        n.binding.edGoodsCategory.performClick();
        idle();
        tap(dialogRoot(), "零食");
        tap(n.getWindow().getDecorView(), "瓶");                   // the unit picker
        tap(dialogRoot(), "箱");
        n.binding.edGoodsStockCount.setText("10");
        tap(n.getWindow().getDecorView(), "保存");
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        assertTrue(n.isFinishing());
        Goods water = DbUtil.getGoodsDbHelper().queryBarcode("6905001");
        // Saved prices gain two decimals, so "2.0" becomes "2.00" and "1.2" becomes "1.20". The
        // category and unit are the ones picked, not the server's.
        assertEquals(Arrays.asList("矿泉水", snacks.getId(), "箱", "10", "2.00", "1.20", "2.00"), Arrays.asList(water.getName(),
                water.getCategory_id(), water.getUnit(), "" + water.getStock(), water.getSell_price(), water.getCost_price(),
                water.getMember_price()));
        // There is no uploadStockChangeLog: an opening stock of 10 is not logged.
        assertEquals(Arrays.asList("uploadGoods"), uploads(n));
        awaitNames(f, "可乐");                                     // the list reloads 碳酸
    }

    @Test
    public void editGoodsFromTheListLogsTheStockChangeThenDeleteIt() throws Exception {
        MainActivity main = mainWithGoods();
        GoodsManagementFragment f = openWithGoods(main);
        uploads(main);
        tap(f.mRvGoodsList, "可乐");
        CreateGoodsActivity c = started(main, CreateGoodsActivity.class);
        // The form shows the stored values, with the cost price seeded as "2.00" reading back as
        // "2.0".
        assertEquals(Arrays.asList("6901001", "可乐", "碳酸", "瓶", "24", "3.00", "2.0", "3.00"), Arrays.asList(
                c.viewModel.getBarcode(), c.viewModel.getName(), c.viewModel.getCategoryName(), c.viewModel.getUnit(),
                c.viewModel.getStockCount(), c.viewModel.getSellPrice(), c.viewModel.getCostPrice(), c.viewModel.getMemberPrice()));
        c.binding.edGoodsStockCount.setText("30");
        tap(c.getWindow().getDecorView(), "保存");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(30, DbUtil.getGoodsDbHelper().queryById(cola.getId()).getStock());
        StockChangeLog log = DbUtil.getStockChangeLogDBHelper().queryAll().get(0);
        // The log holds the difference 30 - 24 = 6 and type "2", as recorded for this edit.
        assertEquals(Arrays.asList(cola.getId(), "6", "2"), Arrays.asList(log.getGoods_id(), "" + log.getAmount(), log.getType()));
        assertEquals(Arrays.asList("uploadStockChangeLog"), uploads(c));

        tap(f.mRvGoodsList, "可乐");
        CreateGoodsActivity d = started(main, CreateGoodsActivity.class);
        tap(d.getWindow().getDecorView(), "删除");
        click(dialogRoot(), R.id.btn_pos);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", DbUtil.getGoodsDbHelper().queryById(cola.getId()).getDel_flag());
        // Deleting from the form uploads the convert-rule edit too, although 可乐 has no rule in
        // this test.
        assertEquals(Arrays.asList("editGoods", "editStockConvertRule"), uploads(d));
        // The list drops 可乐 and keeps the other three in their order.
        awaitNames(f, "雪碧", "薯片", "散装糖");
    }

    @Test
    public void batchCreationRefusesKnownBarcodesAndSavesTheNewOnes() throws Exception {
        MainActivity main = mainWithGoods();
        GoodsManagementFragment f = openWithGoods(main);
        uploads(main);
        tap(f.getView(), "批量入库");
        BatchCreateGoodsActivity b = started(main, BatchCreateGoodsActivity.class);
        RecyclerView list = (RecyclerView) b.findViewById(R.id.rvPurchase);
        assertTrue(visibleTexts(b.getWindow().getDecorView()).contains("批量入库"));

        // 6901001 is the stored 可乐, so no row is added.
        scan(b, "6901001");
        assertEquals("此商品已入库", ShadowToast.getTextOfLatestToast());
        scan(b, "6908001");
        // Each new barcode adds one row; waiting on the count keeps the row indexes fixed for
        // fillRow.
        await(() -> lines(list) == 1);
        scan(b, "6908002");
        await(() -> lines(list) == 2);
        // fillRow takes the name, sell price, member price, purchase price and count, so 2.00
        // becomes the cost price.
        fillRow(list, 0, "绿茶", "3.00", "2.80", "2.00", "12");
        fillRow(list, 1, "红茶", "3.50", "3.20", "2.50", "6");
        tap(b.getWindow().getDecorView(), "进货");
        click(dialogRoot(), R.id.btn_pos);
        assertEquals("入库成功", ShadowToast.getTextOfLatestToast());
        Goods tea = DbUtil.getGoodsDbHelper().queryBarcode("6908001");
        // Category "0" shows that batch-created goods land in the default category.
        assertEquals(Arrays.asList("绿茶", "12", "3.00", "2.80", "2.00", "0"), Arrays.asList(tea.getName(), "" + tea.getStock(),
                tea.getSell_price(), tea.getMember_price(), tea.getCost_price(), tea.getCategory_id()));
        assertEquals(6, DbUtil.getGoodsDbHelper().queryBarcode("6908002").getStock());
        // No purchase sheet remains after stocking.
        assertEquals(0, DbUtil.getPurchaseSheetDBHelper().count());
        assertEquals(Arrays.asList("uploadGoods", "editGoods", "uploadStockChangeLog"), uploads(b));
        assertEquals(0, lines(list));
    }

    /**
     * Sets the name, stock, sell price, cost price and member price in that order; in must hold
     * five values.
     */
    private static void fill(CreateGoodsActivity c, String... in) {
        c.binding.edGoodsName.setText(in[0]);
        c.binding.edGoodsStockCount.setText(in[1]);
        c.binding.edSellPrice.setText(in[2]);
        c.binding.edCostPrice.setText(in[3]);
        c.binding.edMemberPrice.setText(in[4]);
    }

    /**
     * Resets the toasts so the checked message comes from this tap, then checks that 6907001 was
     * not stored.
     */
    private static void save(CreateGoodsActivity c) {
        ShadowToast.reset();
        tap(c.getWindow().getDecorView(), "保存");
        assertEquals("请完善商品资料", ShadowToast.getTextOfLatestToast());
        assertNull(DbUtil.getGoodsDbHelper().queryBarcode("6907001"));
    }

    @Test
    public void createRefusesMissingOrMalformedFields() throws Exception {
        MainActivity main = mainWithGoods();
        GoodsManagementFragment f = openWithGoods(main);
        tap(f.getView(), "新建商品");
        CreateGoodsActivity c = started(main, CreateGoodsActivity.class);
        c.binding.edBarCode.setText("6907001");
        enter(c.binding.edBarCode);
        // Waiting on the unit tells that the barcode lookup has finished.
        await(() -> "包".equals(c.viewModel.getUnit()));              // unknown everywhere: a blank new goods

        fill(c, "面包", "5", "3.00", "2.00", "3.00");
        save(c);                                                    // no category picked yet
        c.binding.edGoodsCategory.performClick();
        idle();
        // With a category picked, each following row lacks exactly one field.
        tap(dialogRoot(), "未分类");
        String[][] refused = {
                {"", "5", "3.00", "2.00", "3.00"},                      // no name
                {"面包", "2.5", "3.00", "2.00", "3.00"},                // stock not a whole number
                {"面包", "5", "3.00", "2.00", ""},                      // no member price
        };
        for (String[] in : refused) {
            fill(c, in);
            save(c);
        }
        // Completes the last refused row, which lacked only the member price.
        c.binding.edMemberPrice.setText("2.80");
        tap(c.getWindow().getDecorView(), "保存");
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        assertEquals("未分类", c.viewModel.getCategoryName());
        // Stock 5 comes from the form.
        assertEquals(5, DbUtil.getGoodsDbHelper().queryBarcode("6907001").getStock());
        assertTrue(DbUtil.getStockChangeLogDBHelper().queryAll().isEmpty());   // a new goods' opening stock is no change
    }
}
