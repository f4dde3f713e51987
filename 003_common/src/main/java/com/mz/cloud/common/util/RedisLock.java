/*
 * Implements a Redis lock over pooled connections from CodisPoolsUtil. Each lock call polls SETNX
 * with the calling thread's owner() value until it succeeds or a millisecond timeout passes, then
 * sets a TTL in seconds. Each unlock runs a Lua script that deletes the key only if it still holds
 * owner(). lock()/unlock() use KEY, while lock(key)/unlock(key) both append "_lock".
 */
package com.mz.cloud.common.util;

import com.mz.cloud.common.jodis.CodisPoolsUtil;

import java.util.Random;
import java.util.UUID;

import redis.clients.jedis.Jedis;

public class RedisLock {
	public static final String LOCKED = "TRUE";
	public static final String KEY = "_redis_lock_";
	public static final long MILLI_NANO_CONVERSION = 1000 * 1000L;
	public static final long DEFAULT_TIME_OUT = 1000L;
	public static final Random RANDOM = new Random();
	public static final int EXPIRE = 5 ;
	/** 锁的值为持锁进程和线程的标识，解锁时只删除自己持有的锁（锁过期后可能已被别人取得） */
	private static final String OWNER = UUID.randomUUID() + ":";
	/**
	 * The compare-and-delete runs atomically on the server; it returns 1 when deleted, or 0 when
	 * the key is absent or holds another owner's value.
	 */
	public static final String UNLOCK_SCRIPT = "if redis.call('get', KEYS[1]) == ARGV[1] then return redis.call('del', KEYS[1]) else return 0 end";

	/**
	 * The value differs per thread in this JVM, so only an unlock made on the locking thread
	 * matches and deletes the key.
	 */
	public static String owner() {
		return OWNER + Thread.currentThread().getId();
	}

	private static Jedis getJedis(){
		return CodisPoolsUtil.getJedis();
	}
	
	public static boolean lock(String key, long timeout) {

		long nano = System.nanoTime();
		// For example, the default 1000 ms becomes 1,000,000,000 ns, to compare with
		// System.nanoTime() differences.
		timeout *= MILLI_NANO_CONVERSION;
		Jedis jedis = getJedis();
		try{
			while (System.nanoTime() - nano < timeout) {
				if (jedis.setnx(key, owner()) == 1) {
					jedis.expire(key, EXPIRE);
					return true;
				}
				// A TTL of -1 means the key exists without an expiry, as when a holder set it but
				// never reached expire; adding one keeps it from blocking forever.
				if (jedis.ttl(key) == -1) {
					jedis.expire(key, EXPIRE);
				}
				// Waits 3 ms plus 0–499 ns so contending threads do not retry in lockstep; an
				// interrupt surfaces as the wrapped RuntimeException.
				Thread.sleep(3, RANDOM.nextInt(500));
			}
		    return false;
		}catch(Exception e){
			throw new RuntimeException("Locking error",e);
		}finally{
			jedis.close();
		}
	}
	public static boolean lock(String key, long timeout,int expire) {

        long nano = System.nanoTime();
        timeout *= MILLI_NANO_CONVERSION;
        Jedis jedis = getJedis();
        try{
            while (System.nanoTime() - nano < timeout) {
                if (jedis.setnx(key, owner()) == 1) {
                    jedis.expire(key, expire);
                    return true;
                }
                if (jedis.ttl(key) == -1) {
                    jedis.expire(key, expire);
                }
                Thread.sleep(3, RANDOM.nextInt(500));
            }
            return false;
        }catch(Exception e){
            throw new RuntimeException("Locking error",e);
        }finally{
            jedis.close();
        }
    }
	

	public static boolean lock() {
		return lock(KEY, DEFAULT_TIME_OUT);
	}
	public static boolean lock(String key) {
		if(null != key){
			key+= "_lock";
			return lock(key, DEFAULT_TIME_OUT);
		}else{
			return false;
		}
		
	}
	
	public static void unlock(){
		Jedis jedis = null;
		try{
			jedis = getJedis();
			jedis.eval(UNLOCK_SCRIPT, 1, KEY, owner());
		}catch(Exception e){
			throw new RuntimeException("Locking error",e);
		}finally{
			jedis.close();//如果使用连接池，释放连接
		}
		
	}

	public static void unlock(String key){
		Jedis jedis = null;
		try{
			jedis = getJedis();
			jedis.eval(UNLOCK_SCRIPT, 1, key + "_lock", owner());
		}catch(Exception e){
			throw new RuntimeException("Locking error",e);
		}finally{
			jedis.close();//如果使用连接池，释放连接
		}

	}

}
