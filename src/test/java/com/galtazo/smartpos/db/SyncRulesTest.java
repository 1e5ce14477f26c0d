/*
 * Tests how GoodsDBHelper separates unsynced rows from synced ones, how insertOrReplace treats a
 * local edit versus a server copy, and when needSync prefers a server copy over the local row.
 */
package com.galtazo.smartpos.db;

import com.galtazo.model.entity.cashier.GoodsModel;
import com.galtazo.smartpos.db.dbhelper.GoodsDBHelper;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.util.DbUtil;
import com.melvetix.utils.DateUtils;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Upload rules: a row is "not yet uploaded" while its sync_time is null; a synced row counts as
 * edited since the last sync when its update_time is later than its sync_time (the check the
 * upload service applies to queryEditedList).
 */
public class SyncRulesTest extends DbTestBase {
    private GoodsDBHelper helper;
    private Goods synced;

    @Before
    public void rows() {
        goods("fresh", SHOP, "Tea", "1", null, "0", at(0));
        goods("otherShop", "S2", "Tea", "2", null, "0", at(0));
        // The synced row gets equal sync and update times at(5), which makes it synced but not
        // edited. It is written through the DAO, so the times stay exactly as set.
        synced = goods("synced", SHOP, "Milk", "3", null, "0", at(0));
        synced.setSync_time(at(5));
        synced.setUpdate_time(at(5));
        session.getGoodsDao().update(synced);
        helper = DbUtil.getGoodsDbHelper();
    }

    @Test
    public void unsyncedRowsAreTheUploadBacklogAndSyncedOnesTheEditCandidates() {
        // The other shop's unsynced row is not part of this shop's backlog.
        assertEquals(Collections.singletonList("fresh"), ids(helper.queryUnLoadList()));
        // queryEditedList returns this synced row even though it is not edited; the time check
        // below shows that.
        List<Goods> edited = helper.queryEditedList();
        assertEquals(Collections.singletonList("synced"), ids(edited));
        assertFalse(DateUtils.dateAgtDateB(edited.get(0).getUpdate_time(), edited.get(0).getSync_time()));
    }

    @Test
    public void localEditMarksRowEditedWhileServerCopyMarksItSynced() {
        Goods edit = copyOf(synced, "Milk 1L");
        // A local write (false) stamps OPERATOR as the updater and sets an update time later than
        // the sync time.
        helper.insertOrReplace(edit, false);
        Goods row = session.getGoodsDao().load("synced");
        assertEquals(OPERATOR, row.getUpdate_by());
        assertTrue(DateUtils.dateAgtDateB(row.getUpdate_time(), row.getSync_time()));

        Goods server = copyOf(synced, "Milk 2L");
        server.setUpdate_time(at(100));
        server.setSync_time(at(100));
        // A server write (true) keeps the sent times, both at(100), so the row reads as synced and
        // unedited.
        helper.insertOrReplace(server, true);
        row = session.getGoodsDao().load("synced");
        assertEquals("Milk 2L", row.getName());
        assertFalse(DateUtils.dateAgtDateB(row.getUpdate_time(), row.getSync_time()));
        // Neither write added the synced row to the backlog, so only "fresh" remains.
        assertTrue(helper.queryUnLoadList().size() == 1);
    }

    @Test
    public void serverCopyIsTakenOnlyWhenNewerThanLocalSyncAndUpdate() {
        GoodsModel server = new GoodsModel();
        // With no local row, the server copy is taken.
        assertTrue(helper.needSync(null, server));
        assertTrue(helper.needSync(synced, server));                // no server time
        server.setUpdateTime(at(6));
        // at(6) is later than both local times, which are at(5), so the server copy wins.
        assertTrue(helper.needSync(synced, server));
        synced.setUpdate_time(at(7));                              // edited locally after that
        assertFalse(helper.needSync(synced, server));
        server.setUpdateTime(at(5));
        synced.setUpdate_time(at(5));
        assertFalse(helper.needSync(synced, server));              // equal times are not newer
    }

    /**
     * Copies g with the new name, a null sync time and "2.00" in the price argument that follows
     * the sell price.
     */
    private static Goods copyOf(Goods g, String name) {
        return new Goods(g.getId(), g.getDel_flag(), g.getCreate_time(), g.getUpdate_time(), null,
                g.getCreate_by(), g.getUpdate_by(), g.getShop_id(), name, g.getBar_code(),
                g.getCategory_id(), g.getStock(), g.getSell_price(), "2.00", g.getMember_price(),
                g.getUnit(), g.getSpec(), g.getHelp_code(), g.getMonthly_sale_amount(), null);
    }

    private static List<String> ids(List<Goods> list) {
        List<String> ids = new java.util.ArrayList<>();
        for (Goods g : list) {
            ids.add(g.getId());
        }
        return ids;
    }
}
