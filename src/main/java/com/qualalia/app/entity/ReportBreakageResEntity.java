package com.qualalia.app.entity;

/**
 * Response of the report breakage call.
 */
public class ReportBreakageResEntity {
}
