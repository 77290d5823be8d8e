/*
 * A WorkManager worker whose doWork only writes one debug log line and reports success, so a
 * scheduled run never fails or asks WorkManager to retry.
 */
package com.solvador.pro.app.push;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import logging.AppLogger;

public final class PushMsgWorker extends Worker {

    public PushMsgWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        AppLogger.INSTANCE.d("iQR_PRO", "====>Performing long running task in scheduled job");
        return ListenableWorker.Result.success();
    }
}
