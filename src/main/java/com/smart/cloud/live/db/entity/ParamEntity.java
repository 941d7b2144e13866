/*
 * Holds a typed name/value pair with the value stored as a string. Boolean and int helpers convert
 * on the way in and out.
 */
package com.smart.cloud.live.db.entity;

public class ParamEntity {

	private String type;

	private String name;
	
	private String value;
	
	public ParamEntity(String type,String name) {
		this.type = type;
		this.name = name;
	}
	
	public ParamEntity(String type,String name, String value) {
		this(type, name);
		setValue(value);
	}
	
	public ParamEntity(String type,String name, boolean val) {
		this(type, name);
		setBoolean(val);
	}
	
	public ParamEntity(String type,String name, int val) {
		this(type, name);
		setInteger(val);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	/**
	 * Returns the default only for a null or empty value. Otherwise Boolean.parseBoolean gives
	 * true just for "true" in any case, so "1" or "yes" yields false rather than the default.
	 */
	public boolean getBoolean(boolean defaultValue) {
		boolean val = defaultValue;
		if (value != null && value.length() != 0) {
			try {
				val = Boolean.parseBoolean(this.value);
			} catch (Exception e) {
			}
		}
		return val;
	}
	
	public void setBoolean(boolean val) {
		this.value = String.valueOf(val);
	}
	
	/**
	 * Returns the default when the value is null, empty, or fails to parse. For example, "42"
	 * gives 42, while "abc", " 42" or "3000000000" (beyond int range) give the default.
	 */
	public int getInteger(int defaultValue) {
		int val = defaultValue;
		if (value != null && value.length() != 0) {
			try {
				val = Integer.parseInt(this.value);
			} catch (NumberFormatException e) {
			}
		}
		return val;
	}
	
	public void setInteger(int val) {
		this.value = String.valueOf(val);
	}

}
