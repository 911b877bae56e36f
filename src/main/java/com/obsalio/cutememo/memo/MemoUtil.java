/*
 * Declares the MemoUtil class, which has no fields or methods.
 */
package com.obsalio.cutememo.memo;

public class MemoUtil {
}
