/*
 * Which kind of bar the AssistantBar shows under the app bar.
 */
package com.elmerio.model.appArchitecture.enums

enum class AssistantBarType { Search, Category }
