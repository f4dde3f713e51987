/*
 * Contract for obtaining a new Long id through save.
 */
package com.mz.cloud.service;

public interface UUniqueIdMng {
	public Long save();
}
