/*
 * Keeps app settings in one private SharedPreferences file named by Hourly_PREF. Typed getters
 * return the caller's default when a key is absent. Setters write through a single Editor created
 * in the constructor. Every setter, and clearAllPreference, commits synchronously right after its
 * change, so the value is on disk before the method returns. Some getter pairs read the same typed
 * value under different names, so either method of a pair works for a key.
 */
package com.fenbevex.directorbuiltup.utills;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SharedPreferencesUtility {

	private static final String Hourly_PREF = "hourly_preferences";

	private SharedPreferences sharedPref;

	private SharedPreferences.Editor editor;

	public SharedPreferencesUtility(Context context) {
		sharedPref = context.getSharedPreferences(Hourly_PREF,
				Context.MODE_PRIVATE);
		// One Editor is reused for all writes; because each put is followed by commit, no staged
		// change carries over from one call to the next.
		editor = sharedPref.edit();
	}

	public void setString(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}

	public String getString(String key, String defaultValue) {
		return sharedPref.getString(key, defaultValue);
	}

	public String getPreferenceString(String key, String defaultValue) {
		return sharedPref.getString(key, defaultValue);
	}
	public boolean getPreferenceBoolean(String key, boolean defaultValue) {
		return sharedPref.getBoolean(key, defaultValue);
	}

	public void setServiceBoolean(String key, boolean value) {
		editor.putBoolean(key, value);
		editor.commit();
	}

	public boolean getServiceBoolean(String key, boolean defaultValue) {
		return sharedPref.getBoolean(key, defaultValue);
	}
	
	
	/**
	 * putStringSet stores a Set, so duplicate strings collapse and no order is kept, even though
	 * the method names say list.
	 */
	public void setArraylist(String key, Set<String> setstring) {
		editor.putStringSet(key, setstring);
		editor.commit();
	}
	
	public Set<String> getArraylist(String key, Set<String> defaultValue) {
		return sharedPref.getStringSet(key, defaultValue);
	}
	
	
	/**
	 * The println only writes to the console; the clear and commit that follow remove every key in
	 * this preferences file.
	 */
	public void clearAllPreference()
	{
		System.out.println("onOptionsItemSelected clearAllPreference ");
	    editor.clear();
	    editor.commit();
	}
	
	public void setInteger(String key, int value) {
		editor.putInt(key, value);
		editor.commit();
	}
	
	public int getInteger(String key, int defaultValue) {
		return sharedPref.getInt(key, defaultValue);
	}
	
	/**
	 * Reports whether the key exists at all, which separates a stored value from the default a
	 * getter would return.
	 */
	public boolean getContained(String key){
		return sharedPref.contains(key);
		
	}

	 public int getPreferenceInteger(String key, int defaultValue) {
			return sharedPref.getInt(key, defaultValue);
		}
	}
