package aldavia.easypay.com.aepsandroid.common

/**
 * Sticky EventBus event posted when a Google Maps web-service call fails (RepositoryImpl); the
 * address presenters answer it with the "enter address manually" dialog.
 */
data class ApiError(val message: String?)
