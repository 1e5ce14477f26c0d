/*
 * Reads and writes member cards in the local greenDAO store, with every query scoped to the shop
 * id held by BaseApplication, plus reads of the point and balance logs by card id. Lookups find a
 * card by id, phone or serial, by partial phone or serial, or list cards by sync state for upload.
 * insertOrReplace is the single save path: it matches a stored card by id and then by phone and
 * updates it, or hands off to insert. For local cards, insert assigns the next serial and a new id
 * and logs an initial point grant. Server cards are stored as given, and the shared sync record is
 * stamped.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.model.entity.sync.MemberCardBody;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.MemberCard;
import com.galtazo.smartpos.db.entity.MemberCardBalanceLog;
import com.galtazo.smartpos.db.entity.MemberCardBalanceLogDao;
import com.galtazo.smartpos.db.entity.MemberCardDao;
import com.galtazo.smartpos.db.entity.MemberCardPointLog;
import com.galtazo.smartpos.db.entity.MemberCardPointLogDao;
import com.galtazo.smartpos.db.util.DbUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

/**
 * 会员卡
 *
 */
public class MemberCardDBHelper extends BaseDBHelper<MemberCard,Long>{

	public MemberCardDBHelper(AbstractDao mDao) {
		super(mDao);
	}
	
	/**
	 * Newest cards come first, and cards with del_flag "1" are left out.
	 */
	public List<MemberCard> queryAll(){
		return BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao().queryBuilder()
				.where(MemberCardDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
						MemberCardDao.Properties.Del_flag.notEq("1")).orderDesc(MemberCardDao.Properties.Create_time)
				.list();
	}
	
	/**
	 * Counts by loading every non-deleted card of the shop, so the cost grows with the number of
	 * cards.
	 */
	public int memberCardTotalCount(){
		return queryAll().size();
	}
	
