/*
 * Keeps member card balance change logs in the local greenDAO store, scoped to the shop id held by
 * BaseApplication. Reads return one log by id, the logs still lacking a sync_time, or the current
 * operator's type "1" logs in a time window. Rows from the server are inserted as given, or only
 * have their update and sync stamps refreshed. A local change goes through insertBalanceLog, which
 * adds a new log row, stamps the shared sync record, adds the amount to the card balance and may
 * award points.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DebugUtils;
import com.melvetix.utils.FormatUtil;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.db.entity.MemberCardBalanceLog;
import com.galtazo.smartpos.db.entity.MemberCardBalanceLogDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

/**
 * 会员卡余额日志
 */
public class MemberCardBalanceLogDBHelper extends BaseDBHelper<MemberCardBalanceLog,Long> {

	public MemberCardBalanceLogDBHelper(AbstractDao mDao) {
		super(mDao);
	}

	@Override
	public MemberCardBalanceLog queryById(String id){
		// unique() returns null when no row in the current shop has this id, and greenDAO throws
		// if more than one does.
		return BaseApplication.getBaseApplication().getDaoInstant().getMemberCardBalanceLogDao()
		.queryBuilder()
		.where(MemberCardBalanceLogDao.Properties.Id.eq(id),
				MemberCardBalanceLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
	}

	public List<MemberCardBalanceLog> queryUnLoadList(){
		List<MemberCardBalanceLog> items = new ArrayList<MemberCardBalanceLog>();
		try {
			// Any query error is swallowed, so callers get an empty list rather than an exception.
			items.addAll( BaseApplication.getBaseApplication().getDaoInstant().getMemberCardBalanceLogDao()
			.queryBuilder()
			.where(MemberCardBalanceLogDao.Properties.Sync_time.isNull(),
					MemberCardBalanceLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
		} catch (Exception e) {
		}
		return items;
	}

	public List<MemberCardBalanceLog> queryMemberCardBalanceList(Date startTime, Date endTime){
		List<MemberCardBalanceLog> item =new ArrayList<MemberCardBalanceLog>();
		try{
			// Both time bounds are inclusive, and only the logged-in operator's type "1" logs in
			// this shop are returned; a failure leaves the empty list.
			item = BaseApplication.getBaseApplication().getDaoInstant().getMemberCardBalanceLogDao()
					.queryBuilder()
					.where(MemberCardBalanceLogDao.Properties.Create_time.ge(startTime),
							MemberCardBalanceLogDao.Properties.Create_time.le(endTime),
							MemberCardBalanceLogDao.Properties.Create_by.eq(BaseApplication.getBaseApplication().getOperatorId()),
							MemberCardBalanceLogDao.Properties.Type.eq("1"),
							MemberCardBalanceLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list();
		}catch(Exception e){
		}
			return item;
	}

	@Override
	public void insertOrReplace(MemberCardBalanceLog obj, boolean isFormService) {
		MemberCardBalanceLog existingItem=null;
		try {
			// A lookup error is treated as no match and falls through to the insert branch.
			existingItem=BaseApplication.getBaseApplication().getDaoInstant().getMemberCardBalanceLogDao()
					.queryBuilder()
					.where(MemberCardBalanceLogDao.Properties.Id.eq(obj.getId()),
							MemberCardBalanceLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
		} catch (Exception e) {
		}
		// On a match only the update and sync stamps change; the amount, type and card of the
		// stored log stay as first written.
		if (existingItem != null) {
			DebugUtils.printLogE("更新一条数据库信息 MemberCardBalanceLog");
			existingItem.setUpdate_time(obj.getUpdate_time());
			// Local saves overwrite the copied update_time with now and the current operator,
			// while server saves keep obj's update_time and take its sync_time.
			if(!isFormService){
				existingItem.setUpdate_time(new Date());
				existingItem.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
			}else{
				existingItem.setSync_time(obj.getSync_time());
			}
			BaseApplication.getBaseApplication().getDaoInstant().getMemberCardBalanceLogDao().update(existingItem);
		} else {
			DebugUtils.printLogE("插入一条数据库信息 MemberCardBalanceLog");
			// Server logs are stored as received, keeping their id and sync_time. Local logs never
			// reuse obj's id or timestamps; insertBalanceLog builds a fresh row and also applies the
			// amount to the card balance.
			if (isFormService) {
				BaseApplication.getBaseApplication().getDaoInstant().getMemberCardBalanceLogDao().insert(obj);
			} else {
				insertBalanceLog(obj.getMember_card_id(), obj.getPhone(), Float.valueOf(obj.getBalace()), obj.getType(), obj.getPay_type());
			}
		}
	}

	public void insertBalanceLog(String member_card_id, String phone, float balance, String type, String pay_type){
		// 插入数据到会员卡余额变更日志表
		MemberCardBalanceLog item = new MemberCardBalanceLog();
		// A fresh 32-character hex id made from a random UUID with the dashes removed.
		item.setId(UUID.randomUUID().toString().replace("-", ""));
		item.setDel_flag("0");
		item.setMember_card_id(member_card_id);
		item.setPhone(phone);
		// 保留2位小数点
		item.setBalace(FormatUtil.doubleRoundStr(balance));
		item.setType(type);
		item.setPay_type(pay_type);
		// 分店id
		item.setShop_id(BaseApplication.getBaseApplication().getShopId());
		item.setCreate_time(new Date());
		item.setUpdate_time(item.getCreate_time());
		item.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
		item.setUpdate_by(item.getCreate_by());
		// The log is inserted first, then the shared sync record is stamped and the card is loaded
		// by id in the current shop; the card must exist there, since its balance is read next.
		BaseApplication.getBaseApplication().getDaoInstant().getMemberCardBalanceLogDao().insert(item);

		// 更新同步时间
				DbUtil.getSyncDataDBHelper()
						.updateMemberCardBalanceLogSyncTime(new Date());

				// 充值完之后，更新数据库余额
				MemberCard memberCard = DbUtil.getMemberCardDBHelper().queryById(
						member_card_id);
				// The signed amount is added to the stored balance, e.g. 120.5 plus 30 gives
				// 150.5, which doubleRoundStr stores to two places.
				float sum = FormatUtil.doubleRound(memberCard.getBalance()) + balance;
				memberCard.setBalance(FormatUtil.doubleRoundStr(sum));
				// 判断是不是按照金额赠送积分
				if ("2".equals(type)) {
					// Points follow the amount's magnitude: 25.5 gives 255 / 10 = 25.5, cast to
					// 25, so 250 points are logged; any amount under 1 in magnitude gives 0 and no
					// log.
					int point = (int) (Math.abs(balance) * 10 / 10);
					if (point != 0) {
						DbUtil.getMemberCardPointLogDBHelper().insertPointLog(
								member_card_id, phone, point * 10,
								"1");
					}
				}
				// Saved through the one-argument insertOrReplace, which is local mode, so the card
				// also gets a new update_time and the current operator.
				DbUtil.getMemberCardDBHelper().insertOrReplace(memberCard);
	}


}
