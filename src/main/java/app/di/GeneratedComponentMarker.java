package app.di;

import dagger.hilt.internal.GeneratedComponent;

/** The tag that every component base carries, so that all of them are one type. */
public interface GeneratedComponentMarker extends GeneratedComponent {
}
