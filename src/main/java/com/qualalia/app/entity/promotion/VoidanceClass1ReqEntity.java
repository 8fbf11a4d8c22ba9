/*
 * Declares an empty type with no fields, methods or state.
 */
package com.qualalia.app.entity.promotion;

public class VoidanceClass1ReqEntity {
}
