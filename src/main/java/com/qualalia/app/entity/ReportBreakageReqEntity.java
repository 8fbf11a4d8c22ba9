package com.qualalia.app.entity;

/**
 * Request body of the report breakage call.
 */
public class ReportBreakageReqEntity {
}
