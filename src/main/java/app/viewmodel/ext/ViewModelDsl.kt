package app.viewmodel.ext

/**
 * Marker annotation for DSLs.
 */
@DslMarker
annotation class ViewModelDsl
