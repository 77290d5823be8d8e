package com.app.data.model

import com.google.gson.Gson

/**
 * The answer of the Iqr lookup for a scanned iv-ptt code: the package host that
 * PackageViewModel.submitPackage asks the package server about, the package's name (the title of
 * the video section) and its info. A code decoded on the device (FetchIqrUseCase) carries its
 * decoded text in inputData: the same record as JSON ({"ivPttHost":...,"ivPttName":...,
 * "ivPttInfo":...}), read here; a text that is no such record leaves the host empty, which the
 * scan tabs show as an error.
 */
data class IQRModel(
    var inputData: String? = null,
    var ivPttHost: String? = null,
    var ivPttName: String? = null,
    var ivPttInfo: String? = null
) {
    init {
        if (ivPttHost == null && inputData != null) {
            try {
                Gson().fromJson(inputData, IQRModel::class.java)?.let {
                    ivPttHost = it.ivPttHost
                    ivPttName = it.ivPttName
                    ivPttInfo = it.ivPttInfo
                }
            } catch (e: Exception) {
                // Not a record: the host stays empty.
            }
        }
    }
}
