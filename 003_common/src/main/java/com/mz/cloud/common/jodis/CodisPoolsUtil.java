/*
 * Keeps one static Jedis connection pool for the whole process and offers static helpers over it.
 * Spring creates the bean and injects host and port, afterPropertiesSet then builds the pool, and
 * destroy releases it. Each helper borrows a connection in try-with-resources, so the connection
 * goes back to the pool even when a command throws. getJedis throws IllegalStateException before
 * the bean is initialised or after it is destroyed. Objects are stored as Java-serialized bytes
 * under the UTF-8 bytes of the key.
 */
package com.mz.cloud.common.jodis;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;
import redis.clients.util.SafeEncoder;

/**
 * Codis（Redis 协议）连接池工具类
 * 连接地址取配置 redis.host / redis.port，所有方法均为静态方法；
 * 每个方法借出一个连接，用完归还；getJedis() 借出的连接由调用方 close() 归还。
 * 对象以 Java 序列化字节存储（实体类均实现 Serializable）。
 */
@Component
public class CodisPoolsUtil implements InitializingBean, DisposableBean {

	private static final Logger logger = LoggerFactory.getLogger(CodisPoolsUtil.class);

	/** 连接超时（毫秒） */
	private static final int TIMEOUT = 5000;

	/**
	 * Static and volatile, so the static helpers, which hold no bean reference, see the pool
	 * published by the bean's initialisation.
	 */
	private static volatile JedisPool pool;

	@Value("${redis.host:127.0.0.1}")
	private String host;

	@Value("${redis.port:6379}")
	private int port;

	/**
	 * Spring 注入配置后建立连接池（与 @PostConstruct 同一时机；003_common 的编译路径上没有 javax.annotation）
	 */
	@Override
	public void afterPropertiesSet() {
		JedisPoolConfig config = new JedisPoolConfig();
		config.setMaxTotal(200);
		config.setMaxIdle(50);
		config.setMinIdle(0);
		config.setMaxWaitMillis(10000);
		// testOnBorrow checks each connection before handing it out; when all 200 are in use, a
		// borrower waits up to 10 seconds before the pool throws.
		config.setTestOnBorrow(true);
		// The new pool is published before the old one is destroyed, so a repeated initialisation
		// never leaves the field pointing at a destroyed pool.
		JedisPool old = pool;
		pool = new JedisPool(config, host, port, TIMEOUT);
		if (old != null) {
			old.destroy();
		}
		logger.info("Codis连接池已建立：{}:{}", host, port);
	}

	@Override
	public void destroy() {
		JedisPool old = pool;
		pool = null;
		if (old != null) {
			old.destroy();
		}
	}

	/**
	 * 从连接池借出一个连接，使用完毕后由调用方 close() 归还
	 */
	public static Jedis getJedis() {
		// The field is copied once, so the null check and the borrow use the same pool even if
		// destroy clears the field in between.
		JedisPool p = pool;
		if (p == null) {
			throw new IllegalStateException("Codis连接池尚未初始化");
		}
		return p.getResource();
	}

	/**
	 * 获取字符串
	 */
	public static String getString(String key) {
		try (Jedis jedis = getJedis()) {
			return jedis.get(key);
		}
	}

	/**
	 * 存储字符串（不过期）
	 */
	public static void setString(String key, String value) {
		try (Jedis jedis = getJedis()) {
			jedis.set(key, value);
		}
	}

	/**
	 * 存储字符串
	 * @param key 键
	 * @param seconds 过期时间，单位：秒（小于等于0时不过期）
	 * @param value 值
	 */
	public static void setString(String key, int seconds, String value) {
		try (Jedis jedis = getJedis()) {
			if (seconds > 0) {
				jedis.setex(key, seconds, value);
			} else {
				jedis.set(key, value);
			}
		}
	}

	/**
	 * 获取对象（Java 反序列化）
	 * @return 对象，不存在或无法反序列化时为null
	 */
	public static Object getObject(String key) {
		byte[] bytes;
		try (Jedis jedis = getJedis()) {
			// The byte-key form of get returns the stored bytes as they are, where the String form
			// would decode them as text.
			bytes = jedis.get(SafeEncoder.encode(key));
		}
		if (bytes == null) {
			return null;
		}
		// Bytes that are not a readable serialized object, or that name a class missing from the
		// classpath, are logged and treated as a miss.
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			logger.error("缓存对象反序列化失败，key=" + key + "：" + e.getMessage());
			return null;
		}
	}

	/**
	 * 存储对象（Java 序列化）
	 * @param key 键
	 * @param obj 对象，须实现 Serializable
	 * @param seconds 过期时间，单位：秒（小于等于0时不过期）
	 */
	public static void setObject(String key, Object obj, int seconds) {
		byte[] bytes;
		// Serialization runs before a connection is borrowed, so an object that is not
		// Serializable fails with IllegalArgumentException without touching the server.
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bos)) {
				out.writeObject(obj);
			}
			bytes = bos.toByteArray();
		} catch (IOException e) {
			throw new IllegalArgumentException("缓存对象序列化失败，key=" + key, e);
		}
		try (Jedis jedis = getJedis()) {
			if (seconds > 0) {
				jedis.setex(SafeEncoder.encode(key), seconds, bytes);
			} else {
				jedis.set(SafeEncoder.encode(key), bytes);
			}
		}
	}

	/**
	 * 删除键
	 */
	public static void deleteKeyValue(String key) {
		// A null key returns at once and is never sent to the server.
		if (key == null) {
			return;
		}
		try (Jedis jedis = getJedis()) {
			jedis.del(key);
		}
	}

	/**
	 * 设置过期时间，单位：秒（小于等于0时键立即失效）
	 */
	public static void expire(String key, int seconds) {
		try (Jedis jedis = getJedis()) {
			jedis.expire(key, seconds);
		}
	}

	/**
	 * 自增，返回自增后的值
	 */
	public static Long incr(String key) {
		try (Jedis jedis = getJedis()) {
			return jedis.incr(key);
		}
	}

	/**
	 * 按模式查询键
	 */
	public static Set<String> keys(String pattern) {
		// KEYS walks the whole keyspace in one blocking command, so its cost grows with the number
		// of keys stored.
		try (Jedis jedis = getJedis()) {
			return jedis.keys(pattern);
		}
	}
}
