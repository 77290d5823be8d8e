/*
 * Mutable query for FetchIqrUseCase: the data plus the key it decrypts.
 */
package app.barcode

class IqrQuery(
    var inputData: String? = null,
    var inputKey: String? = null
)
