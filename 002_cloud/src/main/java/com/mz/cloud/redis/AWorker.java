/*
 * Drains a bounded queue of work items one at a time under a Redis lock named by the caller,
 * passing each item to the subclass's call method. Each pass either takes the lock, processes one
 * item and releases it, or sleeps and retries. Failures are logged and recorded, and any recorded
 * failure changes the result.
 */
package com.mz.cloud.redis;

import com.mz.cloud.common.error.Errors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 接口控制框架;.
 * 在分布式锁下逐个处理队列中的任务，子类实现 call
 *
 */
@Service
public abstract class AWorker<T> {

    /**
     * 120000 ms, counted from startTime, which is set once when the instance is built rather than
     * on each execute call.
     */
    final long timeOut = 1200 * 100L;
    final long startTime = System.currentTimeMillis();
    /**
     * Holds at most ten items; add and addAll throw IllegalStateException if that would be
     * exceeded.
     */
    final BlockingQueue<Object> queue = new LinkedBlockingQueue<>(10);
    private static final Logger log = LoggerFactory.getLogger(AWorker.class);
    final List<String> message = new ArrayList<>();

    public abstract String call(T message) throws Exception;

    public String execute(Object obj, String lockKey) {
        if (obj instanceof List) {
            queue.addAll((List<Object>) obj);
        } else {
            queue.add(obj);
        }
        String retObj = null;
        while (!queue.isEmpty() && timeOut >= System.currentTimeMillis() - startTime) {
            if (RedisLock.lock(lockKey)) {
                try {
                    retObj = call((T) queue.take());
                } catch (Exception e) {
                    log.error(e.getMessage());
                    // This list is never cleared here, so one failure makes this and every later
                    // execute on the instance return the error string.
                    message.add(Errors.toJSONString("100001", new Object[0]));
                } finally {
                    if (TransactionSynchronizationManager.isSynchronizationActive()) {
                        // 在事务中时提交后再解锁，否则下一个持锁者读不到本次写入
                        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                            @Override
                            public void afterCompletion(int status) {
                                // Runs after commit or rollback, so the lock is released either
                                // way.
                                RedisLock.unlock(lockKey);
                            }
                        });
                    } else {
                        RedisLock.unlock(lockKey);
                    }
                }
            } else {
                try {
                    // Another holder has the lock: wait half a second and retry until the queue
                    // empties or the deadline passes.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    log.error(e.getMessage());
                }
            }
        }
        if (!message.isEmpty()) {
            return Errors.toJSONString("100001", new Object[0]);
        }
        // Result of the last successful call, or null if none succeeded.
        return retObj;
    }
}
