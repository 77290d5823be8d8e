/*
 * Carries a ZXing scan result and the strings that IptvAppUseCase reads when saving a scan.
 */
package app.usecase

import com.google.zxing.Result

class ScanInput(
    var scanResult: Result? = null,
    var content: String? = null,
    var url: String? = null,
    var text: String? = null
)
