/*
 * Keeps per-key first-in first-out queues and per-id "already seen" markers in Redis, using pooled
 * Jedis connections from CodisPoolsUtil. Values are pushed onto the head of a list and popped from
 * its tail, so they come out in arrival order, and llen reports the backlog. existQueueRedis
 * claims an id with SETNX and delSmsIdFromRedis clears the claim. Each method borrows its own
 * connection and closes it in finally, and exceptions are printed rather than thrown, so callers
 * get a default value instead.
 */
package com.mz.cloud.common.util;

import com.mz.cloud.common.jodis.CodisPoolsUtil;

import redis.clients.jedis.Jedis;

public class RankQueueRedisUtils {

    /**
     * The two prefixes keep queue lists and uniqueness markers in separate key spaces, so one key
     * string can name both a queue and a marker.
     */
    private static String RANK_UNIQUE_KEY = "rank:unique:key:";
    private static String RANK_QUEUE_KEY = "rank:queue:key:";


    public static void lpushMsgIdRedis(String key, String value) {
        Jedis jedis = null;
        try {
            jedis = CodisPoolsUtil.getJedis();
            // LPUSH adds at the head; paired with RPOP in rpopMsgIdRedis this gives first-in
            // first-out order.
            jedis.lpush(RANK_QUEUE_KEY + key, value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            jedis.close();
        }
    }

    public static String rpopMsgIdRedis(String key) {
        Jedis jedis = null;
        // Stays "" only when an exception is thrown; Jedis rpop itself returns null for an empty
        // or missing list.
        String id = "";
        try {
            jedis = CodisPoolsUtil.getJedis();
            id = jedis.rpop(RANK_QUEUE_KEY + key);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            jedis.close();
        }
        return id;
    }

    public static Long llenMsgIdRedis(String key) {
        Jedis jedis = null;
        Long id = 0L;
        try {
            jedis = CodisPoolsUtil.getJedis();
            id = jedis.llen(RANK_QUEUE_KEY + key);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            jedis.close();
        }
        return id;
    }

    public static boolean existQueueRedis(String id) {

        Jedis jedis = null;
        try {
            jedis = CodisPoolsUtil.getJedis();
            // SETNX returns 1 when it creates the key, so the result is inverted: the first call
            // for id "a" gets 1 and returns false, and a repeat call gets 0 and returns true.
            boolean success = 1 != jedis.setnx(RANK_UNIQUE_KEY + id, "1");

            // The 21600-second (six-hour) expiry is reset on every call, including repeats, so the
            // marker lives six hours after the last check.
            jedis.expire(RANK_UNIQUE_KEY + id, 21600);

            return success;
        } catch (Exception e) {
            e.printStackTrace();
            // A Redis failure reports the id as not seen.
            return false;
        } finally {
            jedis.close();//如果使用连接池，释放连接
        }

    }

    public static void delSmsIdFromRedis(String id) {
        Jedis jedis = null;
        try {
            jedis = CodisPoolsUtil.getJedis();
            // After this, the next existQueueRedis call for the id returns false again.
            jedis.del(RANK_UNIQUE_KEY + id);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            jedis.close();
        }
    }


}
