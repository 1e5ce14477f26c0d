/*
 * Tests StockConvertRuleDBHelper on three live rules of the current shop, one deleted rule and one
 * rule of another shop. It covers the packet lookup, the list of rules that touch a goods from
 * either side, and the conflict check, which skips the rule named by its third argument.
 */
package com.galtazo.smartpos.db;

import com.galtazo.smartpos.db.dbhelper.StockConvertRuleDBHelper;
import com.galtazo.smartpos.db.entity.StockConvertRule;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StockConvertRuleTest extends DbTestBase {
    private StockConvertRuleDBHelper helper;

    @Before
    public void rules() {
        rule("R1", SHOP, "0", "BOX", "CAN", 24);
        rule("R2", SHOP, "0", "CASE", "BOX", 4);
        rule("R3", SHOP, "0", "CRATE", "BOTTLE", 12);
        rule("old", SHOP, "1", "PACK", "CAN", 6);
        rule("otherShop", "S2", "0", "TRAY", "CAN", 12);
        helper = DbUtil.getStockConvertRuleDBHelper();
    }

    @Test
    public void packetLookupFindsTheLiveRuleOfTheShop() {
        // CAN is the packet of R1, of the deleted "old" rule and of the other shop's rule, and
        // only R1 counts.
        StockConvertRule rule = helper.queryPacketGoodsconvertRule("CAN");
        assertEquals("R1", rule.getId());
        assertEquals(24, rule.getConvert_amount());
        // CASE appears only as a bale (in R2), and this lookup matches the packet side only.
        assertNull(helper.queryPacketGoodsconvertRule("CASE"));
    }

    @Test
    public void goodsRulesCoverBothSidesAndConflictsIgnoreTheRuleItself() {
        List<String> ids = new ArrayList<>();
        // BOX is the bale of R1 and the packet of R2, so both come back. The ids are sorted
        // because their order is not checked.
        for (StockConvertRule r : helper.queryGoodsConvertRule("BOX")) {
            ids.add(r.getId());
        }
        Collections.sort(ids);
        assertEquals(java.util.Arrays.asList("R1", "R2"), ids);
        assertTrue(helper.queryRuleExist("BOTTLE", "CRATE", "new"));  // swapped pair of R3
        assertTrue(helper.queryRuleExist("CRATE", "JAR", "new"));     // same bale goods
        assertTrue(helper.queryRuleExist("CRATE", "CAN", "new"));     // two rules: R3's bale, R1's packet
        assertFalse(helper.queryRuleExist("CRATE", "BOTTLE", "R3"));  // the rule being edited
        assertFalse(helper.queryRuleExist("PACK", "JAR", "new"));     // only a deleted rule
        assertFalse(helper.queryRuleExist("TRAY", "JAR", "new"));     // only another shop's rule
    }

    /**
     * Builds a rule with no sync time and the given delete flag, bale, packet and amount. It is
     * created and updated at at(0) by OPERATOR.
     */
    private void rule(String id, String shop, String del, String bale, String packet, int amount) {
        session.getStockConvertRuleDao().insert(new StockConvertRule(id, del, at(0), at(0), null,
                OPERATOR, OPERATOR, shop, bale, packet, amount));
    }
}
