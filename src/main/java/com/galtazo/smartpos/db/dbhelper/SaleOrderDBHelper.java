/*
 * Stores and queries sale orders through the greenDAO SaleOrderDao, almost always limited to the
 * current shop from BaseApplication. insert gives a locally created order source "2", status "1",
 * the device serial, the current operator and fresh audit fields. That is why the "2" branches of
 * queryAll and querySaleOrderList differ from other sources, whose open orders carry status "0".
 * insertOrReplace matches existing orders by serial rather than id and copies payment, status and
 * contact fields onto the stored row. Orders from the server keep their own values, take sync_time
 * from their update time and advance the sale-order time in the sync table; queryUnLoadList and
 * queryEditedList split orders on whether sync_time is set.
 */
package com.galtazo.smartpos.db.dbhelper;

import android.database.Cursor;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.SystemUtil;
import com.galtazo.model.entity.sync.SaleOrderBody;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.SaleOrder;
import com.galtazo.smartpos.db.entity.SaleOrderDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

public class SaleOrderDBHelper extends BaseDBHelper<SaleOrder, Long> {
    public SaleOrderDBHelper(AbstractDao mDao) {
        super(mDao);
    }

    public List<SaleOrder> queryAll() {
        // Returns the newest orders first. There is no try/catch, so query failures reach the
        // caller.
        return BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder().where(SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).orderDesc(SaleOrderDao.Properties.Create_time).list();
    }

    public List<SaleOrder> queryAll(String orderSource) {
        List<SaleOrder> saleOrders;
        // A null orderSource makes the String switch throw NullPointerException. Source "2" lists
        // every order of that source whatever its status; any other source lists only orders with
        // status "0".
        switch (orderSource) {
            case "2":
                saleOrders = BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder().
                        where(SaleOrderDao.Properties.Order_source.eq(orderSource), SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                        .orderDesc(SaleOrderDao.Properties.Create_time).list();
                break;
            default:
                //其他来源,查询状态为未结单的销售单
                saleOrders = BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder().
                        where(SaleOrderDao.Properties.Order_source.eq(orderSource), SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()), SaleOrderDao.Properties.Status.eq("0"))
                        .orderDesc(SaleOrderDao.Properties.Create_time).list();
                break;
        }
        return saleOrders;
    }


