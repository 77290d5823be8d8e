package com.app.data.model.barcode

/** The user's own contact ("my QR") and a contact read from the phone book. */
class ContactModel {
    var firstName: String? = null
    var lastName: String? = null
    var organization: String? = null
    var job: String? = null
    var email: String? = null
    var phone: String? = null
    var address: String? = null
    var website: String? = null
}
