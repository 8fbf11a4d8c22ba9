package com.qualalia.app.entity.commodity;

/**
 * 删除购物车 请求实体类
 *
 */
public class DeleteCartEntity {
}
