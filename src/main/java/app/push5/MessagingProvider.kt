package app.push5

/**
 * The push service a token belongs to, sent by name as the token's service: Firebase Cloud
 * Messaging, Huawei Push Kit (on devices without Google services) or Apple's APNs.
 */
enum class MessagingProvider {
    FCM,
    HPK,
    APNS,
}
