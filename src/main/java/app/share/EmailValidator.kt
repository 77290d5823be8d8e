package app.share

import android.util.Patterns

/** Checks that a text is one e-mail address. */
object EmailValidator {
    @JvmStatic
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
}
