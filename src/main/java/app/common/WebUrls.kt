package app.common

import com.mivolio.aiwriter.net.baseUrl

/** The agreement pages the app opens in WebUrlAct; the backend serves them under its base URL. */
object WebUrls {
    /**
     * This is plain concatenation, so baseUrl must end in "/" for these paths to resolve under it.
     */
    val agreementUrl = baseUrl + "doc/agreement"
    val privacyUrl = baseUrl + "doc/privacy"
    val vipAgreementUrl = baseUrl + "doc/vip"
}
