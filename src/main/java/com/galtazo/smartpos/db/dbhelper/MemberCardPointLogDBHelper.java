/*
 * Keeps point-change log rows for member cards, scoped to the current shop, and keeps each card's
 * stored point balance in step with new local entries. insertOrReplace looks a row up by id and
 * shop. A missing server row is stored as received, and a missing local row is rebuilt by
 * insertPointLog, which inserts the log, moves the point-log sync marker to now, and then adjusts
 * the card's points by log type. An existing row only has its audit fields, and for server rows
 * its sync time, rewritten. queryUnLoadList returns the shop's rows that have no sync time.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.db.entity.MemberCardPointLog;
import com.galtazo.smartpos.db.entity.MemberCardPointLogDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

public class MemberCardPointLogDBHelper extends BaseDBHelper<MemberCardPointLog, Long> {
    public MemberCardPointLogDBHelper(AbstractDao mDao) {
        super(mDao);
    }


    @Override
    public MemberCardPointLog queryById(String id) {
        // unique() returns null when no row matches both the id and the current shop, and throws
        // when more than one does.
        return BaseApplication.getBaseApplication().getDaoInstant().getMemberCardPointLogDao().queryBuilder()
                .where(MemberCardPointLogDao.Properties.Id.eq(id),
                        MemberCardPointLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
    }

    /**
     * Returns the current shop's rows whose sync_time is null; any query exception is swallowed
     * and an empty list is returned.
     */
    public List<MemberCardPointLog> queryUnLoadList() {
        List<MemberCardPointLog> list = new ArrayList<>();
        try {
            list.addAll(BaseApplication.getBaseApplication().getDaoInstant().getMemberCardPointLogDao().queryBuilder()
                    .where(MemberCardPointLogDao.Properties.Sync_time.isNull(),
                            MemberCardPointLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());

        } catch (Exception e) {

        }
        return list;
    }


    @Override
    public void insertOrReplace(MemberCardPointLog obj, boolean isFormService) {
        MemberCardPointLog memberCardPointLog = null;
        try {
            // A lookup exception is swallowed and leaves memberCardPointLog null, so the row then
            // takes the insert path.
            memberCardPointLog = BaseApplication.getBaseApplication().getDaoInstant().getMemberCardPointLogDao().queryBuilder()
                    .where(MemberCardPointLogDao.Properties.Id.eq(obj.getId()),
                            MemberCardPointLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
        } catch (Exception e) {
        }
        if (memberCardPointLog == null) {
            DebugUtils.printLogE("插入一条数据库信息 MemberCardPointLog");
            // A server row is stored as received, its points already on the card. A new local row
            // gets a fresh id, shop and audit fields from insertPointLog; the id, sync time and
            // other fields of obj are not kept.
            if (isFormService) {
                insertDB(obj);
            } else {
                insertPointLog(obj.getMember_card_id(), obj.getPhone(), obj.getPoint(), obj.getType());
            }
        } else {
            DebugUtils.printLogE("更新一条数据库信息 MemberCardPointLog");
            // Update time and operator are first copied from obj. A server row keeps them and also
            // takes obj's sync_time, while a local edit overwrites both with now and the current
            // operator. Point, type and card stay as stored.
            memberCardPointLog.setUpdate_time(obj.getUpdate_time());
            memberCardPointLog.setUpdate_by(obj.getUpdate_by());
            if (isFormService) {
                memberCardPointLog.setSync_time(obj.getSync_time());
            } else {
                memberCardPointLog.setUpdate_time(new Date());
                memberCardPointLog.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
            }
            BaseApplication.getBaseApplication().getDaoInstant().getMemberCardPointLogDao().update(memberCardPointLog);
        }
    }

    /**
     * 插入一条积分记录
     *
     * @param cardId    咭ID
     * @param phone     电话
     * @param pointNum  积分数量
     * @param operation 操作类型 1、2:增加积分；3:扣减积分
     */
    public void insertPointLog(String cardId, String phone, int pointNum, String operation) {
        MemberCardPointLog memberCardPointLog = new MemberCardPointLog();
        // A dashless random UUID, 32 hex characters, becomes the primary id, so any id the caller
        // held is not used.
        memberCardPointLog.setId(UUID.randomUUID().toString().replace("-", ""));
        memberCardPointLog.setMember_card_id(cardId);
        memberCardPointLog.setPoint(pointNum);
        memberCardPointLog.setPhone(phone);
        memberCardPointLog.setType(operation);
        memberCardPointLog.setShop_id(BaseApplication.getBaseApplication().getShopId());
        memberCardPointLog.setCreate_time(new Date());
        // For a fresh row, the update time and operator mirror the create values.
        memberCardPointLog.setUpdate_time(memberCardPointLog.getCreate_time());
        memberCardPointLog.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
        memberCardPointLog.setUpdate_by(memberCardPointLog.getCreate_by());
        memberCardPointLog.setDel_flag("0");
        insertDB(memberCardPointLog);
        //更新同步时间
        DbUtil.getSyncDataDBHelper().updateMemberCardPointLogSyncTime(new Date());
        // The card's points then follow the log type. With a card at 100 and pointNum 20, type "1"
        // or "2" gives 120 and type "3" gives 80. Any other type stores the log but writes the
        // balance back unchanged.
        MemberCard memberCard = DbUtil.getMemberCardDBHelper().queryById(cardId);
        switch (operation) {
            case "1":
            case "2":
                memberCard.setPoint(memberCard.getPoint() + pointNum);
                break;
            case "3":
                memberCard.setPoint(memberCard.getPoint() - pointNum);
                break;
            default:
                break;
        }
        DbUtil.getMemberCardDBHelper().insertOrReplace(memberCard);
    }
}
