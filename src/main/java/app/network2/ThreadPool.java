/*
 * Runs Runnable tasks on a bounded set of reusable worker threads. execute hands a task to an idle
 * worker, starts a new worker while threadCount is below maxThreads, or otherwise queues the task.
 * Each Worker waits on its own monitor for a task, runs it, then calls recycleWorker. That call
 * keeps the worker idle up to maxQueueSize and feeds it a pending task; surplus workers exit and
 * decrement threadCount.
 */
package app.network2;

import java.util.ArrayList;

/**
 * Every method that touches the lists or counters is synchronized on the pool.
 */
public final class ThreadPool {

  /**
   * idle worker threads
   */
  public final ArrayList<Worker> idleWorkers;
  /**
   * task queue
   */
  public final ArrayList<Runnable> pendingTasks;

  public int maxQueueSize; // max idle workers kept
  public int minIdle = 0;//default 0
  public int maxThreads;
  public int threadPriority;
  /**
   * Live workers: raised in execute as each worker starts, lowered once when its run loop ends.
   */
  public int threadCount;
  public  int createdCount;

  public ThreadPool() {
    this(2, 2);
  }

  public ThreadPool(int maxQueueSize, int maxThreads) {
    this.maxQueueSize = maxQueueSize;
    this.maxThreads = maxThreads;
    this.threadPriority = Thread.NORM_PRIORITY;

    this.idleWorkers = new ArrayList<Worker>();
    this.pendingTasks = new ArrayList<Runnable>();
  }

  public final class Worker extends Thread {
    public Runnable task;

    //get next task
    public final synchronized void assignTask(Runnable task) {
      this.task = task;
      notify(); //wakeup thread
    }

    @Override
    public final void run() {
      while (true) {//loop to wait task

        synchronized (this) {
          if (this.task == null) {
            try {
              // The wait lasts up to 30 seconds, and a notify from assignTask ends it early.
              wait(30L * 1000);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
          }
        }
        if (this.task == null) {
          // After a timeout with no task, the pool either retires this worker or hands it a
          // pending task, which the second null check detects.
          if (shouldExitWorker(this)) {
            break;
          }
          if (this.task == null) {
            continue;
          }
        }

        try {
          this.task.run();
        } catch (Throwable localThrowable) {
          localThrowable.printStackTrace();
        } finally {
          // The task is cleared before recycleWorker, because dispatchPending inside that call may
          // assign a new task that must not be wiped.
          this.task = null;
          boolean b = recycleWorker(this);
          if (b) {
            break;
          }
        }
      }

      //exit
      decrementThreadCount(ThreadPool.this);
    }
  }

  public final synchronized void dispatchPending() {
    if ((this.idleWorkers.size() > 0) && (this.pendingTasks.size() > 0)) {
      Worker worker = this.idleWorkers.get(0);
      this.idleWorkers.remove(worker);
      Runnable pendingTask = this.pendingTasks.get(0);
      this.pendingTasks.remove(pendingTask);
      worker.assignTask(pendingTask);
    }
  }

  /**
   * Runs the task on an idle or new worker, or queues it when the thread limit is reached.
   * @param task the task to run
   */
  public final synchronized void execute(Runnable task) {
    Worker worker = null;

    if (!this.idleWorkers.isEmpty()) {
      worker = this.idleWorkers.get(0);
      this.idleWorkers.remove(worker);
    } else if (this.threadCount >= this.maxThreads) {
      // If the same Runnable instance is already queued, the new submission is dropped.
      if (!this.pendingTasks.contains(task)) {
        this.pendingTasks.add(task);
      }
    } else {
      //create and start a new worker thread
    	this.createdCount++;
      worker = new Worker();
      worker.setPriority(this.threadPriority);
      worker.start();
      this.threadCount += 1;
    }
    if (worker != null)
      worker.assignTask(task);
  }

  public final synchronized boolean shouldExitWorker(Worker paramWorker) {
    if (paramWorker.task != null) {
      return false;
    }
    if (this.idleWorkers.size() > this.minIdle) {
      if (this.pendingTasks.size() == 0) {
        this.idleWorkers.remove(paramWorker);
        return true;
      }
      Runnable localRunnable = this.pendingTasks
          .get(0);
      this.pendingTasks.remove(localRunnable);
      paramWorker.task = localRunnable;
    }
    return false;
  }

  public final synchronized boolean recycleWorker(Worker worker) {
    this.idleWorkers.remove(worker);
    boolean flag;
    // For example, with maxQueueSize 2 and two other idle workers listed, this worker is not kept
    // and its run loop exits.
    if (this.idleWorkers.size() < this.maxQueueSize) {
      this.idleWorkers.add(worker);
      dispatchPending();
      flag = false;
    } else {
      flag = true;
    }
    return flag;
  }

  public static int decrementThreadCount(ThreadPool threadPool) {
    synchronized (threadPool) {
      int count = threadPool.threadCount;
      threadPool.threadCount = count - 1;
      return threadPool.threadCount;
    }
  }

}
