// Stand-in for FirebaseRemoteConfigSettings of Firebase Remote Config (firebase-config, not served
// here): holds the minimum fetch interval that the callers set.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12L * 60L * 60L

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
