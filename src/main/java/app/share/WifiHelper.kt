/*
 * Connects the device to the network described by a scanned Wi-Fi code. connect picks the security
 * from its arguments in a fixed order: an EAP method makes it an enterprise network, then an auth
 * type starting with WPA gives a passphrase network, WEP is handled per API level, and anything
 * else is open. On Android 10 and later it hands the system a network suggestion, and earlier it
 * adds and enables a saved configuration. connect takes the EAP and phase-2 methods as
 * WifiEnterpriseConfig ints, which the two parse functions produce from the code's text.
 */
package app.share

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiEnterpriseConfig
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build

/**
 * Joins the network of a Wi-Fi code: a network suggestion from Android 10 on, a saved
 * configuration before. Throws when the system refuses the network; the caller reports that.
 */
object WifiHelper {

    fun connect(
        context: Context, authType: String, name: String, password: String, isHidden: Boolean,
        anonymousIdentity: String, identity: String, eapMethod: Int?, phase2Method: Int?
    ) {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Upper-cased so that "wpa", "WPA" and "WPA2" all reach the passphrase branch through
        // startsWith.
        val auth = authType.uppercase()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val builder = WifiNetworkSuggestion.Builder().setSsid(name).setIsHiddenSsid(isHidden)
            when {
                // A non-null EAP method wins over authType, so an enterprise code is never set up
                // as a passphrase network.
                eapMethod != null -> builder.setWpa2EnterpriseConfig(
                    enterpriseConfig(password, anonymousIdentity, identity, eapMethod, phase2Method)
                )
                auth.startsWith("WPA") -> builder.setWpa2Passphrase(password)
                // The suggestion builder has no WEP setting, so WEP fails here. A type such as
                // "nopass" matches no branch and leaves the suggestion open.
                auth == "WEP" -> throw IllegalArgumentException("WEP networks cannot be suggested")
            }
            val status = wifiManager.addNetworkSuggestions(listOf(builder.build()))
            // Any status other than success reaches the caller as an exception carrying the status
            // code.
            if (status != WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
                throw IllegalStateException("network suggestion refused: $status")
            }
        } else {
            @Suppress("DEPRECATION")
            val config = WifiConfiguration().apply {
                // The legacy API wants the SSID in double quotes. The same holds for the
                // passphrase and the WEP key below, where the quotes mark them as text rather than
                // hex.
                SSID = "\"$name\""
                hiddenSSID = isHidden
                when {
                    eapMethod != null -> {
                        allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP)
                        enterpriseConfig = enterpriseConfig(password, anonymousIdentity, identity, eapMethod, phase2Method)
                    }
                    auth.startsWith("WPA") -> preSharedKey = "\"$password\""
                    auth == "WEP" -> {
                        wepKeys[0] = "\"$password\""
                        wepTxKeyIndex = 0
                        allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                    }
                    else -> allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                }
            }
            @Suppress("DEPRECATION")
            val id = wifiManager.addNetwork(config)
            // addNetwork returns -1 when the system refuses the configuration, and enableNetwork
            // with true also asks the system to connect to it at once.
            @Suppress("DEPRECATION")
            if (id == -1 || !wifiManager.enableNetwork(id, true)) {
                throw IllegalStateException("network not added")
            }
        }
    }

    private fun enterpriseConfig(
        password: String, anonymousIdentity: String, identity: String, eapMethod: Int, phase2Method: Int?
    ) = WifiEnterpriseConfig().apply {
        this.eapMethod = eapMethod
        // Without a phase-2 method the config keeps its default.
        if (phase2Method != null) this.phase2Method = phase2Method
        this.anonymousIdentity = anonymousIdentity
        this.identity = identity
        this.password = password
    }

    /** "PEAP", "TLS", "TTLS", "PWD", "SIM", "AKA", "AKA'" as WifiEnterpriseConfig.Eap; else NONE. */
    fun parseEapMethod(method: String): Int = when (method.uppercase()) {
        "PEAP" -> WifiEnterpriseConfig.Eap.PEAP
        "TLS" -> WifiEnterpriseConfig.Eap.TLS
        "TTLS" -> WifiEnterpriseConfig.Eap.TTLS
        "PWD" -> WifiEnterpriseConfig.Eap.PWD
        "SIM" -> WifiEnterpriseConfig.Eap.SIM
        "AKA" -> WifiEnterpriseConfig.Eap.AKA
        "AKA'", "AKA_PRIME" -> WifiEnterpriseConfig.Eap.AKA_PRIME
        else -> WifiEnterpriseConfig.Eap.NONE
    }

    /** "PAP", "MSCHAP", "MSCHAPV2", "GTC", "SIM", "AKA", "AKA'" as WifiEnterpriseConfig.Phase2; else NONE. */
    fun parsePhase2Method(method: String): Int = when (method.uppercase()) {
        "PAP" -> WifiEnterpriseConfig.Phase2.PAP
        "MSCHAP" -> WifiEnterpriseConfig.Phase2.MSCHAP
        "MSCHAPV2" -> WifiEnterpriseConfig.Phase2.MSCHAPV2
        "GTC" -> WifiEnterpriseConfig.Phase2.GTC
        "SIM" -> WifiEnterpriseConfig.Phase2.SIM
        "AKA" -> WifiEnterpriseConfig.Phase2.AKA
        "AKA'", "AKA_PRIME" -> WifiEnterpriseConfig.Phase2.AKA_PRIME
        else -> WifiEnterpriseConfig.Phase2.NONE
    }
}
