package app.recommend

/**
 * This is a top-level Long constant of 500, shared across package app.recommend.
 */
val delayMillis = 500L
