package app.share

import android.provider.ContactsContract.CommonDataKinds

/** The vCard type labels as the contacts app's TYPE_* values, and a region's flag. */
object ContactTypes {

    /** "US" becomes the two regional-indicator letters that show as the US flag; other codes give "". */
    fun countryFlag(regionCode: String): String {
        val code = regionCode.trim().uppercase()
        if (code.length != 2 || !code.all { it in 'A'..'Z' }) return ""
        return code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }

    fun phoneType(type: String): Int = when (type.uppercase()) {
        "HOME" -> CommonDataKinds.Phone.TYPE_HOME
        "WORK" -> CommonDataKinds.Phone.TYPE_WORK
        "CELL", "MOBILE" -> CommonDataKinds.Phone.TYPE_MOBILE
        "FAX" -> CommonDataKinds.Phone.TYPE_FAX_WORK
        "PAGER" -> CommonDataKinds.Phone.TYPE_PAGER
        "MAIN" -> CommonDataKinds.Phone.TYPE_MAIN
        else -> CommonDataKinds.Phone.TYPE_OTHER
    }

    fun emailType(type: String): Int = when (type.uppercase()) {
        "HOME" -> CommonDataKinds.Email.TYPE_HOME
        "WORK" -> CommonDataKinds.Email.TYPE_WORK
        "CELL", "MOBILE" -> CommonDataKinds.Email.TYPE_MOBILE
        else -> CommonDataKinds.Email.TYPE_OTHER
    }
}
