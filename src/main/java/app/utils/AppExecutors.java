/*
 * Runs background work on a shared pool that is built on first use, plus a separate single-thread
 * executor for tasks that must run in order. Both executors name their threads through one
 * factory.
 */
package app.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 全局异步线程池管理工具类
 * 提供统一的懒加载线程池和一个单线程执行器
 */
public final class AppExecutors {
    // 线程命名为 "AppThreadPool #序号"
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        // One counter serves both executors, so thread names stay unique and follow the order in
        // which threads are created.
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "AppThreadPool #" + threadNumber.getAndIncrement());
        }
    };
    
    // 线程和队列都已满时，新任务被直接丢弃
    public static final ThreadPoolExecutor.DiscardPolicy rejectionPolicy = new ThreadPoolExecutor.DiscardPolicy();
    
    public static ThreadPoolExecutor pool;
    // 单线程执行器，用于串行任务
    public static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor(threadFactory);

    /**
     * 执行异步任务
     * 首次调用时创建线程池（双重检查加锁）
     * @param runnable 要执行的任务
     */
    public static void execute(Runnable runnable) {
        if (pool == null) {
            // Rechecking under the class lock stops two callers that both passed the first null
            // check from each building a pool.
            synchronized (AppExecutors.class) {
                if (pool == null) {
                    // With 8 CPUs the core size is 4, and with 2 CPUs it is 2. Once the core
                    // threads are busy, two tasks wait in the queue, then up to 10 threads run, so
                    // a 13th concurrent task is silently dropped.
                    int cpu = Runtime.getRuntime().availableProcessors();
                    // 线程池配置：
                    // - 核心线程数：CPU 数，最多 4
                    // - 最大线程数：10
                    // - 空闲时间：5 秒
                    // - 队列容量：2
                    pool = new ThreadPoolExecutor(
                            Math.min(cpu, 4),
                            10,
                            5L,
                            TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(2),
                            threadFactory,
                            rejectionPolicy
                    );
                }
            }
        }
        pool.execute(runnable);
    }
}
