/*
 * Holds one shared constant naming an account type.
 */
package com.galbera.billzi;

public interface ServerConfig {
	  /**
	   * Interface fields are implicitly public, static and final.
	   */
	  public static final String ACCOUNT_TYPE_BILLZI = "com.billzi";	
}
