package com.qualalia.app.entity.commodity;

/**
 * 购物车全选点击传递数据
 *
 */
public class CartAllEntity {
}
