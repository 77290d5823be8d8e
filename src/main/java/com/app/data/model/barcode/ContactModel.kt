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

    // Read from the phone book by ContactReader
    var middleName: String? = null
    var contactType: Int? = null
    var poBox: String? = null
    var street: String? = null
    var city: String? = null
    var state: String? = null
    var zipcode: String? = null
    var country: String? = null
    var neighborhood: String? = null
    var formattedAddress: String? = null
}
