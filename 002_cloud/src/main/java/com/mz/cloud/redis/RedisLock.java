package com.mz.cloud.redis;

import com.mz.cloud.common.jodis.CodisPoolsUtil;

import java.util.UUID;

import org.springframework.stereotype.Service;

import redis.clients.jedis.Jedis;

@Service
public class RedisLock {
	/** 锁的值为持锁进程和线程的标识，解锁时只删除自己持有的锁（锁过期后可能已被别人取得） */
	private static final String OWNER = UUID.randomUUID() + ":";
	private static final String UNLOCK_SCRIPT = "if redis.call('get', KEYS[1]) == ARGV[1] then return redis.call('del', KEYS[1]) else return 0 end";

	private static String owner() {
		return OWNER + Thread.currentThread().getId();
	}

	public static boolean lock(String lockKey) {
		Jedis jedis = null;
		try {
			jedis = CodisPoolsUtil.getJedis();
			long value = jedis.setnx(lockKey, owner());
			if (value == 1L) {
				jedis.expire(lockKey, 60);
				return true;
			}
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
