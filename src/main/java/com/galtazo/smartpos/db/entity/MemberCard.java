/*
 * Represents a member card row: the shared audit fields, the holder's details, a text balance and
 * an integer point count. Through a greenDAO session it can also resolve the card's level lazily.
 * Once __setDaoSession attaches a session, getMemberCardLevel loads the level by levelId and
 * caches it, and delete, refresh and update forward to the card's own DAO. Before attachment, or
 * after attaching null, each of these throws DaoException. levelId, memberCardLevel and
 * cachedLevelId together form the relation state that the level getter and setter keep aligned.
 */
package com.galtazo.smartpos.db.entity;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

public class MemberCard extends BaseEntity{

    private String id;
    private String      delFlag;
    private Date		createTime;
    private Date		updateTime;
    private Date		syncTime;
    private String		createBy;
    private String		updateBy;
    private String      shopId;
    /**
     * Foreign key read by getMemberCardLevel. setLevel_id changes it without touching the cached
     * level; the getter then compares it with cachedLevelId to decide whether to reload.
     */
    private String      levelId;
    /**
     * Kept apart from the resolved level. setMemberCardLevel does not update it, so it can differ
     * from the loaded level's name.
     */
    private String      levelName;
    private String      phone;
    private String      name;
    /**
     * Balance is text, so no arithmetic or range check happens on this object.
     */
    private String      balance;
    /**
     * Primitive, so a card built by the no-argument constructor has 0 points rather than null.
     */
    private int         point;
    private String      gender;
    private String      serial;
    private Date        birthday;
    private String      identifyNum;
    private String      status;

    /**
     * The level last loaded or set. It is only reused while cachedLevelId still matches levelId.
     */
    private MemberCardLevel memberCardLevel;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MemberCardDao memberCardDao;

    /** Level id for which memberCardLevel was last loaded. */
    private transient String cachedLevelId;

    /**
     * Sets no session, so the card stays detached and its relation and DAO methods throw until
     * __setDaoSession is called.
     */
    public MemberCard(String id, String del_flag, Date create_time,
                      Date update_time, Date sync_time, String create_by, String update_by,
                      String shop_id, String level_id, String level_name, String phone,
                      String name, String balance, int point, String gender, String serial,
                      Date birthday, String identify_num, String status) {
        this.id = id;
        this.delFlag = del_flag;
        this.createTime = create_time;
        this.updateTime = update_time;
        this.syncTime = sync_time;
        this.createBy = create_by;
        this.updateBy = update_by;
        this.shopId = shop_id;
        this.levelId = level_id;
        this.levelName = level_name;
        this.phone = phone;
        this.name = name;
        this.balance = balance;
        this.point = point;
        this.gender = gender;
        this.serial = serial;
        this.birthday = birthday;
        this.identifyNum = identify_num;
        this.status = status;
    }

    public MemberCard() {
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getDel_flag() {
        return this.delFlag;
    }

    @Override
    public void setDel_flag(String del_flag) {
        this.delFlag = del_flag;
    }

    @Override
    public Date getCreate_time() {
        return this.createTime;
    }

    @Override
    public void setCreate_time(Date create_time) {
        this.createTime = create_time;
    }

    @Override
    public Date getUpdate_time() {
        return this.updateTime;
    }

    @Override
    public void setUpdate_time(Date update_time) {
        this.updateTime = update_time;
    }

    @Override
    public Date getSync_time() {
        return this.syncTime;
    }

    @Override
    public void setSync_time(Date sync_time) {
        this.syncTime = sync_time;
    }

    @Override
    public String getCreate_by() {
        return this.createBy;
    }

    @Override
    public void setCreate_by(String create_by) {
        this.createBy = create_by;
    }

    @Override
    public String getUpdate_by() {
        return this.updateBy;
    }

    @Override
    public void setUpdate_by(String update_by) {
        this.updateBy = update_by;
    }

    @Override
    public String getShop_id() {
        return this.shopId;
    }

    @Override
    public void setShop_id(String shop_id) {
        this.shopId = shop_id;
    }

    public String getLevel_id() {
        return this.levelId;
    }

    public void setLevel_id(String level_id) {
        this.levelId = level_id;
    }

    public String getLevel_name() {
        return this.levelName;
    }

    public void setLevel_name(String level_name) {
        this.levelName = level_name;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBalance() {
        return this.balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getPoint() {
        return this.point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getGender() {
        return this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSerial() {
        return this.serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public Date getBirthday() {
        return this.birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getIdentify_num() {
        return this.identifyNum;
    }

    public void setIdentify_num(String identify_num) {
        this.identifyNum = identify_num;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public MemberCardLevel getMemberCardLevel() {
        String __key = this.levelId;
        // The cache is skipped when no key has been cached yet or when levelId is not the very
        // same String object as cachedLevelId. A separately built String with equal text also
        // causes a reload, and a null levelId reloads on every call.
        if (cachedLevelId == null || cachedLevelId != __key) {
            // The session is copied into a local, so the null check and the load use the same
            // session even if the field changes meanwhile.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock; only the two assignments below are guarded, so the
            // level and its key are written together.
            MemberCardLevel memberCardLevelNew = daoSession.getMemberCardLevelDao().load(__key);
            synchronized (this) {
                memberCardLevel = memberCardLevelNew;
                cachedLevelId = __key;
            }
        }
        // May be null when the DAO finds no level row for the key.
        return memberCardLevel;
    }

    /**
     * Example: passing a level whose id is "L1" sets levelId and cachedLevelId to that same
     * String, so the next get returns this object without a query. Passing null sets both keys to
     * null, which the getter treats as not cached, so the next get queries again.
     */
    public void setMemberCardLevel(MemberCardLevel memberCardLevel) {
        synchronized (this) {
            this.memberCardLevel = memberCardLevel;
            levelId = memberCardLevel == null ? null : memberCardLevel.getId();
            cachedLevelId = levelId;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (memberCardDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        memberCardDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (memberCardDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        memberCardDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (memberCardDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        memberCardDao.update(this);
    }

    /**
     * Attaching stores the session for relation loading and takes this card's DAO from it. Passing
     * null clears both, which detaches the card.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        memberCardDao = daoSession != null ? daoSession.getMemberCardDao() : null;
    }
}
