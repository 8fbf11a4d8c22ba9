package com.qualalia.app.entity.promotion;

/**
 * 折价活动，天数统计
 **/
public class DayStatisReqEntity {
}