    @Override
    public SaleOrder queryById(String id) {
        SaleOrder saleOrder = null;
        // No match gives null. unique() throws when several orders in the shop share this id, and
        // nothing here catches it.
        saleOrder = BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder().where(SaleOrderDao.Properties.Id.eq(id), SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
        return saleOrder;
    }

    public Map<String, SaleOrder> queryById(List<String> ids) {
        Map<String, SaleOrder> saleOrdersMap = new HashMap<>();
        try {
            List<SaleOrder> saleOrders = new ArrayList<>();
            saleOrders.addAll(BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder()
                    .where(SaleOrderDao.Properties.Id.in(ids),
                            SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
            // Keyed by order id. Ids with no order in the shop get no entry, and a query failure
            // leaves the map empty.
            for (SaleOrder saleOrder : saleOrders) {
                saleOrdersMap.put(saleOrder.getId(), saleOrder);
            }
        } catch (Exception e) {

        }
        return saleOrdersMap;
    }

    public SaleOrder querySaleOrder(String serial) {
        SaleOrder saleOrder = BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder()
                .where(SaleOrderDao.Properties.Serial.eq(serial), SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
        return saleOrder;
    }

    /**
     * Does the same serial lookup as querySaleOrder but across all shops, so it can return an
     * order stored under another shop id. unique() throws if the serial appears more than once in
     * the whole table.
     */
    public SaleOrder querySaleOrderBySerial(String serial) {
        SaleOrder saleOrder = BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder()
                .where(SaleOrderDao.Properties.Serial.eq(serial)).unique();
        return saleOrder;
    }

    /**
     * 查询时间区间内当前操作员的销售单
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public List<SaleOrder> querySaleOrderList(Date startTime, Date endTime) {
        List<SaleOrder> saleOrders = new ArrayList<>();
        try {
            // Both time bounds are inclusive. An order must have the current operator as both
            // operator_id and create_by. On failure the empty list created above is returned.
            saleOrders = BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder().
                    where(SaleOrderDao.Properties.Create_time.ge(startTime),
                            SaleOrderDao.Properties.Create_time.le(endTime),
                            SaleOrderDao.Properties.Operator_id.eq(BaseApplication.getBaseApplication().getOperatorId()),
                            SaleOrderDao.Properties.Create_by.eq(BaseApplication.getBaseApplication().getOperatorId()),
                            SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                    )
                    .list();
        } catch (Exception e) {
        }
        return saleOrders;
    }

    /**
     * 查询SaleOrder列表
     */
    public List<SaleOrder> queryAllSaleOrderList(Date startTime, Date endTime) {
        List<SaleOrder> saleOrders = new ArrayList<>();
        try {
            // Uses the same inclusive window as querySaleOrderList but covers every operator in
            // the shop, and the result has no set order.
            saleOrders = BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder().
                    where(SaleOrderDao.Properties.Create_time.ge(startTime),
                            SaleOrderDao.Properties.Create_time.le(endTime),
                            SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                    )
                    .list();
        } catch (Exception e) {
        }
        return saleOrders;
    }

    /**
     * 查询时间区间内指定来源的销售单
     */
    public List<SaleOrder> querySaleOrderList(Date startTime, Date endTime, String orderSource) {
        List<SaleOrder> saleOrders = new ArrayList<>();
        try {
            // A null orderSource throws inside the try; the exception is logged and the empty list
            // created above is returned.
            switch (orderSource) {
                case "2":
                    //本地订单查询status为1的,不按来源过滤
                    saleOrders = BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder().
                            where(SaleOrderDao.Properties.Create_time.ge(startTime),
                                    SaleOrderDao.Properties.Create_time.le(endTime),
                                    SaleOrderDao.Properties.Status.eq("1"),
                                    SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())
                            )
                            .orderDesc(SaleOrderDao.Properties.Create_time)
                            .list();
                    break;
                default:
                    //其他来源查询status为0的
                    saleOrders = BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder().
                            where(SaleOrderDao.Properties.Create_time.ge(startTime),
                                    SaleOrderDao.Properties.Create_time.le(endTime),
                                    SaleOrderDao.Properties.Order_source.eq(orderSource),
                                    SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                                    SaleOrderDao.Properties.Status.eq("0")
                            )
                            .orderDesc(SaleOrderDao.Properties.Create_time) //按照创建时间的倒序进行查询
                            .list();
                    break;
            }

        } catch (Exception e) {
            DebugUtils.printLogE("Exception:" + e.getMessage());
        }
        return saleOrders;
    }

    /**
     * 查询销售单中所有不重复的创建时间
     */
    public List<String> queryPassed7DaySaleOrderList() {
        // Reads the SALE_ORDER table directly with no shop or date filter, so distinct create_time
        // values from every shop and every day come back, each read as text from column 0.
        String sql = "SELECT DISTINCT " + SaleOrderDao.Properties.Create_time.columnName + " FROM SALE_ORDER";
        ArrayList<String> data = new ArrayList<>();
        Cursor c = BaseApplication.getBaseApplication().getDaoInstant().getDatabase().rawQuery(sql, new String[]{});
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    do {
                        data.add(c.getString(0));
                    } while (c.moveToNext());
                }
            } finally {
                // Closing in finally releases the cursor even if reading a row throws. An empty
                // table skips the loop because moveToFirst returns false.
                c.close();
            }
        }
        return data;
    }

