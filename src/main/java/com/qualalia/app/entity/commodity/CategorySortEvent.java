/*
 * Signals that the category order changed. It carries no data, so only its type matters to whoever
 * receives it.
 */
package com.qualalia.app.entity.commodity;

/**
 * 分类排序顺序改变
 *
 */
public class CategorySortEvent {

    public CategorySortEvent() {
    }
}
