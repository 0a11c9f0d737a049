/*
 * Polling thread that posts an empty message (what = 0) to the given handler every 3000 ms. The
 * handler's own thread does the actual status query. stopThread sets the volatile flag and
 * interrupts the sleep, so the loop exits without sending any more messages.
 */
package com.hn.ucc.utils;

import android.os.Handler;

/**
 * 支付状态轮询线程：每隔一段时间给 handler 发一条消息，由 handler 去查询订单状态，直到 stopThread()
 */
public class CheckBilledPayStatues extends Thread {

    /**
     * 轮询间隔（毫秒）
     */
    private static final long INTERVAL = 3000;

    private final Handler handler;
    /**
     * volatile so that a stopThread call from another thread is seen by the loop.
     */
    private volatile boolean running = true;

    public CheckBilledPayStatues(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        while (running) {
            try {
                // The first message is sent only after the first full interval, 3 s after start.
                Thread.sleep(INTERVAL);
            } catch (InterruptedException e) {
                break;
            }
            // Checks the flag again so that a stop arriving just as the sleep ends sends no extra
            // message.
            if (running) {
                handler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * 停止轮询
     */
    public void stopThread() {
        running = false;
        // Interrupting wakes the sleep at once. A stopped thread cannot be started again, so each
        // polling session needs a new instance.
        interrupt();
    }
}
