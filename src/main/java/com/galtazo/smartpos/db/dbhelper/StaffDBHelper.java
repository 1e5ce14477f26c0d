/*
 * Reads and writes staff records of the current shop in the greenDAO store. Most lookups hide rows
 * whose Del_flag is "1", while query(id) and the id-list lookup return those rows too. Staff rows
 * are written as given, with no local stamping. A replace copies a fixed set of fields onto the
 * stored row.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.melvetix.utils.DebugUtils;
import com.galtazo.smartpos.application.BaseApplication;
import com.galtazo.smartpos.db.entity.Staff;
import com.galtazo.smartpos.db.entity.StaffDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class StaffDBHelper extends BaseDBHelper<Staff, Long>
{
    public StaffDBHelper(AbstractDao mDao)
    {
        super(mDao);
    }

    //查询所有，未删除状态的
    public List<Staff> queryAll()
    {
        // In SQL, Del_flag <> '1' also leaves out rows whose Del_flag is null, so only rows with a
        // non-null flag other than "1" are listed.
        return BaseApplication.getBaseApplication().getDaoInstant().getStaffDao().queryBuilder()
                .where(StaffDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                        StaffDao.Properties.Del_flag.notEq("1"))
                .list();
    }

    //不考虑删除标记位都查询出来
    public Staff query(String id)
    {
        // Returns the staff member even when marked deleted; null when the id is not in this shop.
        return BaseApplication.getBaseApplication().getDaoInstant().getStaffDao().queryBuilder()
                .where(StaffDao.Properties.Id.eq(id),
                        StaffDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()))
                .unique();

    }

    //查询未删除的数据
    @Override
    public Staff queryById(String id)
    {
        return BaseApplication.getBaseApplication().getDaoInstant().getStaffDao().queryBuilder()
                .where(StaffDao.Properties.Id.eq(id),
                        StaffDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                        StaffDao.Properties.Del_flag.notEq("1"))
                .unique();

    }

    //查询列表
    public List<Staff> queryById(List<String> idList)
    {
        try
        {
            // No delete-flag filter is applied here; if the query throws, an empty list is
            // returned.
            return BaseApplication.getBaseApplication().getDaoInstant().getStaffDao().queryBuilder()
                    .where(StaffDao.Properties.Id.in(idList),
                            StaffDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).list();
        } catch (Exception e)
        {
            return new ArrayList<>();
        }
    }

    //根据工号查询未删除的员工
    public Staff queryByAccount(String account)
    {
        // Looks up staff by Empno; a deleted employee or one in another shop gives null.
        return BaseApplication.getBaseApplication().getDaoInstant().getStaffDao().queryBuilder()
                .where(StaffDao.Properties.Empno.eq(account),
                        StaffDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId()),
                        StaffDao.Properties.Del_flag.notEq("1"))
                .unique();

    }

    @Override
    public void insertOrReplace(Staff newObj, boolean isFormService)
    {
        Staff cur = null;
        try
        {
            // Matched by id within the current shop; a failed lookup is treated as not found.
            cur = BaseApplication.getBaseApplication().getDaoInstant().getStaffDao().queryBuilder()
                    .where(StaffDao.Properties.Id.eq(newObj.getId()),
                            StaffDao.Properties.Shop_id.eq(BaseApplication.getBaseApplication().getShopId())).unique();
        } catch (Exception e)
        {

        }

        if (cur == null)
        {
            DebugUtils.printLogE("插入一条数据库信息：Staff");
            // New staff are stored exactly as passed, id and shop included, whether or not
            // isFormService is set.
            insertDB(newObj);
        } else
        {
            DebugUtils.printLogE("更新一条数据库信息：Staff");
            // Only the fields set below are refreshed; any field not listed keeps its stored
            // value.
            cur.setDel_flag(newObj.getDel_flag());
            cur.setCreate_by(newObj.getCreate_by());
            cur.setUpdate_by(newObj.getUpdate_by());
            cur.setUpdate_time(newObj.getUpdate_time());
            cur.setShop_id(newObj.getShop_id());
            cur.setName(newObj.getName());
            cur.setEmpno(newObj.getEmpno());
            cur.setPassword(newObj.getPassword());
            cur.setRoleId(newObj.getRoleId());
            cur.setPhone(newObj.getPhone());
            BaseApplication.getBaseApplication().getDaoInstant().getStaffDao().update(cur);
        }
    }
}
