/*
 * Declares an empty type with no fields or methods, so its instances carry no data.
 */
package com.qualalia.app.entity;

public class OptionEntity {
}
