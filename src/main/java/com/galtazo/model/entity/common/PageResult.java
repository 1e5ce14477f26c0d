/*
 * Generic page holder: records carries one page of items of any type T, while current and pages
 * tell a caller whether more pages remain. For example, current 2 with pages 5 leaves three more
 * pages.
 */
package com.galtazo.model.entity.common;

import java.util.List;

/**
 * 分页查询结果
 * records 本页记录，current 当前页（从 1 开始），pages 总页数
 */
public class PageResult<T> {

    private List<T> records;

    private int current;

    private int pages;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
