package com.galtazo.smartpos.db.util;

import android.database.Cursor;

import com.galtazo.smartpos.db.entity.DaoMaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 数据库升级: keeps the rows of the given tables across a schema change. Each table is copied to
 * a temporary table, dropped and made again from its DAO, and the columns both versions have are
 * copied back; columns that only the new schema has get NULL, or 0 when they are NOT NULL
 * numbers. Tables not passed in keep their schema and rows; tables missing from the old database
 * are created.
 */
public class MigrationHelper {

    /**
     * Each table is copied to its name plus this suffix, so a table of that name would be replaced
     * and then dropped.
     */
    private static final String TEMP_SUFFIX = "_TEMP";

    private static MigrationHelper instance;

    public static MigrationHelper getInstance() {
        if (instance == null) {
            instance = new MigrationHelper();
        }
        return instance;
    }

    /**
     * Order matters: every old table is copied before any DAO drops its table, and data is
     * restored only after all tables exist again.
     */
    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }
        // Tables that did not exist before have nothing to copy back.
        List<Boolean> existed = new ArrayList<>();
        for (DaoConfig config : configs) {
            boolean exists = tableExists(db, config.tablename);
            existed.add(exists);
            if (exists) {
                String temp = config.tablename + TEMP_SUFFIX;
                // Clears a temporary copy left from an earlier run on this connection.
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                // CREATE TABLE AS SELECT copies rows and column names only, without keys,
                // constraints or indexes.
                db.execSQL("CREATE TEMPORARY TABLE \"" + temp + "\" AS SELECT * FROM \"" + config.tablename + "\"");
            }
        }
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // Generated greenDAO signatures: dropTable(db, ifExists) and createTable(db,
            // ifNotExists), so this drops if present and then creates unconditionally.
            callStatic(daoClass, "dropTable", db, true);
            callStatic(daoClass, "createTable", db, false);
        }
        // With ifNotExists true this only adds tables missing from the old database; tables just
        // made again are left alone.
        DaoMaster.createAllTables(db, true);
        for (int i = 0; i < configs.size(); i++) {
            if (existed.get(i)) {
                restoreData(db, configs.get(i));
            }
        }
    }

    /**
     * Only permanent tables are listed in sqlite_master, so the temporary copies never count. The
     * name must match exactly.
     */
    private boolean tableExists(Database db, String tableName) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private void restoreData(Database db, DaoConfig config) {
        String temp = config.tablename + TEMP_SUFFIX;
        List<String> oldColumns;
        // LIMIT 0 reads the column names of the copy without reading rows.
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + temp + "\" LIMIT 0", null);
        try {
            oldColumns = Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
        StringBuilder into = new StringBuilder();
        StringBuilder select = new StringBuilder();
        for (Property property : config.properties) {
            String value;
            // Columns are matched by exact name, so a renamed column loses its data.
            if (oldColumns.contains(property.columnName)) {
                value = "\"" + property.columnName + "\"";
            } else if (property.type.isPrimitive()) {
                value = "0";
            } else {
                continue;
            }
            if (into.length() > 0) {
                into.append(',');
                select.append(',');
            }
            into.append('"').append(property.columnName).append('"');
            select.append(value);
        }
        // With no column to copy, nothing is inserted, but the copy is still dropped.
        if (into.length() > 0) {
            db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + into + ") SELECT " + select
                    + " FROM \"" + temp + "\"");
        }
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }

    /**
     * Any reflection or SQL failure stops migrate at this step, with the DAO and method named in
     * the message.
     */
    private void callStatic(Class<? extends AbstractDao<?, ?>> daoClass, String method, Database db, boolean flag) {
        try {
            daoClass.getMethod(method, Database.class, boolean.class).invoke(null, db, flag);
        } catch (Exception e) {
            throw new RuntimeException(daoClass.getSimpleName() + "." + method + " failed", e);
        }
    }
}
