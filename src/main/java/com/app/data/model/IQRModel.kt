package com.app.data.model

/**
 * The answer of the Iqr lookup for a scanned iv-ptt code: the package host that
 * PackageViewModel.submitPackage asks the package server about, the package's name (the title of
 * the video section) and its info. A code decoded on the device (FetchIqrUseCase) carries only its
 * decoded text in inputData.
 */
data class IQRModel(
    var inputData: String? = null,
    var ivPttHost: String? = null,
    var ivPttName: String? = null,
    var ivPttInfo: String? = null
)
