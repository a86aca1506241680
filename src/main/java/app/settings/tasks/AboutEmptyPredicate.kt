/*
 * Matches about entries whose items list is empty but not null.
 */
package app.settings.tasks

import com.elmerio.model.SettingAbout

internal val AboutEmptyPredicate : (SettingAbout) -> Boolean = { about ->
	about.items?.isEmpty() == true
}
