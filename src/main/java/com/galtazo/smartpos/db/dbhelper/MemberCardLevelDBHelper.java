/*
 * Stores member card levels per shop in the local greenDAO store. Levels can be listed, fetched by
 * id, or listed while not yet synced, and needSync decides from a server body whether the local
 * copy should be overwritten. insertOrReplace matches a stored level by name rather than id. It
 * then either inserts through insert, which fills the id and stamps for local levels, or writes
 * obj over the matched row while keeping that row's identity and creation fields.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DateUtils;
import com.melvetix.utils.DebugUtils;
import com.galtazo.model.entity.sync.MemberCardLevelBody;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.MemberCardLevel;
import com.galtazo.smartpos.db.entity.MemberCardLevelDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.greendao.AbstractDao;

/**
 * 会员卡等级
 */
public class MemberCardLevelDBHelper extends BaseDBHelper<MemberCardLevel,Long> {

	public MemberCardLevelDBHelper(AbstractDao mDao) {
		super(mDao);
	}

	public List<MemberCardLevel> queryAll(){
		// Returns all levels of the shop in store order, deleted ones included.
		return BaseApplication.getBaseApplication().getDaoInstant().getMemberCardLevelDao().queryBuilder()
				.where(MemberCardLevelDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
				.list();
	}

	/**
	 * 
	 * @Title: queryById
	 * @Description(描述): 通过id查询
	 * @param id
	 * @return MemberCardLevel
	 */
	@Override
	public MemberCardLevel queryById(String id){
		return BaseApplication.getBaseApplication().getDaoInstant().getMemberCardLevelDao()
		.queryBuilder()
		.where(MemberCardLevelDao.Properties.Id.eq(id),
				MemberCardLevelDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
	}

	/**
	 * 
	 * @Title: queryUnLoadList
	 * @Description(描述): 查询没有同步的会员卡等级
	 * @return List<MemberCardLevel>
	 */
	public List<MemberCardLevel> queryUnLoadList(){
		List<MemberCardLevel> items =new ArrayList<MemberCardLevel>();
		try {
			// A null sync_time marks levels not yet accepted by the server, and any error gives an
			// empty list.
			items.addAll(BaseApplication.getBaseApplication().getDaoInstant().getMemberCardLevelDao().queryBuilder()
					.where(MemberCardLevelDao.Properties.Sync_time.isNull(),
							MemberCardLevelDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list());
		} catch (Exception e) {
		}
		return items;
	}
	
	/**
	 * 
	 * @Title: needSync
	 * @Description(描述): 判断对应会员卡等级是否需要同步
	 * @param serviceItem
	 * @return boolean
	 */
	public boolean needSync(MemberCardLevelBody serviceItem) {
		MemberCardLevel itemDB=queryById(serviceItem.getId());
		// Unlike MemberCardDBHelper.needSync, only the local sync_time is compared with the server
		// update time here, not the local update_time.
		return itemDB==null||serviceItem.getUpdateTime()==null||(DateUtils.dateAgtDateB(serviceItem.getUpdateTime(), itemDB.getSync_time()));
	}
	
	public void insert(MemberCardLevel obj) {
		insert(obj, false);
	}

	public void insert(MemberCardLevel obj, boolean isFormService) {
		// Server levels keep their own id and stamps; local ones get a new id, the current shop
		// and operator, equal create and update times, and del_flag "0".
		if (!isFormService) {
			// 生成数据库ID
			obj.setId(UUID.randomUUID().toString().replace("-", ""));
			obj.setShop_id(BaseApplication.getBaseApplication().getShopId());
			obj.setCreate_time(new Date());
			obj.setUpdate_time(obj.getCreate_time());
			obj.setCreate_by(BaseApplication.getBaseApplication().getOperatorId());
			obj.setUpdate_by(obj.getCreate_by());
			obj.setDel_flag("0");

		}
		insertDB(obj);
	}
	
	public void insertOrReplace(MemberCardLevel obj) {
		insertOrReplace(obj, false);
	}

	@Override
	public void insertOrReplace(MemberCardLevel obj, boolean isFormService) {
		MemberCardLevel existingItem=null;
		try {
			// Levels are matched by name within the shop, so saving under an existing name updates
			// that row rather than adding one; a lookup error counts as no match.
			existingItem=BaseApplication.getBaseApplication().getDaoInstant().getMemberCardLevelDao()
					.queryBuilder()
					.where(MemberCardLevelDao.Properties.Name.eq(obj.getName()),
							MemberCardLevelDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
		} catch (Exception e) {
		}
		if (existingItem == null) {
			// 插入
			DebugUtils.printLogE("插入一条数据库信息 MemberCardLevel");
			insert(obj, isFormService);
		} else {
			// 更新
			DebugUtils.printLogE("存在一条数据库信息 MemberCardLevel");
			// obj is stored over the existing level, keeping its id, shop and create fields.
			obj.setId(existingItem.getId());
			obj.setShop_id(existingItem.getShop_id());
			obj.setCreate_time(existingItem.getCreate_time());
			obj.setCreate_by(existingItem.getCreate_by());
			// Local saves stamp now and the current operator and keep the stored sync_time, while
			// server saves write obj's own update and sync fields.
			if (!isFormService) {
				obj.setUpdate_time(new Date());
				obj.setUpdate_by(BaseApplication.getBaseApplication().getOperatorId());
				obj.setSync_time(existingItem.getSync_time());
			}
			// The whole obj is written, so every field not copied above comes from obj rather than
			// from the stored row.
			BaseApplication.getBaseApplication().getDaoInstant().getMemberCardLevelDao().update(obj);
		}
	}

}
