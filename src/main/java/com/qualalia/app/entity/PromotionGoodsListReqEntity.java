package com.qualalia.app.entity;

/**
 * Request body of the promotion goods list call.
 */
public class PromotionGoodsListReqEntity extends com.qualalia.app.entity.promotion.PromotionGoodsListReqEntity {
}
