// Stand-in for firebase-dynamic-links-ktx, which the registry does not serve. The entry points the
// app uses hand on to the served Java API (firebase-dynamic-links 18.0.0). Its builders have setters
// but no getters, so the DSL blocks get small scopes whose properties call those setters.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

/** The default FirebaseDynamicLinks instance. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

/** Receiver of the shortLinkAsync block: the link being built. */
class DynamicLinkScope internal constructor(internal val builder: DynamicLink.Builder) {
    var link: Uri = Uri.EMPTY
        set(value) {
            field = value
            builder.setLink(value)
        }

    var domainUriPrefix: String = ""
        set(value) {
            field = value
            builder.setDomainUriPrefix(value)
        }

    fun buildShortDynamicLink(): Task<ShortDynamicLink> = builder.buildShortDynamicLink()
}

/** Receiver of the androidParameters block; the link opens this app's own package. */
class AndroidParametersScope internal constructor(internal val builder: DynamicLink.AndroidParameters.Builder) {
    var minimumVersion: Int = 0
        set(value) {
            field = value
            builder.setMinimumVersion(value)
        }
}

/** Receiver of the socialMetaTagParameters block. */
class SocialMetaTagParametersScope internal constructor(
    internal val builder: DynamicLink.SocialMetaTagParameters.Builder
) {
    var title: String? = null
        set(value) {
            field = value
            builder.setTitle(value)
        }

    var description: String? = null
        set(value) {
            field = value
            builder.setDescription(value)
        }

    var imageUrl: Uri? = null
        set(value) {
            field = value
            builder.setImageUrl(value)
        }
}

/** Receiver of the googleAnalyticsParameters block. */
class GoogleAnalyticsParametersScope internal constructor(
    internal val builder: DynamicLink.GoogleAnalyticsParameters.Builder
) {
    var source: String? = null
        set(value) {
            field = value
            builder.setSource(value)
        }

    var medium: String? = null
        set(value) {
            field = value
            builder.setMedium(value)
        }

    var campaign: String? = null
        set(value) {
            field = value
            builder.setCampaign(value)
        }

    var term: String? = null
        set(value) {
            field = value
            builder.setTerm(value)
        }

    var content: String? = null
        set(value) {
            field = value
            builder.setContent(value)
        }
}

/** Builds a short link (suffix is a ShortDynamicLink.Suffix value) from the block's settings. */
fun FirebaseDynamicLinks.shortLinkAsync(suffix: Int, init: DynamicLinkScope.() -> Unit): Task<ShortDynamicLink> {
    val scope = DynamicLinkScope(createDynamicLink())
    scope.init()
    return scope.builder.buildShortDynamicLink(suffix)
}

fun DynamicLinkScope.androidParameters(init: AndroidParametersScope.() -> Unit) {
    val scope = AndroidParametersScope(DynamicLink.AndroidParameters.Builder())
    scope.init()
    builder.setAndroidParameters(scope.builder.build())
}

fun DynamicLinkScope.socialMetaTagParameters(init: SocialMetaTagParametersScope.() -> Unit) {
    val scope = SocialMetaTagParametersScope(DynamicLink.SocialMetaTagParameters.Builder())
    scope.init()
    builder.setSocialMetaTagParameters(scope.builder.build())
}

fun DynamicLinkScope.googleAnalyticsParameters(init: GoogleAnalyticsParametersScope.() -> Unit) {
    val scope = GoogleAnalyticsParametersScope(DynamicLink.GoogleAnalyticsParameters.Builder())
    scope.init()
    builder.setGoogleAnalyticsParameters(scope.builder.build())
}
