/*
 * Declares an empty class with no fields or methods.
 */
package com.fenritix.sportsshopping.hym.Data_Bean_class;

public class Data_Des_Product {
}
