/*
 * Builds and starts Android intents to dial, open links, copy text, share the app, a file or text,
 * and compose email. Most helpers wrap their work in a try/catch that only prints the stack trace,
 * so a failed launch leaves the screen unchanged; shareApp, launchIntent and launchAction have no
 * such guard. dial reaches launchIntent through launchAction, which adds FLAG_ACTIVITY_NEW_TASK
 * and starts the intent only when some activity resolves it, otherwise showing a toast.
 */
package app.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.solvador.pro.app.R

import java.io.File

import app.base.BaseActivity
import common.AppInfo

object IntentHelper {
  fun dial(activity: BaseActivity, number: String?) {
    // A null number becomes empty, so the uri is just "tel:".
    launchAction(
      activity,
      Intent.ACTION_DIAL,
      "tel:" + (number ?: ""),
    )
  }

  fun copyToClipboard(activity: BaseActivity, text: String) {
    try {
      val manager = ContextCompat.getSystemService(activity, ClipboardManager::class.java)
      val clip = ClipData.newPlainText(activity.getString(R.string.app_name), text)
      // The ?. call skips the clip when no clipboard service comes back, but the toast below is
      // shown either way.
      manager?.setPrimaryClip(clip)
      activity.showToast(com.solvador.pro.app.R.string.info_copy_clipboard)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun openUrl(activity: Activity, url: String) {
    try {
      activity.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
          addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
          addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
          addFlags(Intent.FLAG_FROM_BACKGROUND)
        },
      )
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun shareApp(activity: Activity) {
    // The package name fills the id parameter, so a package x.y gives a link ending in id=x.y.
    val url = String.format("https://play.google.com/store/apps/details?id=%s", activity.packageName)
    // The info_share_app format gets the app name first and the store link second.
    val text = String.format(
      activity.getString(com.solvador.pro.app.R.string.info_share_app),
      activity.getString(R.string.app_name),
      url,
    )
    val intent = Intent(Intent.ACTION_SEND).apply {
      setType("text/*")
      putExtra(Intent.EXTRA_TEXT, text)
    }
    activity.startActivity(Intent.createChooser(intent, activity.getString(com.solvador.pro.app.R.string.title_menu_share)))
  }

  fun shareFile(activity: BaseActivity, path: String?) {
    try {
      // A null or empty path returns quietly, with no toast.
      if (!path.isNullOrEmpty()) {
        val file = File(path)
        var uri: Uri? = null
        if (file.exists() && file.isFile()) {
          // Picks a plain file uri or a FileProvider content uri; getUriForFile throws if the
          // authority or the file's location is not configured, and the catch below swallows it.
          if (!AppInfo.needsFileProvider()) {
            uri = Uri.fromFile(file)
          } else {
            uri = FileProvider.getUriForFile(
              activity,
              activity.packageName + ".provider",
              file,
            )
          }
        }
        // uri stays null when the path is missing or is not a regular file, which leads to the
        // error toast.
        if (uri != null) {
          val shareIntent = Intent(Intent.ACTION_SEND).apply {
            setType("*/*")
            // Lets the receiving app read the content uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, uri)
          }
          activity.startActivity(Intent.createChooser(shareIntent, activity.getString(com.solvador.pro.app.R.string.title_share)))
        } else {
          activity.showToast(com.solvador.pro.app.R.string.info_share_file_error)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun shareText(activity: Activity, content: String) {
    try {
      val intent = Intent(Intent.ACTION_SEND)
      intent.putExtra(Intent.EXTRA_TEXT, content)
      intent.setType("text/plain")
      activity.startActivity(Intent.createChooser(intent, "Share"))
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun sendEmail(activity: Activity, destEmail: String, subject: String, body: String) {
    try {
      val intent = Intent(Intent.ACTION_SEND)
      // The recipient is set only when it passes EmailValidator; otherwise the user types one in.
      if (!TextUtils.isEmpty(destEmail) && EmailValidator.isValid(destEmail)) {
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(destEmail))
      }
      intent.setType("message/rfc822")
      if (!TextUtils.isEmpty(subject)) {
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
      }
      if (!TextUtils.isEmpty(body)) {
        intent.putExtra(Intent.EXTRA_TEXT, body)
      }
      activity.startActivity(intent)
    } catch (e: Exception) {
      e.printStackTrace()
      Toast.makeText(activity, "Can not share via email!Please try again", Toast.LENGTH_LONG).show()
    }
  }

  fun launchIntent(activity: BaseActivity, intent: Intent) {
    intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
    // A null result means no installed app handles the intent, so nothing is started.
    if (intent.resolveActivity(activity.getPackageManager()) != null) {
      activity.startActivity(intent)
    } else {
      activity.showToast(com.solvador.pro.app.R.string.info_no_action_barcode)
    }
  }

  fun launchAction(activity: BaseActivity, action: String, uri: String) {
    val intent = Intent(action, Uri.parse(uri))
    launchIntent(activity, intent)
  }
}
