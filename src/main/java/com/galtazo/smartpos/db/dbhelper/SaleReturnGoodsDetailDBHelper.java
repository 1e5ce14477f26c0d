/*
 * Stores and reads return-goods detail rows for the current shop through the greenDAO query
 * builder, and every query adds a Shop_id filter read from BaseApplication at call time. Rows
 * enter in one of two ways. Local edits get a fresh id, shop, delete flag, timestamps and operator
 * before insertDB. Server copies, passed with the isFormService flag, are stored as given and move
 * the shared return-detail sync time forward. Sync code can use needSync to compare a server body
 * with the stored row, and queryUnLoadList to collect rows that have no sync time yet.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.model.entity.sync.SaleReturnGoodsDetailBody;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.SaleReturnGoodsDetail;
import com.galtazo.smartpos.db.entity.SaleReturnGoodsDetailDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

public class SaleReturnGoodsDetailDBHelper extends BaseDBHelper<SaleReturnGoodsDetail, Long>
{

    public SaleReturnGoodsDetailDBHelper(AbstractDao mDao)
    {
        super(mDao);
    }

    /**
     * 获得所有数据
     *
     * @return
     */
    public List<SaleReturnGoodsDetail> queryAll()
    {
        // Returns every row of the shop held in BaseApplication at this moment; rows of other
        // shops in the same database stay hidden.
        return BaseApplication.getBaseApplication().getDaoInstant().getSaleReturnGoodsDetailDao().queryBuilder()
                .where(SaleReturnGoodsDetailDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                .list();
    }


    /**
     * 根据退货单ID获得退货明细
     *
     * @return
     */
    public List<SaleReturnGoodsDetail> querySaleReturnGoodsDetail(String sale_return_order_id)
    {
        // Returns the lines of one return order, matched by order id and current shop; an order id
        // with no lines gives an empty list.
        return BaseApplication.getBaseApplication().getDaoInstant().getSaleReturnGoodsDetailDao().queryBuilder()
                .where(SaleReturnGoodsDetailDao.Properties.Sale_return_order_id.eq(sale_return_order_id), SaleReturnGoodsDetailDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                .list();
    }

    /**
     * 根据ID获得SaleReturnGoodsDetail
     *
     * @param id
     *
     * @return
     */
    @Override
    public SaleReturnGoodsDetail queryById(String id)
    {
        // unique() gives null when no row in this shop has the id, so a detail stored under
        // another shop reads as missing.
        return BaseApplication.getBaseApplication().getDaoInstant().getSaleReturnGoodsDetailDao().queryBuilder()
                .where(SaleReturnGoodsDetailDao.Properties.Id.eq(id), SaleReturnGoodsDetailDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                .unique();
    }

    /**
     * 根据ID获得SaleReturnGoodsDetail
     *
     * @param idList
     *
     * @return
     */
    public Map<String, SaleReturnGoodsDetail> queryById(List<String> idList)
    {
        // Maps each found detail by its id. Ids that are absent or belong to another shop get no
        // key, and if the query throws, the map comes back empty.
        Map<String, SaleReturnGoodsDetail> result = new HashMap<>();
        try
        {
            List<SaleReturnGoodsDetail> saleReturnGoodsDetailList = new ArrayList<>();
            saleReturnGoodsDetailList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getSaleReturnGoodsDetailDao().queryBuilder()
                    .where(SaleReturnGoodsDetailDao.Properties.Id.in(idList), SaleReturnGoodsDetailDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());

            for (SaleReturnGoodsDetail saleReturnGoodsDetail : saleReturnGoodsDetailList)
            {
                result.put(saleReturnGoodsDetail.getId(), saleReturnGoodsDetail);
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
    public boolean needSync(SaleReturnGoodsDetail dbItem, SaleReturnGoodsDetailBody serviceItem)
    {
        // Example: a server update at 10:05 against a stored sync at 10:00 and a stored local
        // update at 10:03 gives true. A local update at 10:06 gives false, so the newer local edit
        // is kept. A missing local row, or a server body with no update time, always counts as
        // needing sync.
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
     * 获得所有未上传的SaleReturnGoodsDetail
     *
     * @return
     */
    public List<SaleReturnGoodsDetail> queryUnLoadList()
    {
        List<SaleReturnGoodsDetail> list = new ArrayList<>();
        try
        {
            // Collects rows of the current shop whose Sync_time is null, meaning no sync time has
            // been recorded for them yet.
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getSaleReturnGoodsDetailDao().queryBuilder()
                    .where(SaleReturnGoodsDetailDao.Properties.Sync_time.isNull(), SaleReturnGoodsDetailDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .list());
        } catch (Exception e)
        {
        }

        return list;
    }

    public void insertOrReplace(SaleReturnGoodsDetail saleOrder)
    {
        // Local entry point: the row is treated as a local edit. A new row gets fresh ids and
        // stamps; an existing row gets a new update time and operator.
        insertOrReplace(saleOrder, false);
    }

    /**
     * 插入或更新一条SaleReturnGoodsDetail
     */
    @Override
    public void insertOrReplace(SaleReturnGoodsDetail saleReturnGoodsDetail, boolean isFormService)
    {
        SaleReturnGoodsDetail saleReturnGoodsDetail1 = null;
        try
        {
            // Whether the row exists is decided by id plus current shop; if the lookup fails, the
            // result stays null and the row takes the insert branch.
            saleReturnGoodsDetail1 = BaseApplication.getBaseApplication().getDaoInstant().getSaleReturnGoodsDetailDao().queryBuilder()
                    .where(SaleReturnGoodsDetailDao.Properties.Id.eq(saleReturnGoodsDetail.getId()), SaleReturnGoodsDetailDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                    .unique();
        } catch (Exception e)
        {
        }

        if (saleReturnGoodsDetail1 == null)
        {
            DebugUtils.printLogE("插入一条数据库信息 SaleReturnGoodsDetail");
            // For a local row, insert replaces the passed id with a new UUID, so the stored row
            // will not carry the id that was just looked up.
            insert(saleReturnGoodsDetail, isFormService);
        } else
        {
            DebugUtils.printLogE("存在一条数据库信息 SaleReturnGoodsDetail");
            // Server copies keep the update time and operator they arrived with; only local edits
            // are restamped.
            if (!isFormService)
            {
                saleReturnGoodsDetail.setUpdate_time(new Date());
                saleReturnGoodsDetail.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            }
            // The given copy is written over the stored row, server fields and sync time included.
            BaseApplication.getBaseApplication().getDaoInstant().getSaleReturnGoodsDetailDao().update(saleReturnGoodsDetail);
        }
    }

    public void insert(SaleReturnGoodsDetail saleReturnGoodsDetail)
    {
        insert(saleReturnGoodsDetail, false);
    }

    //批量插入数据
    public void insert(List<SaleReturnGoodsDetail> saleReturnGoodsDetailList)
    {
        for (SaleReturnGoodsDetail item : saleReturnGoodsDetailList)
        {
            // Each item gets its own 32-character id: the 36-character UUID text with its four
            // hyphens removed.
            item.setId(UUID.randomUUID().toString().replace("-", ""));
            item.setShop_id(BaseApplication.getBaseApplication().getShopId());
            item.setDel_flag("0");
            item.setCreate_time(new Date());
            // Each item calls new Date() separately and its update time reuses that same instance,
            // so create and update times are equal within an item but may differ slightly between
            // items.
            item.setUpdate_time(item.getCreate_time());
            item.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            item.setUpdate_by(item.getCreate_by());
        }
        // Unlike the single-row insert with the server flag, this batch path does not touch the
        // shared sync time.
        insertOrReplaceList(saleReturnGoodsDetailList);
    }

    /**
     * 插入一条SaleReturnGoodsDetail
     */
    public void insert(SaleReturnGoodsDetail saleReturnGoodsDetail, boolean isFormService)
    {
        // Only local rows are stamped; server copies keep the id, shop, flag, times and authors
        // they came with.
        if (!isFormService)
        {
            saleReturnGoodsDetail.setId(UUID.randomUUID().toString().replace("-", ""));
            saleReturnGoodsDetail.setShop_id(BaseApplication.getBaseApplication().getShopId());
            saleReturnGoodsDetail.setDel_flag("0");
            saleReturnGoodsDetail.setCreate_time(new Date());
            saleReturnGoodsDetail.setUpdate_time(saleReturnGoodsDetail.getCreate_time());
            saleReturnGoodsDetail.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            saleReturnGoodsDetail.setUpdate_by(saleReturnGoodsDetail.getCreate_by());
        }
        insertDB(saleReturnGoodsDetail);
        if (isFormService)
        {
            // After a server copy is stored, the detail sync time kept by the sync-data helper
            // moves to now, once for each row inserted this way.
            DbUtil.getSyncDataDBHelper().updateSaleReturnDetailSyncTime(new Date());
        }
    }

    /**
     * 获得当前店铺的所有数据
     *
     * @return
     */
    public List<SaleReturnGoodsDetail> getAllUnUploadeDatas()
    {
        List<SaleReturnGoodsDetail> newData = new ArrayList<>();
        // Copies queryAll into a new list, so callers get every row of the shop, synced or not,
        // and may change that list freely.
        newData.addAll(queryAll());
        return newData;
    }

}
