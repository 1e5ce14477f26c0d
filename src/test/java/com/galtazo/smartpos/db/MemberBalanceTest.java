/*
 * Tests that MemberCardBalanceLogDBHelper.insertBalanceLog both stores a log row and applies the
 * signed amount to card C1, which starts with balance "10.00". Amount type "2" also adds points
 * and writes a point log.
 */
package com.galtazo.smartpos.db;

import com.galtazo.smartpos.db.dbhelper.MemberCardBalanceLogDBHelper;
import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.db.entity.MemberCardBalanceLog;
import com.galtazo.smartpos.db.entity.MemberCardPointLog;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MemberBalanceTest extends DbTestBase {
    private MemberCardBalanceLogDBHelper helper;

    @Before
    public void card() {
        session.getMemberCardDao().insert(new MemberCard("C1", "0", at(0), at(0), at(0), "X", "X", SHOP,
                null, null, "138", "Ann", "10.00", 0, null, "1000000", null, null, "0"));
        helper = DbUtil.getMemberCardBalanceLogDBHelper();
    }

    @Test
    public void balanceLogIsStoredAndAddedToTheCard() {
        helper.insertBalanceLog("C1", "138", 20.5f, "1", "1");
        helper.insertBalanceLog("C1", "138", -5f, "3", "1");

        // Clearing the session drops cached entities, so load reads what the helper actually wrote
        // to the database.
        session.clear();
        MemberCard card = session.getMemberCardDao().load("C1");
        // 10.00 + 20.50 - 5.00 = 25.50.
        assertEquals("25.50", card.getBalance());
        assertEquals(OPERATOR, card.getUpdate_by());
        assertTrue(card.getUpdate_time().after(card.getSync_time()));   // now counts as edited
        List<MemberCardBalanceLog> logs = helper.queryUnLoadList();
        assertEquals(2, logs.size());
        // The two logs are not assumed to come back in insertion order, so the top-up is picked by
        // its type "1".
        MemberCardBalanceLog topUp = "1".equals(logs.get(0).getType()) ? logs.get(0) : logs.get(1);
        assertEquals("20.50", topUp.getBalace());
        assertEquals(SHOP, topUp.getShop_id());
        assertEquals(OPERATOR, topUp.getCreate_by());
        // Types "1" and "3" write no point log.
        assertTrue(session.getMemberCardPointLogDao().loadAll().isEmpty());
        assertNotNull(DbUtil.getSyncDataDBHelper().queryLastUpdate().getMember_card_balance_log_sync_time());
    }

    @Test
    public void amountTypeTwoAlsoLogsTenPointsPerWholeUnit() {
        helper.insertBalanceLog("C1", "138", 23.7f, "2", "1");

        session.clear();
        MemberCard card = session.getMemberCardDao().load("C1");
        assertEquals("33.70", card.getBalance());
        // Points are ten per whole unit: 23.7 keeps 23, and 23 times 10 is 230. The balance is
        // 10.00 + 23.70 = 33.70.
        assertEquals(230, card.getPoint());
        List<MemberCardPointLog> points = session.getMemberCardPointLogDao().loadAll();
        assertEquals(1, points.size());
        assertEquals(230, points.get(0).getPoint());
        assertEquals("C1", points.get(0).getMember_card_id());
        // The new point log has no sync time, so it counts as not yet uploaded.
        assertNull(points.get(0).getSync_time());
    }
}
