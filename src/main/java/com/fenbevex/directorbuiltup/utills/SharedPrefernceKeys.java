/*
 * Names four preference key strings as public static fields that are not final, so they can be
 * reassigned.
 */
package com.fenbevex.directorbuiltup.utills;

public class SharedPrefernceKeys {
	
	public static String USER_ID = "userid";
	public static String UserType = "UserType";
	public static String TypeId = "typeId";
	public static String ConnectionString = "Conn";
}