	/**
	 * Deleted cards are included here, so insert never reuses a serial held by a deleted card;
	 * null is returned only when the shop has no cards at all.
	 */
	public MemberCard queryLastMemberCard(){
        List<MemberCard> memberCards=BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao().queryBuilder()
				.where(MemberCardDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).orderDesc(MemberCardDao.Properties.Create_time)
				.list();
        if(memberCards!=null&&memberCards.size()>0){
        	return memberCards.get(0);
        }else
        return null;
	}
	/**
	 * 
	 * @Title: queryById
	 * @Description(描述): 通过id查询
	 * @param id
	 * @return MemberCard
	 */
	@Override
	public MemberCard queryById(String id){
		// unique() yields null when nothing matches and throws in greenDAO if more than one row
		// does; deleted cards are not excluded.
		return  BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao().queryBuilder()
				.where(MemberCardDao.Properties.Id.eq(id),
						MemberCardDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
	}
	
	/**
	 * 
	 * @Title: queryById
	 * @Description(描述): 通过id查询
	 * @param itemIdList
	 * @return Map<String,MemberCard>
	 */
	public Map<String,MemberCard> queryById(List<String> itemIdList){
		// Batch lookup: one IN query whose result is keyed by card id. Ids that are not found are
		// simply absent, and any error returns an empty or partly filled map.
		List<MemberCard> items=new ArrayList<MemberCard>();
		Map<String,MemberCard> map=new HashMap<String,MemberCard>();
		try {
		items.addAll(BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao().queryBuilder()
				.where(MemberCardDao.Properties.Id.in(itemIdList),
						MemberCardDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
		for (MemberCard memberCard : items) {
				map.put(memberCard.getId(), memberCard);
			}
		} catch (Exception e) {
		}
		return map;
	}

	
	/**
	 * 
	 * @Title: queryMember
	 * @Description(描述): 查询会员信息
	 * @param key
	 * @return MemberCard
	 */
	public MemberCard queryMember(String key){
		// Phone is tried first, then serial, and both queries skip deleted cards. queryMemberByOne
		// uses the reverse order, which matters when one card's phone equals another card's
		// serial.
		MemberCard entity =BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao().queryBuilder()
		.where(MemberCardDao.Properties.Phone.eq((key)),
				MemberCardDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),MemberCardDao.Properties.Del_flag.notEq("1"))
		.unique();
		if(entity==null){
			entity=BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao().queryBuilder()
	                .where(MemberCardDao.Properties.Serial.eq((key)),
	                        MemberCardDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),MemberCardDao.Properties.Del_flag.notEq("1"))
	                .unique();
		}
		return entity;
	}
	
	
	/**
	 * 
	 * @Title: queryMemberByOne
	 * @Description(描述): 先按卡号查询，查不到再按手机号查询。
	 * @param key
	 * @return MemberCard
	 */
	public MemberCard queryMemberByOne(String key){
		MemberCard entity = BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao()
				.queryBuilder().where(MemberCardDao.Properties.Serial.eq((key)),
						MemberCardDao.Properties.Shop_id
								.eq(BaseApplication.getBaseApplication().getShopId()),
						MemberCardDao.Properties.Del_flag.notEq("1"))
				.unique();
		if (entity == null) {
			entity = BaseApplication.getBaseApplication().getDaoInstant()
					.getMemberCardDao().queryBuilder()
					.where(MemberCardDao.Properties.Phone.eq((key)),
							MemberCardDao.Properties.Shop_id
									.eq(BaseApplication.getBaseApplication().getShopId()),
							MemberCardDao.Properties.Del_flag.notEq("1"))
					.unique();
		}
		return entity;
	}
	

	

	
	/**
	 * 
	 * @Title: queryMemberByPhone
	 * @Description(描述): 查询会员信息
	 * @param Phone
	 * @return MemberCard
	 */
	public MemberCard queryMemberByPhone(String Phone){
		// insert uses this to read back the id of a card it has just saved, so it depends on the
		// phone being unique among the shop's non-deleted cards.
		return BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao().queryBuilder()
		.where(MemberCardDao.Properties.Phone.eq((Phone)),
				MemberCardDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),MemberCardDao.Properties.Del_flag.notEq("1"))
		.unique();
	}
	
