/*
 * AppConfiguration is another name for the AppConfiguration2 scheduler provider.
 */
package config

typealias AppConfiguration = AppConfiguration2
