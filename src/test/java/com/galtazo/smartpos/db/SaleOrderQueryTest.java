/*
 * Tests SaleOrderDBHelper date-range and source queries on seven orders created between at(9) and
 * at(41). Both range bounds are inclusive and other shops are excluded. Where the tests check
 * order, results come newest first.
 */
package com.galtazo.smartpos.db;

import com.galtazo.smartpos.db.dbhelper.SaleOrderDBHelper;
import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SaleOrderQueryTest extends DbTestBase {
    private SaleOrderDBHelper helper;

    @Before
    public void orders() {
        order("local1", SHOP, "2", "1", 10, OPERATOR);
        order("online1", SHOP, "1", "1", 20, OPERATOR);   // closed order of another source
        order("online0", SHOP, "1", "0", 30, OPERATOR);   // open order of source "1"
        order("local2", SHOP, "2", "1", 40, "X");         // end bound, other operator
        order("tooLate", SHOP, "2", "1", 41, OPERATOR);
        order("tooEarly", SHOP, "1", "0", 9, OPERATOR);
        order("otherShop", "S2", "2", "1", 20, OPERATOR);
        helper = DbUtil.getSaleOrderDBHelper();
    }

    @Test
    public void dateRangeIsInclusiveAndScopedToShop() {
        // With source "2" the range gives the shop's three closed orders, online1 included, newest
        // first. The open online0 is left out.
        assertEquals(Arrays.asList("local2", "online1", "local1"),
                ids(helper.querySaleOrderList(at(10), at(40), "2")));
        // The all-orders variant ignores operator and status. The ids are sorted because the order
        // of its results is not asserted.
        assertEquals(Arrays.asList("local1", "local2", "online0", "online1"),
                sorted(helper.queryAllSaleOrderList(at(10), at(40))));
        // The two-argument variant drops local2, the only order by operator "X".
        assertEquals(Arrays.asList("local1", "online0", "online1"),
                sorted(helper.querySaleOrderList(at(10), at(40))));
    }

    @Test
    public void bySourceLocalTakesAllButOtherSourcesOnlyOpenOrders() {
        assertEquals(Collections.singletonList("online0"),
                ids(helper.querySaleOrderList(at(10), at(40), "1")));
        // Without a date range, source "1" yields only open orders: tooEarly is included and the
        // closed online1 is not. Source "2" below yields every order of that source in the shop,
        // newest first.
        assertEquals(Arrays.asList("online0", "tooEarly"), ids(helper.queryAll("1")));
        assertEquals(Arrays.asList("tooLate", "local2", "local1"), ids(helper.queryAll("2")));
    }

    /**
     * The serial is set to the id, and operator_id and create_by both get the given operator, so
     * operator filters apply to the row.
     */
    private void order(String id, String shop, String source, String status, long minute, String operator) {
        SaleOrder o = new SaleOrder();
        o.setId(id);
        o.setShop_id(shop);
        o.setSerial(id);
        o.setOrder_source(source);
        o.setStatus(status);
        o.setCreate_time(at(minute));
        o.setOperator_id(operator);
        o.setCreate_by(operator);
        session.getSaleOrderDao().insert(o);
    }

    private static List<String> ids(List<SaleOrder> list) {
        List<String> ids = new ArrayList<>();
        for (SaleOrder o : list) {
            ids.add(o.getId());
        }
        return ids;
    }

    private static List<String> sorted(List<SaleOrder> list) {
        List<String> ids = ids(list);
        Collections.sort(ids);
        return ids;
    }
}
