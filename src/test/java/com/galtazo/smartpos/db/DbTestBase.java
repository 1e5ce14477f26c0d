/*
 * Gives each database test a new session and a new application object, in a fixed order. First the
 * helper and the session are opened. The session is then installed in a newly built
 * BaseApplication, which is published as the static instance. After that the DbUtil caches are
 * emptied and the sync row is seeded. The helper is closed after every test. Subclasses create
 * rows with goods(), and get repeatable timestamps from at().
 */
package com.galtazo.smartpos.db;

import android.app.Application;

import com.galtazo.model.entity.login.ShopModel;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.common.Constant;
import com.galtazo.smartpos.db.dbhelper.MyOpenHelper;
import com.galtazo.smartpos.db.entity.DaoMaster;
import com.galtazo.smartpos.db.entity.DaoSession;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.Staff;
import com.galtazo.smartpos.db.entity.SyncData;
import com.galtazo.smartpos.db.util.DbUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Opens the app database the way BaseApplication.initDatabase does (MyOpenHelper + DaoMaster) on a
 * real SQLite file, and wires a BaseApplication instance (shop "S1", operator "OP") into the
 * static accessors the helpers use. DbUtil's cached helpers are cleared so each test gets fresh
 * DAOs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class DbTestBase {
    protected static final String SHOP = "S1";
    protected static final String OPERATOR = "OP";

    protected MyOpenHelper<?> openHelper;
    protected DaoSession session;

    @Before
    public void openDatabase() throws Exception {
        openHelper = new MyOpenHelper<>(RuntimeEnvironment.getApplication(), Constant.DB_NAME, null);
        // The session is created before the application is wired, because setField installs this
        // same session.
        session = new DaoMaster(openHelper.getWritableDb()).newSession();

        // Builds the application object by direct construction only, so none of its lifecycle
        // callbacks run.
        BaseApplication app = newInstance(BaseApplication.class);
        setField(app, "daoSession", session);
        // The target is null because instance is a static field.
        setField(null, "instance", app);
        ShopModel shop = new ShopModel();
        shop.setId(SHOP);
        app.getUserModel().setmShopModel(shop);
        Staff staff = new Staff();
        staff.setId(OPERATOR);
        staff.setName("Operator");
        app.getUserModel().setStaff(staff);

        for (Field f : DbUtil.class.getDeclaredFields()) {
            // Primitive fields are skipped, since setting null on a primitive field throws. Every
            // other static field is cleared, so a static final reference field would make this
            // step fail.
            if (Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
        // SyncDBHelper expects one row per shop; the helpers stamp it after server writes.
        SyncData syncData = new SyncData();
        syncData.setId("sync-" + SHOP);
        syncData.setShop_id(SHOP);
        session.getSyncDataDao().insert(syncData);
    }

    @After
    public void closeDatabase() {
        openHelper.close();
    }

    private static <T> T newInstance(Class<T> type) throws Exception {
        // Reads the no-argument constructor and makes it accessible, so it can be called even when
        // it is not public.
        java.lang.reflect.Constructor<T> c = type.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    private static void setField(BaseApplication target, String name, Object value) throws Exception {
        Field f = BaseApplication.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    protected static Date at(long minutes) {
        // Counts whole minutes from a fixed base instant. For example, at(90) is 1500000000000 +
        // 5400000 ms.
        return new Date(1500000000000L + minutes * 60000L);
    }

    protected Goods goods(String id, String shop, String name, String barCode, String pinyin,
            String delFlag, Date created) {
        // Passes the created date twice and OPERATOR twice, with fixed price strings and counts.
        // The row is inserted straight away, so queries can find it.
        Goods g = new Goods(id, delFlag, created, created, null, OPERATOR, OPERATOR, shop, name,
                barCode, null, 5, "3.00", "2.00", "2.80", null, null, null, 0, pinyin);
        session.getGoodsDao().insert(g);
        return g;
    }
}
