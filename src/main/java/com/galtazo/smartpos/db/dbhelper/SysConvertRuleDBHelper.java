/*
 * Stores rules that pair a bale goods barcode with a packet goods barcode, and soft-deletes them
 * with Del_flag "1", which the barcode and list queries filter out while the id lookups do not.
 * insert and insertOrReplace take an isFormServer flag: local writes get fresh ids, the shop and
 * audit stamps, while server rows are stored as received and each server insert records the sync
 * time through SyncDBHelper, obtained from DbUtil. needSync compares a server copy with the local
 * row by timestamps.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.model.entity.sync.SysConvertRuleBody;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.SysConvertRule;
import com.galtazo.smartpos.db.entity.SysConvertRuleDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class SysConvertRuleDBHelper  extends BaseDBHelper<SysConvertRule, Long> {
    public SysConvertRuleDBHelper(AbstractDao mDao) {
        super(mDao);
    }

    /**
     * Rows with a null Del_flag are left out too, because a SQL comparison with NULL is not true;
     * local inserts set "0", which passes.
     */
    public List<SysConvertRule> queryAll() {
        return BaseApplication.getBaseApplication().getDaoInstant().getSysConvertRuleDao().queryBuilder().where(SysConvertRuleDao.Properties.Del_flag.notEq("1")).list();
    }

    @Override
    public SysConvertRule queryById(String id){
       return BaseApplication.getBaseApplication().getDaoInstant().getSysConvertRuleDao().queryBuilder().where(SysConvertRuleDao.Properties.Id.eq(id)).unique();
    }
    /**
     * Fetches all ids in one IN query and keys the result by id, so duplicate ids give one entry
     * and unknown ids are simply absent, and deleted rules are included. Any exception is
     * swallowed and an empty map is returned.
     */
    public Map<String,SysConvertRule> queryById(List<String>itemIdList){
        Map<String,SysConvertRule> map = new HashMap<>();
        try {
            List<SysConvertRule> list = new ArrayList<>();
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getSysConvertRuleDao().queryBuilder().where(SysConvertRuleDao.Properties.Id.in(itemIdList)).list());
            for(SysConvertRule item: list){
                map.put(item.getId(),item);
            }
        }catch (Exception e){

        }
        return map;
    }
    /**
     * 检查条码是否已被其他规则使用
     * */
    public boolean queryRuleExist(String baleGoodsBarcode,String packetGoodsBarcode,String excepetId){

        // Matches a non-deleted rule other than excepetId when its bale barcode equals the given
        // bale barcode, its packet barcode equals the given packet barcode, or the two appear
        // swapped, because the where clause is ANDed with the whereOr group. Example: an existing
        // rule with bale A and packet B is found when checking (B, A).
        QueryBuilder<SysConvertRule> queryBuilder = BaseApplication.getBaseApplication().getDaoInstant().getSysConvertRuleDao().queryBuilder();
        List<SysConvertRule> list =
                queryBuilder.whereOr(SysConvertRuleDao.Properties.Bale_goods_barcode.eq(baleGoodsBarcode),
                        SysConvertRuleDao.Properties.Packet_goods_barcode.eq(packetGoodsBarcode),
                        queryBuilder.and(SysConvertRuleDao.Properties.Bale_goods_barcode.eq(baleGoodsBarcode),SysConvertRuleDao.Properties.Packet_goods_barcode.eq(packetGoodsBarcode)),
                        queryBuilder.and(SysConvertRuleDao.Properties.Packet_goods_barcode.eq(baleGoodsBarcode),SysConvertRuleDao.Properties.Bale_goods_barcode.eq(packetGoodsBarcode)))
                .where(SysConvertRuleDao.Properties.Id.notEq(excepetId),SysConvertRuleDao.Properties.Del_flag.notEq("1"))
                .list();
        return list!=null&&list.size()>0;
    }
    //根据拆零条码查询转换规则
    public SysConvertRule queryPacketGoodsconvertRule(String barcode){

        // With no ordering, the first of several matching rules is whichever the database returns
        // first, and null comes back when none match.
        List<SysConvertRule> list = BaseApplication.getBaseApplication().getDaoInstant().getSysConvertRuleDao().queryBuilder().where(SysConvertRuleDao.Properties.Packet_goods_barcode.eq(barcode),SysConvertRuleDao.Properties.Del_flag.notEq("1")).list();
        if(list!=null&&list.size()>0){
            return list.get(0);
        }else{
            return null;
        }
    }


    /**
     * True when there is no local rule or the server sends no update time; otherwise true only
     * when DateUtils.dateAgtDateB holds for the server update time against both the local sync
     * time and the local update time.
     */
    public boolean needSync(SysConvertRule dbItem, SysConvertRuleBody serviceItem){
        if(dbItem==null){
            return true;
        }
        if(serviceItem.getUpdateTime()==null){
            return true;
        }
            if(DateUtils.dateAgtDateB(serviceItem.getUpdateTime(),dbItem.getSync_time())
                    &&DateUtils.dateAgtDateB(serviceItem.getUpdateTime(),dbItem.getUpdate_time())){
                return true;
            }

        return false;
    }

    public void insertOrReplace(SysConvertRule sysConvertRule) {
        insertOrReplace(sysConvertRule, false);
    }

    @Override
    public void insertOrReplace(SysConvertRule sysConvertRule, boolean isFormServer) {

        SysConvertRule existingRule = null;
        try {
            existingRule = BaseApplication.getBaseApplication().getDaoInstant().getSysConvertRuleDao().queryBuilder().where(SysConvertRuleDao.Properties.Id.eq(sysConvertRule.getId())).unique();
        }catch (Exception e){

        }
        if(existingRule==null) {
            DebugUtils.printLogE("插入一条数据库信息：库存转换");
            insert(sysConvertRule, isFormServer);
        }else{
            DebugUtils.printLogE("更新一条数据库信息 库存转换");
            if (!isFormServer) {
                sysConvertRule.setUpdate_time(new Date());
                sysConvertRule.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            }
            BaseApplication.getBaseApplication().getDaoInstant().getSysConvertRuleDao().update(sysConvertRule);
        }
    }

    public void insert(SysConvertRule sysConvertRule) {
        insert(sysConvertRule, false);
    }

    public void insert(SysConvertRule sysConvertRule, boolean isFormServer) {

        // Server rows keep their own id, shop, Del_flag and audit fields, while a local rule gets
        // a new 32-character hex id, the current shop and Del_flag "0".
        if(!isFormServer) {
            sysConvertRule.setId(UUID.randomUUID().toString().replace("-", ""));
            sysConvertRule.setShop_id(BaseApplication.getBaseApplication().getShopId());
            sysConvertRule.setDel_flag("0");
            sysConvertRule.setCreate_time(new Date());
            sysConvertRule.setUpdate_time(sysConvertRule.getCreate_time());
            sysConvertRule.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
            sysConvertRule.setUpdate_by(sysConvertRule.getCreate_by());
        }
        insertDB(sysConvertRule);

        if(isFormServer) {
            //更新同步时间
            DbUtil.getSyncDataDBHelper().updateSysConvertRuleSyncTime(new Date());
        }
    }
    /**
     * Soft-deletes by setting Del_flag "1" and passing each item to insertOrReplace. Only items
     * whose id already exists are written; unknown ids are skipped.
     */
    public void deleteAllRules(List<SysConvertRule> list){
        if(list!=null&&list.size()>0){
            for(SysConvertRule item:list){
                if(queryById(item.getId())==null){
                    continue;
                }
                item.setDel_flag("1");
                // Goes through the local path, so each deleted rule gets the current time and
                // operator as its update stamp.
                insertOrReplace(item);
            }
        }
    }
}
