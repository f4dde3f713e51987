/*
 * Checks two Redis lock classes against the same race. The main thread takes a lock, the key is
 * forced to expire, and a second thread takes the lock. The first holder's unlock must then leave
 * the key in place, while the new holder's unlock removes it. Keys are read directly through a
 * Jedis connection from CodisPoolsUtil.
 */
package com.mz.cloud.redis;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mz.cloud.TopicTestSupport;
import com.mz.cloud.common.jodis.CodisPoolsUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;

import redis.clients.jedis.Jedis;

/**
 * 分布式锁（AWorker 用的 RedisLock 和 003 的 RedisLock）：锁过期后被别的线程取得，原持有者解锁时不能删掉别人的锁
 */
public class RedisLockTest extends TopicTestSupport {

	/**
	 * A separate thread makes the two holders distinct; both tests use the same thread.
	 */
	private final ExecutorService other = Executors.newSingleThreadExecutor();

	/** 让锁立刻过期 */
	private void expire(String key) throws Exception {
		try (Jedis jedis = CodisPoolsUtil.getJedis()) {
			jedis.pexpire(key, 1L);
		}
		// Sleeps well past the 1 ms expiry so the key is gone before the other thread's lock call.
		Thread.sleep(20);
	}

	private boolean exists(String key) {
		try (Jedis jedis = CodisPoolsUtil.getJedis()) {
			return jedis.exists(key);
		}
	}

	@Test
	public void unlockKeepsALockThatAnotherThreadTookAfterExpiry() throws Exception {
		assertTrue(RedisLock.lock("rl_a"));
		expire("rl_a");
		assertTrue(other.submit(() -> RedisLock.lock("rl_a")).get());
		RedisLock.unlock("rl_a");
		assertTrue(exists("rl_a"));
		other.submit(() -> RedisLock.unlock("rl_a")).get();
		assertFalse(exists("rl_a"));
	}

	@Test
	public void commonLockUnlockKeepsALockThatAnotherThreadTookAfterExpiry() throws Exception {
		assertTrue(com.mz.cloud.common.util.RedisLock.lock("rl_b"));
		// This variant stores its key with a _lock suffix, so expiry and existence are checked on
		// rl_b_lock.
		expire("rl_b_lock");
		assertTrue(other.submit(() -> com.mz.cloud.common.util.RedisLock.lock("rl_b")).get());
		com.mz.cloud.common.util.RedisLock.unlock("rl_b");
		assertTrue(exists("rl_b_lock"));
		other.submit(() -> com.mz.cloud.common.util.RedisLock.unlock("rl_b")).get();
		assertFalse(exists("rl_b_lock"));
	}
}