	/**
	 * 
	 * @Title: queryMemberPointRecords
	 * @Description(描述): 查询会员积分变更记录
	 * @param id
	 * @return List<MemberCardPointLog>
	 */
	public List<MemberCardPointLog> queryMemberPointRecords(Long id){
		// Neither this nor the balance query below filters by del_flag, and rows come back in
		// store order.
		return BaseApplication.getBaseApplication().getDaoInstant().getMemberCardPointLogDao().queryBuilder()
		.where(MemberCardPointLogDao.Properties.Member_card_id.eq(id),
				MemberCardPointLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list();
	}
	
	/**
	 * 
	 * @Title: queryMemberBalanceRecords
	 * @Description(描述): 查询会员余额变更记录
	 * @param id
	 * @return List<MemberCardBalanceLog>
	 */
	public List<MemberCardBalanceLog> queryMemberBalanceRecords(Long id){
		return BaseApplication.getBaseApplication().getDaoInstant().getMemberCardBalanceLogDao().queryBuilder()
				.where(MemberCardBalanceLogDao.Properties.Member_card_id.eq(id),
						MemberCardBalanceLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list();
	}
	
	
	/**
	 * 
	 * @Title: queryUnLoadList
	 * @Description(描述): 查询没有同步的会员卡
	 * @return List<MemberCard>
	 */
	public List<MemberCard> queryUnLoadList(){
		List<MemberCard> items =new ArrayList<MemberCard>();
		try {
			// A null sync_time marks cards never confirmed by the server; this and the two log
			// queries below return an empty list on any error.
			items.addAll(BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao().queryBuilder()
					.where(MemberCardDao.Properties.Sync_time.isNull(),
							MemberCardDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
		} catch (Exception e) {
		}
		return items;
	}
	
	/**
	 * 
	 * @Title: queryUnLoadPointLogList
	 * @Description(描述): 查询没有同步的会员卡积分变更记录
	 * @return List<MemberCardPointLog>
	 */
	public List<MemberCardPointLog> queryUnLoadPointLogList(){
		List<MemberCardPointLog> items =new ArrayList<MemberCardPointLog>();
		try {
			items.addAll(BaseApplication.getBaseApplication().getDaoInstant().getMemberCardPointLogDao().queryBuilder()
					.where(MemberCardPointLogDao.Properties.Sync_time.isNull(),
							MemberCardPointLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
		} catch (Exception e) {
		}
		return items;
	}

	/**
	 * 
	 * @Title: queryUnLoadBalanceLogList
	 * @Description(描述):查询没有同步的会员卡余额变更记录
	 * @return List<MemberCardBalanceLog>
	 */
	public List<MemberCardBalanceLog> queryUnLoadBalanceLogList(){
		List<MemberCardBalanceLog> items =new ArrayList<MemberCardBalanceLog>();
		try {
			items.addAll(BaseApplication.getBaseApplication().getDaoInstant().getMemberCardBalanceLogDao().queryBuilder()
					.where(MemberCardBalanceLogDao.Properties.Sync_time.isNull(),
							MemberCardBalanceLogDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
		} catch (Exception e) {
		}
		return items;
	}
	
	/**
	 * 
	 * @Title: queryEditedList
	 * @Description(描述): 查询已同步过的会员卡
	 * @return List<MemberCard>
	 */
	public List<MemberCard> queryEditedList(){
		List<MemberCard> items =new ArrayList<MemberCard>();
		try {
			// The complement of queryUnLoadList: every card in the shop that carries a sync_time,
			// deleted ones included.
			items.addAll(BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao().queryBuilder()
					.where(MemberCardDao.Properties.Sync_time.isNotNull(),
							MemberCardDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
		} catch (Exception e) {
		}
		return items;
		
	}

	public boolean needSync(MemberCard itemDB, MemberCardBody serviceItem) {
		// True when there is no local card or the server gives no update time. Otherwise it is
		// true only when dateAgtDateB holds for the server update time against both the local
		// sync_time and the local update_time. itemDB is checked first, so its getters are never
		// called on null.
		return itemDB==null||serviceItem.getUpdateTime()==null||(DateUtils.dateAgtDateB(serviceItem.getUpdateTime(), itemDB.getSync_time())&&DateUtils.dateAgtDateB(serviceItem.getUpdateTime(), itemDB.getUpdate_time()));
	
	}
	
	/**
	 * 
	 * @Title: queryMemberBlur
	 * @Description(描述): 用serial或者Phone模糊查询用户
	 * @param keyword
	 * @return List<MemberCard>
	 */
	public List<MemberCard> queryMemberBlur(String keyword){
		List<MemberCard> phoneList=new ArrayList<MemberCard>();
		List<MemberCard> items=new ArrayList<MemberCard>();
		// Two LIKE queries run, phone first and then serial, each wrapping the keyword in %
		// wildcards; deleted cards are not excluded.
		phoneList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao()
		.queryBuilder()
		.where(MemberCardDao.Properties.Phone.like("%" + keyword+ "%"),
				MemberCardDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
		phoneList.addAll(BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao()
				.queryBuilder()
				.where(MemberCardDao.Properties.Serial.like("%" + keyword+ "%"),
						MemberCardDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
		// A card that matches on both phone and serial is returned by both queries; List.contains,
		// using the entity's equals, drops such repeats and keeps the phone matches first.
		for (MemberCard memberCard : phoneList) {
			if(!items.contains(memberCard)){
				items.add(memberCard);
			}
		}
		return items;
	}
	

	/**
	 * The default save is local mode, so a matched card gets a fresh update stamp and a new card
	 * gets a serial, an id and a point grant.
	 */
	public void insertOrReplace(MemberCard obj) {
		insertOrReplace(obj, false);
	}
	@Override
	public void insertOrReplace(MemberCard obj, boolean isFormService) {
		MemberCard existingItem=null;
		try {
		// Existing cards are matched by id within the shop, then by phone when no id matches.
		// Deleted cards still match, and a lookup error is treated as no match, which leads to
		// an insert.
		if(obj.getId()!=null){
			existingItem=queryById(obj.getId());
		}
		if(existingItem==null){
		existingItem=BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao().queryBuilder()
				.where(MemberCardDao.Properties.Phone.eq(obj.getPhone()),
						MemberCardDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
		}
		} catch (Exception e) {
		}
		// On a match the stored row keeps its id, serial, shop and create fields, while the listed
		// fields, balance and point included, are overwritten from obj.
		if (existingItem != null) {
			DebugUtils.printLogE("更新一条数据库信息：MemberCard");
			existingItem.setLevel_id(obj.getLevel_id());
			existingItem.setLevel_name(obj.getLevel_name());
			existingItem.setGender(obj.getGender());
			existingItem.setPhone(obj.getPhone());
			existingItem.setBalance(obj.getBalance());
			existingItem.setPoint(obj.getPoint());
			existingItem.setName(obj.getName());
			existingItem.setDel_flag(obj.getDel_flag());
			existingItem.setIdentify_num(obj.getIdentify_num());
			existingItem.setBirthday(obj.getBirthday());
			existingItem.setUpdate_time(obj.getUpdate_time());
			existingItem.setUpdate_by(obj.getUpdate_by());
			// Local saves replace the copied update stamp with now and the current operator.
			// Server saves also take obj's sync_time, and a non-null value keeps the card out of
			// queryUnLoadList.
			if (!isFormService) {
				existingItem.setUpdate_time(new Date());
				existingItem.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
			} else {
				existingItem.setSync_time(obj.getSync_time());
			}
			BaseApplication.getBaseApplication().getDaoInstant().getMemberCardDao().update(existingItem);
		} else {
			DebugUtils.printLogE("插入一条数据库信息 MemberCard");
			insert(obj, isFormService);

		}
	}

	public void insert(MemberCard obj) {
		insert(obj, false);
	}

	/**
	 * In local mode the caller fills the member fields, including phone, and this method adds
	 * serial, id, shop and stamps; in server mode obj is written unchanged.
	 */
	public void insert(MemberCard obj, boolean isFormService) {
		if (!isFormService) {
			
			MemberCard lastMemberCard=queryLastMemberCard();
			// The first card of a shop starts at serial 1000000.
			if(lastMemberCard==null){
				obj.setSerial("1000000");
			}else{
				// The next serial is the latest card's serial plus one, e.g. "1000041" gives
				// "1000042"; a serial that is not a decimal number makes Long.valueOf throw
				// NumberFormatException.
				long serial=Long.valueOf(lastMemberCard.getSerial());
				obj.setSerial(String.valueOf(serial+1));
			}
			
			// 生成数据库ID
			obj.setId(UUID.randomUUID().toString().replace("-", ""));
			obj.setDel_flag("0");
			obj.setShop_id(BaseApplication.getBaseApplication().getShopId());
			obj.setCreate_time(new Date());
			obj.setUpdate_time(obj.getCreate_time());
			obj.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
			obj.setUpdate_by(obj.getCreate_by());
		}

		insertDB(obj);
		if (!isFormService) {
			// A new local card gets a point log of 100 with type "2"; looking the id up by phone
			// works only because insertDB has already written the row.
			DbUtil.getMemberCardPointLogDBHelper().insertPointLog(
					queryMemberByPhone(obj.getPhone()).getId(), obj.getPhone(),
					100, "2");
		}else {
			// Server inserts stamp the shared card sync record instead of granting points.
			DbUtil.getSyncDataDBHelper().updateMemberCardSyncTime(
					new Date());
		}

	}


}
