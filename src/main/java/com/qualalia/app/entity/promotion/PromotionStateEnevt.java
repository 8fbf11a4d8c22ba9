/*
 * Declares a public class with no members beyond the implicit default constructor.
 */
package com.qualalia.app.entity.promotion;

public class PromotionStateEnevt {

}
