/*
 * Reads and writes goods rows through the application-wide greenDAO session, scoping most queries
 * to the current shop id and, in many lookups, excluding rows whose Del_flag is "1". Lookups by
 * id, bar code, category and fuzzy text return empty results or null rather than throwing in most
 * paths, though a few methods let exceptions reach the caller. Writes go through insertOrReplace,
 * which either inserts a new row or copies selected fields onto the stored one. The isFormService
 * flag separates local edits from rows delivered by the server: local edits get a fresh id and
 * operator and time stamps, while server rows keep their own identity and record a sync time. A
 * null Sync_time marks a row not yet uploaded, and queryUnLoadList and queryEditedList split the
 * shop's goods on that column.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.blankj.utilcode.utils.PinyinUtils;
import com.blankj.utilcode.utils.StringUtils;
import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.FormatUtil;
import com.galtazo.model.entity.cashier.GoodsModel;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.common.evenbus.MsgSync;
import com.galtazo.smartpos.common.utils.GsonUtil;
import com.galtazo.smartpos.db.entity.Category;
import com.galtazo.smartpos.db.entity.Goods;
import com.galtazo.smartpos.db.entity.GoodsDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;

/**
 * Queries use the DAO from the application session rather than the one given to the constructor;
 * insertDB and insertOrReplaceList, used for writes, are inherited from the base helper.
 */
public class GoodsDBHelper extends BaseDBHelper<Goods,Long> {
    public GoodsDBHelper(AbstractDao pDao) {
        super(pDao);
    }

    /**
     * Any exception from the query is swallowed and replaced by an empty list, so callers get a
     * list in every case.
     */
    public List<Goods> queryAll() {
        List<Goods> goodsList;
        try {
            goodsList = BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                    .queryBuilder()
                    .where(GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                            ,GoodsDao.Properties.Del_flag.notEq("1"))
                    .list();
        } catch (Exception e) {
            goodsList = new ArrayList<>();
        }
        return goodsList;
    }

    /**
     * Unlike queryEditedList, no shop or deletion filter is applied here, and query exceptions
     * reach the caller.
     */
    public List<Goods> queryAllSyncGoods() {
        List<Goods> goodsList = BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                .queryBuilder().where(GoodsDao.Properties.Sync_time.isNotNull())
                .list();

        return goodsList;
    }