    /**
     * 查找指定会员id的消费记录
     */
    public List<SaleOrder> queryMemberConsumeRecords(String memberId) {
        // Compares memberId with the member_card_id column; the results have no set order and
        // there is no try/catch.
        List<SaleOrder> saleOrders = BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder()
                .where(SaleOrderDao.Properties.Member_card_id.eq(memberId),
                        SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list();
        return saleOrders;
    }

    public boolean needSync(SaleOrder local, SaleOrderBody network) {
        if (local == null) {
            // A missing local order, or a cloud copy with no update time, always takes the cloud
            // copy.
            return true;
        } else {
            if (network.getUpdateTime() == null) {
                return true;
            } else {
                //当云端的更新时间比本地的同步时间和更新时间都晚才进行更新
                if (DateUtils.dateAgtDateB(network.getUpdateTime(), local.getSync_time()) && DateUtils.dateAgtDateB(network.getUpdateTime(), local.getUpdate_time())) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    public List<SaleOrder> queryUnLoadList() {
        List<SaleOrder> saleOrders = new ArrayList<>();
        try {
            // Returns orders not yet synced. Local inserts leave sync_time unset, while
            // server-sourced inserts set it from update_time, so only local orders appear here
            // until a server update fills the field.
            saleOrders.addAll(BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder().
                    where(SaleOrderDao.Properties.Sync_time.isNull(), SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
        } catch (Exception e) {

        }
        return saleOrders;
    }

    /**
     * 查询所有已同步过的销售单
     */
    public List<SaleOrder> queryEditedList() {
        List<SaleOrder> saleOrders = new ArrayList<>();
        try {
            // Returns the other half of queryUnLoadList within the shop: every order whose
            // sync_time is set.
            saleOrders.addAll(BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder().
                    where(SaleOrderDao.Properties.Sync_time.isNotNull(), SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
        } catch (Exception e) {

        }
        return saleOrders;
    }

    /**
     * 查询销售记录(模糊查询)
     *
     * @param searcher 查询条件
     */
    public List<SaleOrder> querySaleOrderBlur(String searcher, String order_source, String status) {
        // The searcher is wrapped as %searcher%, so any serial containing it matches, and a % or _
        // inside it acts as a wildcard. Source and status must match exactly, and results are
        // sorted by serial in ascending order.
        List<SaleOrder> orders = BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder()
                .where(SaleOrderDao.Properties.Serial.like("%" + searcher + "%"), SaleOrderDao.Properties.Order_source.eq(order_source),
                        SaleOrderDao.Properties.Status.eq(status), SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).orderAsc(SaleOrderDao.Properties.Serial).list();
        return orders;
    }

    public void insertOrReplace(SaleOrder item) {
        insertOrReplace(item, false);
    }

    /**
     * @param item          data of SaleOrder
     * @param isFromService if false, reset update time and operator; otherwise copy the sync_time of the item
     */
    @Override
    public void insertOrReplace(SaleOrder item, boolean isFromService) {
        SaleOrder saleOrder = null;
        try {
            // Matches on serial, not id, so an incoming order with a new id but a known serial
            // updates the stored row and keeps the stored id.
            saleOrder = BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder()
                    .where(SaleOrderDao.Properties.Serial.eq(item.getSerial()),
                            SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
        } catch (Exception e) {
            //unique() throws when more than one order matches
        }

        // No match, or a failed lookup, falls through to insert. With isFromService false, insert
        // assigns a new id and the local defaults.
        if (saleOrder == null) {
            DebugUtils.printLogE("插入一条数据库信息:saleOrder");
            insert(item, isFromService);
        } else {
            DebugUtils.printLogE("存在一条数据库信息:saleOrder");
            saleOrder.setStatus(item.getStatus());
            saleOrder.setPayment(item.getPayment());
            saleOrder.setOrder_name(item.getOrder_name());
            saleOrder.setOrder_phone(item.getOrder_phone());
            saleOrder.setOrder_address(item.getOrder_address());
            saleOrder.setPay_type(item.getPay_type()); //支付方式字段
            // The item's update values are copied first, so server updates carry over the cloud's
            // update time. For local changes the lines below overwrite them with the current time
            // and operator.
            saleOrder.setUpdate_time(item.getUpdate_time());
            saleOrder.setUpdate_by(item.getUpdate_by());
            if (!isFromService) {
                saleOrder.setUpdate_time(new Date());
                saleOrder.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            } else
                saleOrder.setSync_time(item.getSync_time());

            if (saleOrder.getSync_time() != null)
                DebugUtils.printLogE("update sync time:" + saleOrder.getSync_time().getTime());
            BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().update(saleOrder);
        }
    }

    public void insert(SaleOrder item) {
        insert(item, false);
    }

    /**
     * 插入销售单
     *
     * @param item :如果isFromService==true,同步时间取该销售单的更新时间
     */
    public void insert(SaleOrder item, boolean isFromService) {
        if (!isFromService) {
            item.setId(UUID.randomUUID().toString().replace("-", ""));
            item.setShop_id(BaseApplication.getBaseApplication().getShopId());
            item.setOrder_source("2");
            item.setDevice_serial(SystemUtil.getMyUUID());
            item.setOperator_id(BaseApplication.getBaseApplication().getOperatorId());
            item.setOperator_name(BaseApplication.getBaseApplication().getOperatorName());
            item.setStatus("1");
            item.setDel_flag("0");
            item.setCreate_time(new Date());
            item.setUpdate_time(item.getCreate_time());
            item.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            item.setUpdate_by(item.getCreate_by());
        } else {
            // Setting sync_time to the update time marks the order as synced as of its cloud edit.
            // queryUnLoadList then skips it, and needSync compares later cloud copies against this
            // time.
            item.setSync_time(item.getUpdate_time());
        }
        insertDB(item);
        // The sale-order time in the sync table is recorded only after insertDB has stored the
        // row, and only for server-sourced orders.
        if (isFromService) {
            //更新同步表的时间
            DbUtil.getSyncDataDBHelper().updateSaleOrderSyncTime(new Date());
        }
    }

    /**
     * 存在serial 字段的销售单
     */
    public boolean isSaleOrderExist(String serial) {
        SaleOrder saleOrder = null;
        try {
            // When several orders match, unique() throws; the exception is caught and saleOrder
            // stays null. The method therefore returns true only when exactly one order in the
            // current shop has this serial.
            saleOrder = BaseApplication.getBaseApplication().getDaoInstant().getSaleOrderDao().queryBuilder()
                    .where(SaleOrderDao.Properties.Serial.eq(serial),
                            SaleOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
        } catch (Exception e) {

        }

        if (saleOrder == null) {
            DebugUtils.printLogE("不存在一条数据库信息");
            return false;
        } else {
            DebugUtils.printLogE("存在一条数据库信息");
            return true;
        }
    }
}
