/*
 * Empty class with no fields or methods; an instance carries no data.
 */
package com.qualalia.app.entity;

public class MyMarketingRecordResEntity {
}