    @Override
    public Goods queryById(String id) {
        Goods item = null;
        try {
            // The literal id "nobarcode" is matched across all shops. Every other id must also
            // belong to the current shop. A null id throws at equals, and unique() throws when
            // several rows match; the catch turns both cases into a null result.
            if (id.equals("nobarcode")) {
                item = BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                        .queryBuilder().where(GoodsDao.Properties.Id.eq(id)).unique();
            } else {
                item = BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                        .queryBuilder().where(GoodsDao.Properties.Id.eq(id)
                                , GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                        .unique();
            }
        } catch (Exception e) {
        }
        return item;
    }
    /**
     * Ids that are not found, or that belong to another shop, are simply absent from the map. If
     * the query fails, the map is returned empty because nothing has been put into it yet.
     */
    public Map<String,Goods> queryById(List<String> itemIdList) {
        Map<String, Goods> stringGoodsMap = new HashMap<>();

        try {
            List<Goods> deductionTypeList = new ArrayList<>();
            deductionTypeList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                    .queryBuilder().where(GoodsDao.Properties.Id.in(itemIdList),
                            GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
            for (Goods shopSubject:deductionTypeList
                    ) {
                stringGoodsMap.put(shopSubject.getId(),shopSubject);
            }
        } catch (Exception e) {
        }

        return stringGoodsMap;
    }

    /**
     * Bar codes shared by several rows yield several entries, and deleted rows are not filtered
     * out. Any failure returns an empty list.
     */
    public List<Goods> queryByIdBarCode(List<String> barCodeList) {
        List<Goods> itemList = new ArrayList<>();

        try {

            itemList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                    .queryBuilder().where(GoodsDao.Properties.Bar_code.in(barCodeList),
                            GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
        } catch (Exception e) {
        }

        return itemList;
    }


    /**
     * 根据条码查找商品
     *
     * @param barcode
     */
    public Goods queryGoods(String barcode) {
        Goods goods = null;
        try {

            // Trimming first lets " 123 " match a stored bar code "123". A null barcode throws
            // here, and the method then returns null.
            barcode = barcode.trim();
            if (barcode.equals("nobarcode")) {
                goods = BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                        .queryBuilder()
                        .where(GoodsDao.Properties.Bar_code.eq(barcode))
                        .unique();
            } else {
                // Several rows of one shop can carry the same bar code, so the list is sorted by
                // Create_time and the oldest row is taken; unique() would throw instead.
                List<Goods> goodsList = BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                        .queryBuilder()
                        .where(GoodsDao.Properties.Bar_code.eq(barcode)
                                ,GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                                ,GoodsDao.Properties.Del_flag.notEq("1"))
                        .orderAsc(GoodsDao.Properties.Create_time).list();
                if (goodsList != null && goodsList.size() > 0) {
                    goods = goodsList.get(0);
                }
            }
        } catch (Exception e) {
        }
        return goods;
    }

    /**
     * Same matching as queryGoods, but the input is not trimmed and nothing is caught. A null
     * barcode, or several "nobarcode" rows hitting unique(), throws to the caller.
     */
    public Goods queryBarcode(String barcode) {
        Goods goods = null;
        if (barcode.equals("nobarcode")) {
            goods = BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                    .queryBuilder()
                    .where(GoodsDao.Properties.Bar_code.eq(barcode))
                    .unique();
        } else {
            List<Goods> goodsList = BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                    .queryBuilder()
                    .where(GoodsDao.Properties.Bar_code.eq(barcode)
                            ,GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                            ,GoodsDao.Properties.Del_flag.notEq("1"))
                    .orderAsc(GoodsDao.Properties.Create_time).list();
            if (goodsList != null && goodsList.size() > 0) {
                goods = goodsList.get(0);
            }

        }
        return goods;
    }

    /**
     * 查询分类及其下一级子分类的所有商品
     * @param categoryId
     */
    public List<Goods> queryGoodsWithCategory(String categoryId) {
        // Goods filed directly under the category come first, followed by the goods of each child
        // category in the order queryChild returns them.
        List<Goods> goodsList = new ArrayList<>();
        goodsList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                .queryBuilder()
                .where(GoodsDao.Properties.Category_id.eq(categoryId)
                        ,GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                        ,GoodsDao.Properties.Del_flag.notEq("1")).list());

        // id 不等于0 就找二级分类
        if (!"0".equals(categoryId)) {
            List<Category> categoryList = DbUtil.getCategoryDBHelper().queryChild(categoryId);
            for (Category category: categoryList ) {
                goodsList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                        .queryBuilder()
                        .where(GoodsDao.Properties.Category_id.eq(category.getId())
                                ,GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                                ,GoodsDao.Properties.Del_flag.notEq("1")).list());
            }
        }
        return goodsList;
    }

    /**
     * 根据条码、名字或拼音模糊查找
     *
     * @param name
     */
    public List<Goods> queryGoodsBlur(String name) {
        // A null name throws here. Within name, "%" and "_" act as LIKE wildcards.
        name = name.trim();
        List<Goods> queryGoodsTemp = new ArrayList<>();
        List<Goods> queryGoods = new ArrayList<>();

        // Three LIKE queries run in turn, on bar code, name and pinyin, each sorted by bar code,
        // and their results are concatenated in that order.
        queryGoodsTemp.addAll(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                .queryBuilder()
                .where(GoodsDao.Properties.Bar_code.like("%" + name + "%")
                        ,GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                ,GoodsDao.Properties.Del_flag.notEq("1"))
                .orderAsc(GoodsDao.Properties.Bar_code)
                .list());

        queryGoodsTemp.addAll(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                .queryBuilder()
                .where(GoodsDao.Properties.Name.like("%" + name + "%")
                        ,GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                        ,GoodsDao.Properties.Del_flag.notEq("1"))
                .orderAsc(GoodsDao.Properties.Bar_code)
                .list());

        // 拼音搜索
        queryGoodsTemp.addAll(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                .queryBuilder()
                .where(GoodsDao.Properties.Pinyin.like("%" + name + "%")
                        ,GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                        ,GoodsDao.Properties.Del_flag.notEq("1"))
                .orderAsc(GoodsDao.Properties.Bar_code)
                .list());
        // Duplicates are dropped by keeping the first occurrence, as judged by Goods.equals. An
        // item matching both bar code and name therefore stays in its bar-code position. The
        // contains scan grows quadratically with the number of hits.
        for (Goods goods: queryGoodsTemp) {
            if (!queryGoods.contains(goods)) {
                queryGoods.add(goods);
            }
        }
        return queryGoods;
    }
    /**
     * 在指定分类下根据条码、名字或拼音模糊查找，分类为空时查找全部
     *
     * @param name
     */
    public List<Goods> queryGoodsBlur(String name,String category_id) {
        name = name.trim();
        List<Goods> queryGoodsTemp = new ArrayList<>();
        List<Goods> queryGoods = new ArrayList<>();
        // A null or empty category falls back to the shop-wide search, so the two temporary lists
        // are only used in the else branch.
        if(StringUtils.isEmpty(category_id))
        {
            return queryGoodsBlur(name);
        }
        else
        {
            queryGoodsTemp.addAll(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                    .queryBuilder()
                    .where(GoodsDao.Properties.Bar_code.like("%" + name + "%")
                            ,GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                            ,GoodsDao.Properties.Category_id.eq(category_id)
                            ,GoodsDao.Properties.Del_flag.notEq("1"))
                    .orderAsc(GoodsDao.Properties.Bar_code)
                    .list());

            queryGoodsTemp.addAll(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                    .queryBuilder()
                    .where(GoodsDao.Properties.Name.like("%" + name + "%")
                            ,GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                            ,GoodsDao.Properties.Category_id.eq(category_id)
                            ,GoodsDao.Properties.Del_flag.notEq("1"))
                    .orderAsc(GoodsDao.Properties.Bar_code)
                    .list());

            // 拼音搜索
            queryGoodsTemp.addAll(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                    .queryBuilder()
                    .where(GoodsDao.Properties.Pinyin.like("%" + name + "%")
                            ,GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                            ,GoodsDao.Properties.Category_id.eq(category_id)
                            ,GoodsDao.Properties.Del_flag.notEq("1"))
                    .orderAsc(GoodsDao.Properties.Bar_code)
                    .list());
            for (Goods goods: queryGoodsTemp) {
                if (!queryGoods.contains(goods)) {
                    queryGoods.add(goods);
                }
            }
            return queryGoods;
        }

    }

    /**
     * 查询无库存货品
     */
    public List<Goods> queryNoneStockGoods() {

        // Stock.le(0) includes negative stock as well as zero.
        List<Goods> goodsList = BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                .queryBuilder()
                .where(GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                        , GoodsDao.Properties.Stock.le(0)
                        ,GoodsDao.Properties.Del_flag.notEq("1"))
                .list();
        return goodsList;
    }

    /**
     * Entry point for local edits; the isFormService flag is false.
     */
    public void insertOrReplace(final Goods item) {
        insertOrReplace(item,false);
    }

    /**
     * The lookup is by id within the current shop. If no row is found, the item is inserted;
     * otherwise selected fields are copied onto the stored row and written back with update().
     */
    @Override
    public void insertOrReplace(final Goods item,final boolean isFormService) {
        Goods dbItem = null;
        try {
            // An empty or null id skips the lookup and goes straight to insert. An id stored under
            // a different shop is also treated as new. A failing lookup leaves dbItem null and so
            // leads to an insert as well.
            if(!StringUtils.isEmpty(item.getId())) {
                dbItem = BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                        .queryBuilder().where(GoodsDao.Properties.Id.eq(item.getId())
                                ,GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                        .unique();
            }
        } catch (Exception e) {
        }
        if (dbItem == null) {
            DebugUtils.printLogE("插入一条数据库信息 Goods" + GsonUtil.getJson(item));
            // 保存拼音使用
            item.setPinyin(PinyinUtils.ccs2Pinyin(item.getName())+" "+PinyinUtils.getPinyinFirstLetters(item.getName()));
            insert(item,isFormService);
        }
        else {
            DebugUtils.printLogE("更新一条数据库信息 Goods:" + GsonUtil.getJson(item));
            // Only these fields are copied; id, shop and creation data keep their stored values. A
            // null bar code throws at trim and is not caught. The name is normalised by strFormat,
            // while the pinyin below is built from the raw name.
            dbItem.setDel_flag(item.getDel_flag());
            dbItem.setBar_code(item.getBar_code().trim());
            dbItem.setName(FormatUtil.strFormat(item.getName()));
            dbItem.setCategory_id(item.getCategory_id());
            dbItem.setStock(item.getStock());
            dbItem.setSell_price(item.getSell_price());
            dbItem.setCost_price(FormatUtil.doubleRoundStr(item.getCost_price()));
            dbItem.setMember_price(item.getMember_price());
            dbItem.setUnit(item.getUnit());
            dbItem.setSpec(item.getSpec());
            dbItem.setHelp_code(item.getHelp_code());
            dbItem.setMonthly_sale_amount(item.getMonthly_sale_amount());
            // Update time and user are copied from the item first. For local edits they are then
            // overwritten with now and the current operator.
            dbItem.setUpdate_time(item.getUpdate_time());
            dbItem.setUpdate_by(item.getUpdate_by());

            // 保存拼音使用
            dbItem.setPinyin(PinyinUtils.ccs2Pinyin(item.getName())+" "+PinyinUtils.getPinyinFirstLetters(item.getName()));
            // Local edits leave Sync_time unchanged. Server rows take the incoming sync time and
            // keep the server's update stamps.
            if(!isFormService)
            {
                dbItem.setUpdate_time(new Date());
                dbItem.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            }
            else
            {
                dbItem.setSync_time(item.getSync_time());
            }

            BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao().update(dbItem);
        }
    }

    public void insert(Goods item) {
        insert(item,false);
    }

    /**
     * Each item gets a 32-character hex id (a UUID without dashes), the current shop and operator,
     * Del_flag "0", and equal create and update times. The list is then written in one
     * insertOrReplaceList call. Unlike insert(item, false), this path keeps the monthly sale
     * amount and does not compute pinyin.
     */
    public void insert(List<Goods> goodsList) {
        for(Goods item:goodsList) {
            item.setId(UUID.randomUUID().toString().replace("-", ""));
            item.setShop_id(BaseApplication.getBaseApplication().getShopId());
            item.setDel_flag("0");
            item.setCreate_time(new Date());
            item.setUpdate_time(item.getCreate_time());
            item.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            item.setUpdate_by(item.getCreate_by());
            item.setMonthly_sale_amount(item.getMonthly_sale_amount());
        }


        insertOrReplaceList(goodsList);
    }

    /**
     * 插入新的数据
     */
    public void insert(Goods item,boolean isFormService)
    {
        // Rows from the service keep their own id, shop and time stamps. Local rows get a fresh
        // identity and start with a monthly sale amount of 0.
        if(!isFormService)
        {
            item.setId(UUID.randomUUID().toString().replace("-", ""));
            item.setShop_id(BaseApplication.getBaseApplication().getShopId());
            item.setDel_flag("0");
            item.setCreate_time(new Date());
            item.setUpdate_time(item.getCreate_time());
            item.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            item.setUpdate_by(item.getCreate_by());
            item.setMonthly_sale_amount(0);
        }

        insertDB(item);

        // Each row inserted from the service moves the goods sync time in the sync-data helper to
        // now. Updates made through insertOrReplace do not.
        if(isFormService)
        {
            DbUtil.getSyncDataDBHelper().updateGoodsSyncTime(new Date());
        }
    }

    /**
     * Returns true when there is no local row or the incoming row has no update time. Otherwise it
     * returns true only when dateAgtDateB holds for the incoming update time against both the
     * local Sync_time and the local Update_time.
     */
    public boolean needSync(Goods oldItem, GoodsModel newItem) {
        return oldItem == null
                || newItem.getUpdateTime() == null
                || (DateUtils.dateAgtDateB(newItem.getUpdateTime(), oldItem.getSync_time()) && DateUtils.dateAgtDateB(newItem.getUpdateTime(), oldItem.getUpdate_time()));
    }


    /**
     * Rows never synced (Sync_time null) within the current shop; deleted rows are included, and
     * any failure gives an empty list.
     */
    public List<Goods> queryUnLoadList() {
        List<Goods> list = new ArrayList<>();
        try {
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                    .queryBuilder()
                    .where(GoodsDao.Properties.Sync_time.isNull(),GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
        } catch (Exception e) {
        }
        return list;
    }
    /**
     * The complement of queryUnLoadList within the shop: rows that carry a Sync_time.
     */
    public List<Goods> queryEditedList() {
        List<Goods> list = new ArrayList<>();
        try {
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                    .queryBuilder()
                    .where(GoodsDao.Properties.Sync_time.isNotNull(),GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Fills pinyin for rows missing it and rewrites them in one batch. If the query itself throws,
     * the list is still empty and the result is true. If the write fails with, for example, 5 rows
     * pending, the result is false.
     */
    public boolean setPinyin() {

        boolean result;
        List<Goods> list = new ArrayList<>();
        try {
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                    .queryBuilder()
                    .where(GoodsDao.Properties.Pinyin.isNull())
                    .list());
            DebugUtils.printLogE("pinyin size:"+list.size());

            if(list.size()>0)
            {
                for (Goods goods:list
                     ) {
                    goods.setPinyin(PinyinUtils.ccs2Pinyin(goods.getName())+" "+PinyinUtils.getPinyinFirstLetters(goods.getName()));
                }

                insertOrReplaceList(list);
            }
            result = true;

        } catch (Exception e) {
            // 出错时仅当没有待处理数据才算成功
            result = list.size() <= 0;
        }

        return result;
    }

    /**
     * Re-normalises the name of every row in the shop, deleted ones included, and rewrites them
     * all even when a name is unchanged.
     */
    public boolean clearUnFormatGoodsName() {

        boolean result;
        List<Goods> goodsList = new ArrayList<>();
        try {
            goodsList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                    .queryBuilder()
                    .where(GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
            DebugUtils.printLogE("clearUnFormatGoodsName goodsList size:"+goodsList.size());

            if(goodsList.size()>0)
            {
                for (Goods goods:goodsList
                     ) {
                    goods.setName(FormatUtil.strFormat(goods.getName()));
                }

                insertOrReplaceList(goodsList);
            }
            result = true;

        } catch (Exception e) {
            // 出错时仅当没有待处理数据才算成功
            result = goodsList.size() <= 0;
        }

        return result;
    }

    /**
     * Stock.le is inclusive: with warningCount 5, rows with stock 5, 0 and -2 are all returned.
     */
    public List<Goods> queryStockWarningCount(int warningCount) {

        List<Goods> goodsList = BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao()
                .queryBuilder()
                .where(GoodsDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                        , GoodsDao.Properties.Stock.le(warningCount)
                        ,GoodsDao.Properties.Del_flag.notEq("1"))
                .list();
        return goodsList;

    }

    /**
     * loadAll reads rows from every shop on the caller's thread, and the reset and write then run
     * on a new thread. The caller returns before the rows are written.
     */
    public void clearMonthlySaleAmount() {
        final ArrayList<Goods> goodsArrayList = new ArrayList<>();
        goodsArrayList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getGoodsDao().loadAll());
        new Thread(){
            @Override
            public void run() {
                super.run();
                for (Goods goods:goodsArrayList
                     ) {
                    goods.setMonthly_sale_amount(0);
                }
                insertOrReplaceList(goodsArrayList);
                // The sticky MSG_UPDATE_GOODS event is posted after the write, so subscribers that
                // register later still receive the latest one.
                EventBus.getDefault().postSticky(new MsgSync(MsgSync.MSG_UPDATE_GOODS));
            }
        }.start();
    }
}
