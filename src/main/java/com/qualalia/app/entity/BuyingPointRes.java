package com.qualalia.app.entity;

/**
 * Response of the buying point call.
 */
public class BuyingPointRes {
}
