/*
 * Declares two user tasks: noviceTask takes a String id, and bindCardTask takes an Integer id.
 */
package com.mz.cloud.service;

public interface MPassbookYXService {

	public void noviceTask(String userId);
	
	public void bindCardTask(Integer userId);
}
