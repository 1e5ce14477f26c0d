/*
 * Thin generic wrapper over a greenDAO AbstractDao that the table-specific helpers extend. The DAO
 * is passed in through the one-argument constructor. The no-argument constructor leaves it null,
 * so the delegating methods need the other constructor. Subclasses override queryById,
 * insertOrReplace and needSync.
 */
package com.galtazo.smartpos.db.dbhelper;

import com.galtazo.smartpos.common.utils.ListUtils;
import com.galtazo.smartpos.db.entity.BaseEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class BaseDBHelper<T, K> {
    private AbstractDao<T, K> dao;

    public BaseDBHelper() {
    }

    public BaseDBHelper(AbstractDao<T, K> mDao ) {
        dao = mDao;
    }

    public void insertDB(T object){
        try {
            // Any exception from the insert is caught and ignored, so the call returns normally
            // whether or not a row was written.
            dao.insert(object);
        }catch (Exception ex){

        }
    }


    public void insertOrReplace(T object, boolean isFormService) {
        dao.insertOrReplace(object);
    }

    public void insertOrReplaceList(List<T> objList){
        dao.insertOrReplaceInTx(objList);
    }

    public void deleteByKey(K key){
        dao.deleteByKey(key);
    }

    public T query(K key){
        return dao.load(key);
    }

    public void update(T object){
        dao.update(object);
    }

    public long count(){
        return dao.count();
    }

    public void refresh(T object){
        dao.refresh(object);
    }

    public void detach(T object){
        dao.detach(object);
    }

    public QueryBuilder<T> queryBuilder(){
        QueryBuilder<T> queryBuilder = null;
        // Returns null instead of throwing if the DAO cannot build a query.
        try {
            queryBuilder = dao.queryBuilder();
        } catch (Exception e) {
        }

        return queryBuilder;
    }

    /**
     * The default reports that every item needs syncing.
     */
    public boolean needSync(T dbItem){return true;}

    /**
     * The default returns a new empty BaseEntity rather than querying.
     */
    public BaseEntity queryById(String serviceItem) {return new BaseEntity();}

    /**
     * Gives the index of the first element equal to categoryId. Example: ["a","b","c"] with "b"
     * returns 1. It returns -1 when there is no match or when ListUtils.notEmpty rejects the list.
     */
    public int queryIdByList(List<String> recyCategoryIdList, String categoryId) {
        if (ListUtils.notEmpty(recyCategoryIdList)) {
            for (String id : recyCategoryIdList) {
                if (id.equals(categoryId)) {
                    return recyCategoryIdList.indexOf(id);
                }
            }
        }
        return -1;
    }
}
