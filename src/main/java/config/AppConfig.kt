package config

/**
 * Where the garden (H5) page is: the test page while the test environment is on, else the live
 * one. MainActivity sets both at start.
 */
object AppConfig {
    var isTestEnv = false
    var testGardenUrl = ""
    var gardenUrl = ""
}
