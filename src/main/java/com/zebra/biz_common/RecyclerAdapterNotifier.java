/*
 * Delays RecyclerView adapter notifications that arrive while the view is computing layout or
 * animating. Item-level calls wrap work in a task and pass it to runWhenIdle, which runs the task
 * at once when the view is idle and otherwise posts it to the view. When a task runs,
 * DelayedTask.run checks the view again through deferIfBusy and reposts itself every delayMillis
 * until the view is idle. Full refreshes go through notifyDataSetChangedSafely, which shares
 * notifyRunnable so that repeated calls queue at most one pending refresh. A PositionProvider lets
 * a task read its position when it executes rather than when it was created.
 */
package com.zebra.biz_common;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 优化 RecyclerView adapter notify 机制
 */
public class RecyclerAdapterNotifier {

    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;

    public RecyclerAdapterNotifier(RecyclerView recyclerView, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    public final Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {

            // While busy, the full refresh is pushed back by 100 ms and checked again, so it
            // retries every 100 ms until layout and animation finish.
            if (deferIfBusy(this, 100)) return;

            RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter = RecyclerAdapterNotifier.this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    public final void removeCallbacks(Runnable runnable) {
        View view = recyclerView;
        if (view != null) {
            view.removeCallbacks(runnable);
        }
    }

    public final void postDelayedRunnable(Runnable runnable, long delay) {
        View view = recyclerView;
        if (view != null) {
            view.postDelayed(runnable, delay);
        }
    }

    public void cancelPending() {
        if (recyclerView != null) {
            recyclerView.removeCallbacks(notifyRunnable);
        }
    }

    /**
     * The runnable is removed before being reposted, so it sits in the view's queue at most once.
     * With no RecyclerView this never defers and returns false.
     */
    public boolean deferIfBusy(Runnable runnable, long delay) {

        if (recyclerView != null && (recyclerView.isComputingLayout() || recyclerView.isAnimating())) {
            removeCallbacks(runnable);
            postDelayedRunnable(runnable, delay);
            return true;
        }

        return false;
    }

    /**
     * If the task or the post throws, the code falls back to a full notifyDataSetChanged so the
     * list still refreshes, then prints the error.
     */
    public final void runWhenIdle(Runnable runnable) {

        if (runnable == null) return;

        try {

            if (recyclerView != null && (recyclerView.isComputingLayout() || recyclerView.isAnimating())) {
                // Posting instead of running means the task's own run rechecks the busy state and
                // may defer again.
                recyclerView.post(runnable);
            } else {
                runnable.run();
            }

        } catch (Exception e) {

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            e.printStackTrace();
        }
    }

    public void notifyInsertOrRemove(boolean isInsert, int position, PositionProvider positionProvider) {
        runWhenIdle(new InsertOrRemoveTask(isInsert, position, positionProvider));
    }

    public void notifyItemChanged(int position, @Nullable PositionProvider positionProvider) {
        // A single-item change is sent as a range of count 1 starting at position.
        notifyRangeChanged(position, 1, positionProvider);
    }

    public void notifyRangeChanged(int positionStart, int itemCount, PositionProvider positionProvider) {
        runWhenIdle(new RangeChangedTask(positionStart, itemCount, positionProvider));
    }

    public void notifyDataSetChangedSafely() {

        try {

            if (recyclerView != null) {

                // Any queued refresh is cancelled first, so three calls while animating still
                // produce one notifyDataSetChanged later.
                recyclerView.removeCallbacks(notifyRunnable);

                if (recyclerView.isComputingLayout() || recyclerView.isAnimating()) {
                    recyclerView.post(notifyRunnable);
                } else {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

            } else {
                // With no view to ask about layout state, the adapter is notified directly.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            e.printStackTrace();
        }
    }

    public abstract class DelayedTask implements Runnable {

        /**
         * Retry interval in ms for tasks built with the no-arg constructor, which PositionedTask
         * uses, so every insert, remove and range task retries every 50 ms.
         */
        public static final int DEFAULT_DELAY = 50;

        public final long delayMillis;

        public DelayedTask() {
            this(DEFAULT_DELAY);
        }

        public DelayedTask(long delayMills) {
            this.delayMillis = delayMills;
        }

        @Override
        public final void run() {
            // Example: a task posted during an animation finds the view still busy, reposts itself
            // 50 ms later, and repeats until both checks are false; then onExecute runs.
            if (deferIfBusy(this, delayMillis)) return;

            onExecute();
        }

        public abstract void onExecute();
    }

    public abstract class PositionedTask extends DelayedTask {

        public final PositionProvider positionProvider;

        public PositionedTask(PositionProvider positionProvider) {
            this.positionProvider = positionProvider;
        }

        public PositionProvider getPositionProvider() {
            return positionProvider;
        }
    }

    public class InsertOrRemoveTask extends PositionedTask {

        public final boolean isInsert;
        public int position;

        public InsertOrRemoveTask(boolean isInsert, int position, PositionProvider positionProvider) {
            super(positionProvider);
            this.isInsert = isInsert;
            this.position = position;
        }

        @Override
        public void onExecute() {

            if (adapter == null) return;

            if (getPositionProvider() != null) {
                // The provider's value replaces the position given at creation, and it is read
                // only now, after any deferrals.
                position = getPositionProvider().getPosition();
            }

            if (isInsert) {
                adapter.notifyItemInserted(position);
            } else {
                adapter.notifyItemRemoved(position);
            }
        }
    }

    public class RangeChangedTask extends PositionedTask {

        public int position;
        public final int count;

        public RangeChangedTask(int position, int count, PositionProvider positionProvider) {
            super(positionProvider);
            this.position = position;
            this.count = count;
        }

        @Override
        public void onExecute() {
            // Unlike the insert/remove task, the provider is consulted even when the adapter is
            // null.
            if (getPositionProvider() != null) {
                position = getPositionProvider().getPosition();
            }

            if (adapter != null) {
                adapter.notifyItemRangeChanged(position, count);
            }
        }
    }

    /**
     * Called when a task executes, either on the caller's thread if the view was idle or later
     * from the view's message queue.
     */
    public interface PositionProvider {

        int getPosition();
    }
}
