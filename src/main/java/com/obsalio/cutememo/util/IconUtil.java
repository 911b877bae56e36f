/*
 * Declares a public class with no members beyond the default constructor.
 */
package com.obsalio.cutememo.util;

public class IconUtil {
}
