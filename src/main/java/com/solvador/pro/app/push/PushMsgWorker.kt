/*
 * A background job queued by PushMsgService for each push message. It only logs a line and returns
 * success, so WorkManager does not retry it.
 */
package com.solvador.pro.app.push

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import common.Logger2

class PushMsgWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        Logger2.info("iQR_PRO","====>Performing long running task in scheduled job")
        return Result.success()
    }
}
