/*
 * Deferred step of the list load: once run, it hands the prepared request to the Volley queue,
 * which sends it and later calls that request's listeners.
 */
package com.torvavel.sports4ptv;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Adds the request to the queue once the ad delay has passed.
 */
class EnqueueRequestRunnable implements Runnable {

    final recycleview activity;
    final RequestQueue queue;
    final Request<?> request;

    EnqueueRequestRunnable(recycleview activity, RequestQueue queue, Request<?> request) {
        this.activity = activity;
        this.queue = queue;
        this.request = request;
    }

    @Override
    public void run() {
        queue.add(request);
    }
}
