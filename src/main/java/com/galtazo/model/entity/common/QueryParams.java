package com.galtazo.model.entity.common;

/**
 * 分页列表查询的参数名（Map 查询的 key），值须与服务器字段名一致。
 * page/limit 为分页参数；其余为过滤条件，按数据库列名传递（同 HttpParameter.MANAGER_ID）。
 */
public class QueryParams {

    /**
     * PageResult.current counts from 1, so the first request sends page 1. limit is the page size.
     */
    public static final String PAGE = "page";

    public static final String LIMIT = "limit";

    public static final String MANAGER_ID = "manager_id";

    public static final String SHOP_ID = "shop_id";

    /**
     * 只返回此时间之后更新的记录，值为 "yyyy-MM-dd HH:mm:ss" 形式的字符串
     */
    public static final String UPDATE_TIME = "update_time";
}
