/*
 * Keeps sale return orders for the current shop in the local greenDAO store, with lookups by
 * serial, id, member card and creation-time range, each limited to the Shop_id held by
 * BaseApplication. An existing order is found by its serial number, and an update takes over the
 * stored row's id. Orders created locally are stamped with a new id, device serial, operator and a
 * fixed order source. Server copies flagged isFormService are stored as given and move the shared
 * return-order sync time forward. needSync and queryUnLoadList serve the two sync directions.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.SystemUtil;
import com.galtazo.model.entity.sync.SaleReturnOrderBody;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.SaleRetrunOrder;
import com.galtazo.smartpos.db.entity.SaleRetrunOrderDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

public class SaleReturnOrderDBHelper extends BaseDBHelper<SaleRetrunOrder, Long>
{

    public SaleReturnOrderDBHelper(AbstractDao mDao)
    {
        super(mDao);
    }

    /**
     * 获得所有数据
     *
     * @return
     */
    public List<SaleRetrunOrder> queryAll()
    {
        // Returns all orders of the current shop, with no sort applied.
        return BaseApplication.getBaseApplication().getDaoInstant().getSaleRetrunOrderDao().queryBuilder()
                .where(SaleRetrunOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                .list();
    }


    /**
     * 根据流水号查询退货单
     *
     * @param serial
     *
     * @return
     */
    public SaleRetrunOrder querySaleReturnOrder(String serial)
    {
        // Serial plus shop identify one order. greenDAO's unique() returns null when nothing
        // matches and throws if more than one row shares the serial.
        SaleRetrunOrder saleRetrunOrder = BaseApplication.getBaseApplication().getDaoInstant().getSaleRetrunOrderDao().queryBuilder()
                .where(SaleRetrunOrderDao.Properties.Serial.eq(serial), SaleRetrunOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                .unique();

        return saleRetrunOrder;
    }

    /**
     * 查询当前操作员在时间段内的退货单
     *
     * @return
     */
    public List<SaleRetrunOrder> querySaleReturnOrderList(Date startTime, Date now)
    {
        List<SaleRetrunOrder> list = new ArrayList<>();
        try
        {
            // Both time bounds are inclusive and results come newest first; each row must be both
            // operated and created by the current operator. If the query throws, the empty list
            // made above is returned.
            list = BaseApplication.getBaseApplication().getDaoInstant().getSaleRetrunOrderDao().queryBuilder()
                    .where(SaleRetrunOrderDao.Properties.Create_time.ge(startTime),
                            SaleRetrunOrderDao.Properties.Create_time.le(now),
                            SaleRetrunOrderDao.Properties.Operator_id.eq(BaseApplication.getBaseApplication().getOperatorId()),
                            SaleRetrunOrderDao.Properties.Create_by.eq(BaseApplication.getBaseApplication().getOperatorId()),
                            SaleRetrunOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .orderDesc(SaleRetrunOrderDao.Properties.Create_time)
                    .list();
        } catch (Exception e)
        {
        }

        return list;

    }

    /**
     * 查询时间段内所有退货单
     *
     * @return
     */
    public List<SaleRetrunOrder> queryAllSaleReturnOrderList(Date startTime, Date now)
    {
        List<SaleRetrunOrder> list = new ArrayList<>();
        try
        {
            // Uses the same inclusive window and newest-first sort as the per-operator query, but
            // includes orders from every operator in the shop.
            list = BaseApplication.getBaseApplication().getDaoInstant().getSaleRetrunOrderDao().queryBuilder()
                    .where(SaleRetrunOrderDao.Properties.Create_time.ge(startTime),
                            SaleRetrunOrderDao.Properties.Create_time.le(now),
                            SaleRetrunOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .orderDesc(SaleRetrunOrderDao.Properties.Create_time)
                    .list();
        } catch (Exception e)
        {
        }

        return list;

    }

    /**
     * 模糊查询退货单
     *
     * @param serial
     *
     * @return
     */
    public List<SaleRetrunOrder> querySaleRetrunOrderBlur(String serial)
    {
        // The serial is wrapped in % wildcards, so any order whose serial contains it matches,
        // sorted by serial ascending. A null argument becomes the text "%null%", and any % or _
        // inside the argument also act as wildcards.
        List<SaleRetrunOrder> saleRetrunOrderList = BaseApplication.getBaseApplication().getDaoInstant().getSaleRetrunOrderDao().queryBuilder()
                .where(SaleRetrunOrderDao.Properties.Serial.like("%" + serial + "%"), SaleRetrunOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                .orderAsc(SaleRetrunOrderDao.Properties.Serial)
                .list();
        return saleRetrunOrderList;
    }


    /**
     * 根据会员卡ID查询会员的退货记录
     *
     * @param memberId
     *
     * @return
     */
    public List<SaleRetrunOrder> queryMemberConsumeRecords(String memberId)
    {
        // Returns the return orders recorded against the given member card in this shop; an
        // unknown card gives an empty list.
        List<SaleRetrunOrder> orderList = BaseApplication.getBaseApplication().getDaoInstant().getSaleRetrunOrderDao().queryBuilder()
                .where(SaleRetrunOrderDao.Properties.Member_card_id.eq(memberId),
                        SaleRetrunOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                .list();
        return orderList;
    }

    /**
     * 根据ID获得SaleRetrunOrder
     *
     * @param id
     *
     * @return
     */
    @Override
    public SaleRetrunOrder queryById(String id)
    {
        // Returns null when the id is unknown here or the order belongs to another shop.
        return BaseApplication.getBaseApplication().getDaoInstant().getSaleRetrunOrderDao().queryBuilder()
                .where(SaleRetrunOrderDao.Properties.Id.eq(id), SaleRetrunOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                .unique();
    }

    /**
     * 根据ID获得SaleRetrunOrder
     *
     * @param idList
     *
     * @return
     */
    public Map<String, SaleRetrunOrder> queryById(List<String> idList)
    {
        // Keyed by order id: missing ids get no entry, and a failing query leaves the map empty.
        Map<String, SaleRetrunOrder> result = new HashMap<>();
        try
        {
            List<SaleRetrunOrder> saleRetrunOrderList = new ArrayList<>();
            saleRetrunOrderList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getSaleRetrunOrderDao().queryBuilder()
                    .where(SaleRetrunOrderDao.Properties.Id.in(idList), SaleRetrunOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());

            for (SaleRetrunOrder saleRetrunOrder : saleRetrunOrderList)
            {
                result.put(saleRetrunOrder.getId(), saleRetrunOrder);
            }
        } catch (Exception e)
        {
        }

        return result;
    }

    /**
     * 需要更新
     *
     * @param dbItem
     * @param serviceItem
     *
     * @return
     */
    public boolean needSync(SaleRetrunOrder dbItem, SaleReturnOrderBody serviceItem)
    {
        // Returns true when there is no local order, when the server body has no update time, or
        // when its update time is later than both the stored sync time and the stored update time.
        // Example: server 09:30 against sync 09:00 and update 09:10 gives true; a local update at
        // 09:40 gives false.
        if (dbItem == null //本地没有当前记录
                || serviceItem.getUpdateTime() == null //本次同步传过来的该条数据没有更新时间
                || (DateUtils.dateAgtDateB(serviceItem.getUpdateTime(), dbItem.getSync_time()) //更新时间比同步时间晚
                && DateUtils.dateAgtDateB(serviceItem.getUpdateTime(), dbItem.getUpdate_time())))//更新时间比本地修改时间晚
        {
            return true;
        }
        return false;
    }

    /**
     * 获得所有未上传的SaleRetrunOrder
     *
     * @return
     */
    public List<SaleRetrunOrder> queryUnLoadList()
    {
        List<SaleRetrunOrder> list = new ArrayList<>();
        try
        {
            // Collects orders of the current shop with no sync time recorded; these are the ones
            // still waiting to be uploaded.
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getSaleRetrunOrderDao().queryBuilder()
                    .where(SaleRetrunOrderDao.Properties.Sync_time.isNull(), SaleRetrunOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
        } catch (Exception e)
        {
        }

        return list;
    }


    public void insertOrReplace(SaleRetrunOrder saleOrder)
    {
        // Treats the order as a local change, so it gets a new update time on replace or full
        // creation fields on insert.
        insertOrReplace(saleOrder, false);
    }

    /**
     * 按流水号插入或更新一条SaleRetrunOrder
     */
    @Override
    public void insertOrReplace(SaleRetrunOrder saleRetrunOrder, boolean isFormService)
    {
        SaleRetrunOrder saleRetrunOrder1 = null;
        try
        {
            // Existing orders are matched by serial, not by id, so a server copy whose id differs
            // from the local one still finds the same order.
            saleRetrunOrder1 = BaseApplication.getBaseApplication().getDaoInstant().getSaleRetrunOrderDao().queryBuilder()
                    .where(SaleRetrunOrderDao.Properties.Serial.eq(saleRetrunOrder.getSerial()), SaleRetrunOrderDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .unique();
        } catch (Exception e)
        {
        }

        if (saleRetrunOrder1 == null)
        {
            DebugUtils.printLogE("插入一条数据库信息 SaleRetrunOrder");
            // When there is no local match, a local order gets a fresh id inside insert, while a
            // server copy keeps its own.
            insert(saleRetrunOrder, isFormService);
        } else
        {
            DebugUtils.printLogE("存在一条数据库信息 SaleRetrunOrder");
            // The passed order is written to the stored row; a local edit also stamps update time
            // and operator.
            if (!isFormService)
            {
                saleRetrunOrder.setUpdate_time(new Date());
                saleRetrunOrder.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            }
            // Taking the stored id makes the update hit the row found by serial. For example, an
            // incoming order with id A and serial S, stored as id B, is written back as id B.
            saleRetrunOrder.setId(saleRetrunOrder1.getId());
            BaseApplication.getBaseApplication().getDaoInstant().getSaleRetrunOrderDao().update(saleRetrunOrder);
        }
    }

    public void insert(SaleRetrunOrder saleRetrunOrder)
    {
        insert(saleRetrunOrder, false);
    }

    /**
     * 插入一条SaleRetrunOrder
     */
    public void insert(SaleRetrunOrder saleRetrunOrder, boolean isFormService)
    {
        if (!isFormService)
        {
            // Builds a 32-character id from the 36-character UUID text without its four hyphens.
            saleRetrunOrder.setId(UUID.randomUUID().toString().replace("-", ""));
            saleRetrunOrder.setShop_id(BaseApplication.getBaseApplication().getShopId());
            saleRetrunOrder.setDel_flag("0");
            // The device serial comes from SystemUtil. Operator id and name are copied so that
            // per-operator queries such as querySaleReturnOrderList can match the order.
            saleRetrunOrder.setDevice_serial(SystemUtil.getMyUUID());
            saleRetrunOrder.setCreate_time(new Date());
            saleRetrunOrder.setUpdate_time(saleRetrunOrder.getCreate_time());
            saleRetrunOrder.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            saleRetrunOrder.setUpdate_by(saleRetrunOrder.getCreate_by());
            saleRetrunOrder.setOperator_id(BaseApplication.getBaseApplication().getOperatorId());
            saleRetrunOrder.setOperator_name(BaseApplication.getBaseApplication().getOperatorName());
            // The order source is set to "2" for every order created on this local path.
            saleRetrunOrder.setOrder_source("2");
        }
        insertDB(saleRetrunOrder);
        if (isFormService)
        {
            // Each server copy moves the return-order sync time held by the sync-data helper to
            // now, once per inserted order.
            DbUtil.getSyncDataDBHelper().updateSaleReturnOrderSyncTime(new Date());
        }
    }
}
