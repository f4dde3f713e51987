/*
 * Base session storing attributes in one HashMap; each setAttribute overload funnels into the
 * Object version, which stores the value and sets changed, and nothing here clears it.
 */
package com.mz.cloud.session;

import java.util.HashMap;
import java.util.Map;

/**
 * Session 基类：保存属性，记录是否被修改
 * 由 RedisSessionService 以 JSON 存储（allAttributes 为属性集合）
 */
public abstract class AbstractSession implements Session {

	private static final long serialVersionUID = -4123406468457131237L;

	private final Map<String, Object> attributes = new HashMap<String, Object>();

	private boolean changed = false;

	@Override
	public void setAttribute(String key, Object value) {
		attributes.put(key, value);
		changed = true;
	}

	public void setAttribute(String key, String value) {
		setAttribute(key, (Object) value);
	}

	public void setAttribute(String key, long value) {
		setAttribute(key, (Object) Long.valueOf(value));
	}

	@Override
	public Object getAttribute(String key) {
		return attributes.get(key);
	}

	@Override
	public Map<String, Object> getAllAttributes() {
		return attributes;
	}

	@Override
	public void removeAttribute(String key) {
		// remove yields null for an absent key or a null value, so only removing a non-null value
		// marks a change.
		if (attributes.remove(key) != null) {
			changed = true;
		}
	}

	@Override
	public boolean isChanged() {
		return changed;
	}
}
