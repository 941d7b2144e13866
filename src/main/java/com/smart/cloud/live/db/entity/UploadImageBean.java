package com.smart.cloud.live.db.entity;

import android.net.Uri;

import java.io.File;

/**
 * Image queued for upload, given as a file, a Uri or base64 text. Constructors without an id leave
 * it 0. Setters return this so calls can be chained.
 */
public class UploadImageBean implements Comparable<UploadImageBean> {

	//排序
	private int id;

	//图片对应的类型
	private String type;
	
	//图片对应的值
	private File file;
	
	//图片base64
	private String base64;
	
	private Uri uri;

	public UploadImageBean(int id, File file) {
		this.id = id;
		this.file = file;
	}
	
	public UploadImageBean(int id, Uri uri) {
		this.id = id;
		this.uri = uri;
	}
	
	public UploadImageBean(File file, String base64) {
		this.file = file;
		this.base64 = base64;
	}
	
	public UploadImageBean(int id, File file, String base64) {
		this.id = id;
		this.file = file;
		this.base64 = base64;
	}
	
	public UploadImageBean(String type, File file) {
		this.type = type;
		this.file = file;
	}

	public UploadImageBean(String type, File file, String base64) {
		this.type = type;
		this.file = file;
		this.base64 = base64;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public UploadImageBean setId(int id) {
		this.id = id;
		return this;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public UploadImageBean setType(String type) {
		this.type = type;
		return this;
	}

	/**
	 * @return the file
	 */
	public File getFile() {
		return file;
	}

	/**
	 * @param file
	 *            the file to set
	 */
	public UploadImageBean setFile(File file) {
		this.file = file;
		return this;
	}

	/**
	 * @return the base64
	 */
	public String getBase64() {
		return base64;
	}

	/**
	 * @param base64
	 *            the base64 to set
	 */
	public UploadImageBean setBase64(String base64) {
		this.base64 = base64;
		return this;
	}

	public Uri getUri() {
		return uri;
	}

	public UploadImageBean setUri(Uri uri) {
		this.uri = uri;
		return this;
	}

	/**
	 * Orders by id as decimal text, not by number. Ids 2, 9 and 10 sort as 10, 2, 9.
	 */
	@Override
	public int compareTo(UploadImageBean another) {
		return String.valueOf(id).compareTo(String.valueOf(another.id));
	}

}
