/*
 * Takes and frees a Redis lock on a given key, holding owner() as its value with a 60-second
 * expiry.
 */
package com.mz.cloud.redis;

import static com.mz.cloud.common.util.RedisLock.UNLOCK_SCRIPT;
import static com.mz.cloud.common.util.RedisLock.owner;

import com.mz.cloud.common.jodis.CodisPoolsUtil;

import org.springframework.stereotype.Service;

import redis.clients.jedis.Jedis;

@Service
public class RedisLock {
	public static boolean lock(String lockKey) {
		Jedis jedis = null;
		try {
			jedis = CodisPoolsUtil.getJedis();
			// Returns 1 only when the key was absent, so this caller holds the lock.
			long value = jedis.setnx(lockKey, owner());
			if (value == 1L) {
				jedis.expire(lockKey, 60);
				return true;
			}
			// A ttl of -1 means no expiry was set; giving one keeps the lock from lasting forever.
			if (jedis.ttl(lockKey) == -1)
				jedis.expire(lockKey, 60);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (jedis != null)
				jedis.close();
		}
		return false;
	}

	public static void unlock(String lockKey) {
		Jedis jedis = null;
		try {
			jedis = CodisPoolsUtil.getJedis();
			jedis.eval(UNLOCK_SCRIPT, 1, lockKey, owner());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null)
				jedis.close();
		}
	}
}
