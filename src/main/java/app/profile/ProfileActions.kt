/*
 * Declares an empty ProfileActions class with no members.
 */
package app.profile

class ProfileActions
