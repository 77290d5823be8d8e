package com.app.domain.entity

/** The state of a running job: 0 loading, 1 finished, 2 failed (with its message). */
class AppResponse(val state: Int, var msg: String? = null) {
    companion object {
        @JvmField
        val LOADING = AppResponse(0)

        @JvmField
        val SUCCESS = AppResponse(1)

        /** A new instance each time, since the caller sets its message. */
        @JvmStatic
        val ERROR: AppResponse
            get() = AppResponse(2)
    }
}
