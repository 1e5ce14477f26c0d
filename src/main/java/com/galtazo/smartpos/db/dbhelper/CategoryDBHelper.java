/*
 * Holds the product categories of the current shop in greenDAO. It answers lookups by id, by a
 * batch of ids, and by parent for building the tree, and it tells the server sync process which
 * rows to send or accept. Incoming data goes through insertOrReplace, which updates the row with
 * the same Id or falls to insert. Only a server-sourced insert also records a category sync time
 * through the sync-data helper from DbUtil.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.model.entity.login.CategoryModel;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.Category;
import com.galtazo.smartpos.db.entity.CategoryDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

public class CategoryDBHelper extends BaseDBHelper<Category, Long> {
    public CategoryDBHelper(AbstractDao mDao) {
        super(mDao);
    }

    public List<Category> queryAll() {
        // Returns the shop's categories whose delete flag is anything but "1".
        return BaseApplication.getBaseApplication().getDaoInstant().getCategoryDao().queryBuilder()
                .where(CategoryDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                        CategoryDao.Properties.Del_flag.notEq("1"))
                .list();
    }

    @Override
    public Category queryById(String categoryId) {
        // Returns null when nothing matches, and greenDAO's unique() throws when more than one row
        // matches.
        return BaseApplication.getBaseApplication().getDaoInstant().getCategoryDao().queryBuilder().where(CategoryDao.Properties.Id.eq(categoryId), CategoryDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
    }

    /**
     * Fetches all requested ids with a single IN query and keys the results by id. Ids with no row
     * are simply missing from the map.
     */
    public Map<String, Category> queryById(List<String> itemIdList) {

        Map<String, Category> itemMap = new HashMap<>();

        try {
            List<Category> itemList = new ArrayList<>();
            // Any exception, including one from the query itself, is swallowed, so the caller gets
            // the map as far as it was filled, or an empty map.
            itemList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getCategoryDao().queryBuilder()
                    .where(CategoryDao.Properties.Id.in(itemIdList),
                            CategoryDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());

            for (Category item : itemList) {
                itemMap.put(item.getId(), item);
            }
        } catch (Exception e) {
        }
        return itemMap;
    }

    public Category queryService(String id){
        // Runs the same Id-and-shop lookup as queryById.
        return BaseApplication.getBaseApplication().getDaoInstant().getCategoryDao().queryBuilder().where(CategoryDao.Properties.Id.eq(id), CategoryDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
    }

    public List<Category> queryParent() {
        return BaseApplication.getBaseApplication().getDaoInstant().getCategoryDao().queryBuilder()
                .where(CategoryDao.Properties.Parent_id.eq("0"),
                        CategoryDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                        CategoryDao.Properties.Del_flag.notEq("1"))
                .list();
    }

    public List<Category> queryChild(String parentId) {
        return BaseApplication.getBaseApplication().getDaoInstant().getCategoryDao().queryBuilder()
                .where(CategoryDao.Properties.Parent_id.eq(parentId),
                        CategoryDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                        CategoryDao.Properties.Del_flag.notEq("1"))
                .list();
    }

    public boolean needSync(Category dbCategory, CategoryModel serviceItem) {
        // Sync is needed when there is no local row or the server gives no update time. Otherwise
        // DateUtils.dateAgtDateB must hold for the server update time against both the local sync
        // time and the local update time. The null check on dbCategory comes first, so its getters
        // are never called on null.
        return dbCategory == null
                    || serviceItem.getUpdateTime() == null
                    || (DateUtils.dateAgtDateB(serviceItem.getUpdateTime(), dbCategory.getSync_time()) && DateUtils.dateAgtDateB(serviceItem.getUpdateTime(), dbCategory.getUpdate_time()));
    }

    public List<Category> queryUnLoadList() {
        List<Category> unloadList = new ArrayList<>();

        try {
            // These are rows never stamped with a sync time. Errors yield an empty list.
            unloadList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getCategoryDao().queryBuilder()
                    .where(CategoryDao.Properties.Sync_time.isNull(),
                            CategoryDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
        } catch (Exception e) {
        }

        return unloadList;
    }

    public List<Category> queryEditedList(){
        List<Category> unloadList = new ArrayList<>();

        try {
            // Every shop row that already has a sync time is returned. Errors yield an empty list.
            unloadList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getCategoryDao().queryBuilder()
                    .where(CategoryDao.Properties.Sync_time.isNotNull(),
                            CategoryDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
        } catch (Exception e) {
        }

        return unloadList;
    }

    public void insertOrReplace(Category item) {
        insertOrReplace(item, false);
    }

    @Override
    public void insertOrReplace(Category newObj, boolean isFormService){

        Category oldCategory = null;
        try {
            // A failure here is swallowed and leaves oldCategory null, which routes the object to
            // insert.
            oldCategory = BaseApplication.getBaseApplication().getDaoInstant().getCategoryDao().queryBuilder().where(CategoryDao.Properties.Id.eq(newObj.getId()), CategoryDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
        } catch (Exception e) {
        }

        if (oldCategory == null) {
            DebugUtils.printLogE("插入一条数据库信息:商品分类");
            insert(newObj, isFormService);
        } else {
            DebugUtils.printLogE("存在一条数据库信息：商品分类");
            // Name, parent, delete flag and audit fields are copied onto the stored row.
            oldCategory.setName(newObj.getName());
            oldCategory.setParent_id(newObj.getParent_id());
            oldCategory.setDel_flag(newObj.getDel_flag());
            oldCategory.setUpdate_time(newObj.getUpdate_time());
            oldCategory.setUpdate_by(newObj.getUpdate_by());

            // A local edit restamps the update time and operator. Server data keeps the copied
            // audit values and adds its sync time.
            if(!isFormService){
                oldCategory.setUpdate_time(new Date());
                oldCategory.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            } else {
                oldCategory.setSync_time(newObj.getSync_time());
            }

            BaseApplication.getBaseApplication().getDaoInstant().getCategoryDao().update(oldCategory);
        }
    }

    public void insert(Category item) {
        insert(item, false);
    }

    public void insert(Category item, boolean isFormService) {

        if(!isFormService){
            // Local inserts get a 32-character hyphen-free UUID, the shop id, delete flag "0", and
            // identical create and update stamps.
            item.setId(UUID.randomUUID().toString().replace("-",""));
            item.setShop_id(BaseApplication.getBaseApplication().getShopId());
            item.setDel_flag("0");
            item.setCreate_time(new Date());
            item.setUpdate_time(item.getCreate_time());
            item.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            item.setUpdate_by(item.getCreate_by());
        }

        insertDB(item);

        // The category sync time is recorded only here, after a server-sourced insert. The update
        // branch of insertOrReplace does not record it.
        if(isFormService){
            DbUtil.getSyncDataDBHelper().updateCategorySyncTime(new Date());
        }
    }
}
