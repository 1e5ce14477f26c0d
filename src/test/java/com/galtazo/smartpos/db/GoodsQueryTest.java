/*
 * Tests GoodsDBHelper lookups on rows written by the base class's goods(...) helper. An exact
 * barcode lookup must pick the earliest live goods of the current shop. The fuzzy search must
 * return each match once, with barcode matches before name matches before pinyin matches.
 */
package com.galtazo.smartpos.db;

import com.galtazo.smartpos.db.dbhelper.GoodsDBHelper;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class GoodsQueryTest extends DbTestBase {

    @Test
    public void barcodeLookupTakesEarliestLiveGoodsOfCurrentShop() {
        // The rows go in out of time order ("later" before "first"), so the expected "first" comes
        // from the times and not from insertion order. The other-shop row and the deleted ("1")
        // row must be skipped.
        goods("otherShop", "S2", "Cola", "690", null, "0", at(0));
        goods("deleted", SHOP, "Cola", "690", null, "1", at(1));
        goods("later", SHOP, "Cola", "690", null, "0", at(3));
        goods("first", SHOP, "Cola", "690", null, "0", at(2));
        GoodsDBHelper helper = DbUtil.getGoodsDbHelper();

        // Surrounding spaces are trimmed. "69" below is only a prefix of "690" and finds nothing,
        // so the barcode match is exact.
        assertEquals("first", helper.queryGoods(" 690 ").getId());
        assertEquals("first", helper.queryBarcode("690").getId());
        assertNull(helper.queryGoods("69"));
    }

    @Test
    public void fuzzySearchMatchesBarcodeThenNameThenPinyinOnceEach() {
        GoodsDBHelper helper = DbUtil.getGoodsDbHelper();
        Goods cola = new Goods();
        cola.setName("可乐");
        cola.setBar_code("690123");
        helper.insertOrReplace(cola);                       // local insert stores "kele kl" as pinyin
        goods("candy", SHOP, "kele candy", "777", "kele candy kc", "0", at(1));
        goods("sprite", SHOP, "雪碧", "690456", "xuebi xb", "0", at(2));
        goods("deleted", SHOP, "可乐", "888", "kele kl", "1", at(3));
        goods("otherShop", "S2", "可乐", "999", "kele kl", "0", at(4));

        // candy matches by name and the cola by the pinyin stored on insert, and the name match
        // comes first. The deleted and other-shop rows never appear for any query.
        assertEquals(Arrays.asList("candy", cola.getId()), ids(helper.queryGoodsBlur(" kele ")));
        assertEquals(Arrays.asList(cola.getId()), ids(helper.queryGoodsBlur("kl")));
        assertEquals(Arrays.asList(cola.getId(), "sprite"), ids(helper.queryGoodsBlur("690")));
        assertEquals(Arrays.asList(cola.getId()), ids(helper.queryGoodsBlur("可乐")));
    }

    private static List<String> ids(List<Goods> list) {
        List<String> ids = new ArrayList<>();
        for (Goods g : list) {
            ids.add(g.getId());
        }
        return ids;
    }
}
